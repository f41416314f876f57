/*
 * A lazily created singleton whose register and unregister hooks have empty bodies; instance()
 * creates it on the first call and returns that same object afterwards.
 */
package nut.java.portable.lib.common.outer.serialize;

import nut.java.portable.lib.common.core._Object;

// Nothing in this library gives it anything to hold yet.
public class SerializableProviderPool extends _Object {
    private static SerializableProviderPool instance = null;

    private SerializableProviderPool() {
    }

    public static SerializableProviderPool instance() {
        if (SerializableProviderPool.instance == null) {
            SerializableProviderPool.instance = new SerializableProviderPool();
        }
        return instance;
    }

    public void register() {
    }

    public void unregister() {
    }
}
