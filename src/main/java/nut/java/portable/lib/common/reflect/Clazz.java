/*
 * Wraps a Class and keeps two process-wide concurrent maps: one caching a single Clazz per Class,
 * and one of shared instances keyed by a name joined to the type's class name. of() returns the
 * cached wrapper; ofInstance and ofService put objects into the shared map, and sharedInstance
 * reads them back through the wrapped class. A lookup matches only when both name and exact class
 * equal those used at registration; no supertype search is made.
 */
package nut.java.portable.lib.common.reflect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._HandlerException;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public class Clazz<T> extends _Object implements _IBoxed<Class<T>> {
    /**
     * Holds one wrapper per Class; this class only adds entries and never removes them.
     */
    private static final Map<Class<?>, Clazz<?>> CLAZZES = new ConcurrentHashMap<>();
    // shared instances, keyed by name and type
    private static final Map<String, Object> INSTANCES = new ConcurrentHashMap<>();

    private final Class<T> internalClass;

    private Clazz(Class<T> internalClass) {
        this.internalClass = internalClass;
    }

    public static <T> Clazz<T> of(Class<T> type) {
        // computeIfAbsent creates at most one Clazz per Class even under concurrent calls; the
        // cast only narrows the wildcard type for the caller.
        return _HandlerObject.cast(CLAZZES.computeIfAbsent(type, Clazz::new));
    }

    public static <T> Clazz<T> ofLazy(Class<T> type) {
        return of(type);
    }

    public static Clazz<?> forName(String name) {
        try {
            return of(Class.forName(name));
        } catch (ClassNotFoundException e) {
            throw _HandlerException.newInstance(IllegalArgumentException::new, e);
        }
    }

    public static <T> void ofInstance(Class<? super T> type, T instance) {
        ofInstance("", type, instance);
    }

    /**
     * Registers the same object under the unnamed key of each type given, so a lookup through
     * either type finds it.
     */
    public static <T> void ofInstance(Class<? super T> type, Class<? super T> other, T instance) {
        ofInstance(type, instance);
        ofInstance(other, instance);
    }

    public static <T> void ofInstance(Class<? super T> type, Class<? super T> other, Class<? super T> another, T instance) {
        ofInstance(type, other, instance);
        ofInstance(another, instance);
    }

    public static <T> void ofInstance(String name, Class<? super T> type, T instance) {
        // A later put with the same name and type replaces the earlier instance without any
        // warning.
        INSTANCES.put(key(name, type), instance);
    }

    public static void ofService(Class<?> type, Supplier<?> service) {
        // The supplier runs once, immediately, and its result is stored under the name "service";
        // sharedInstance() with no name does not find it.
        INSTANCES.put(key("service", type), service.get());
    }

    /**
     * @return the live map of every shared instance
     */
    public static Map<String, Object> sharedInstances() {
        return INSTANCES;
    }

    private static String key(String name, Class<?> type) {
        // For name "service" and type java.lang.Runnable the key is "service:java.lang.Runnable".
        return name + ":" + type.getName();
    }

    public boolean isInstance(Object object) {
        return internalClass.isInstance(object);
    }

    public Object sharedInstance() {
        return sharedInstance("");
    }

    public Object sharedInstance(String name) {
        // Only the wrapped class itself matches; an object registered under a supertype or subtype
        // is not found, and null comes back when the key is absent.
        return INSTANCES.get(key(name, internalClass));
    }

    @Override
    public Class<T> unbox() {
        return internalClass;
    }
}
