/*
 * A lazily created singleton over the JVM system properties. Single-key reads, writes and removals
 * go straight to the System property methods. entrySet copies the current properties into a new
 * set of entries built by the shared entry factory.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.util.entry._L_IEntry;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.util.collection.core._ISet;
import nut.java.portable.lib.common.util.collection.handler._HandlerCollection;
import nut.java.portable.lib.common.util.entry.core._IEntryFactory;

/**
 * The system properties.
 */
public class JavaProperties extends _Object {
    private static JavaProperties instance = null;

    private JavaProperties() {
    }

    public static JavaProperties instance() {
        if (JavaProperties.instance == null) {
            JavaProperties.instance = new JavaProperties();
        }
        return instance;
    }

    public _ISet<_L_IEntry<Object, Object>> entrySet() {
        // The entry factory is the shared instance of _IEntryFactory, cast to that type.
        final _IEntryFactory entryFactory = (_IEntryFactory) Clazz.of(_IEntryFactory.class).sharedInstance();
        final _ISet<_L_IEntry<Object, Object>> entries = _HandlerCollection.factory().newSet();
        // The set is a snapshot: properties set or removed after this call do not change it.
        System.getProperties().forEach((key, value) -> entries.add(entryFactory.newEntry(key, value)));
        return entries;
    }

    public String put(String key, String value) {
        // Returns the key's previous value, or null if it had none.
        return System.setProperty(key, value);
    }

    public String find(String key) {
        return System.getProperty(key);
    }

    public String findOrDefault(String key, String defaultValue) {
        // defaultValue is returned only when the key is absent.
        return System.getProperty(key, defaultValue);
    }

    public String remove(String key) {
        // Returns the value that was removed, or null if the key was not set.
        return System.clearProperty(key);
    }
}
