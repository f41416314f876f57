/*
 * A lazily created singleton that, on register, records the keys then present in Clazz's
 * shared-instance map and, on unregister, deletes exactly those keys from the live map.
 */
package nut.java.portable.lib.common.outer.singleton;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.reflect.Clazz;

public class SingletonPool extends _Object {
    private static SingletonPool instance = null;

    /**
     * Keys added to the shared map after register are not recorded here, so they survive
     * unregister.
     */
    private final Set<String> noted = ConcurrentHashMap.newKeySet();

    private SingletonPool() {
    }

    public static SingletonPool instance() {
        if (SingletonPool.instance == null) {
            SingletonPool.instance = new SingletonPool();
        }
        return instance;
    }

    public void register() {
        noted.addAll(Clazz.sharedInstances().keySet());
    }

    public void unregister() {
        // Removing through keySet() edits the live shared map; clearing afterwards makes a second
        // unregister remove nothing.
        Clazz.sharedInstances().keySet().removeAll(noted);
        noted.clear();
    }
}
