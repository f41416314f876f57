/*
 * Forwards put, get and iteration to a wrapped java.util.Map, which is an insertion-ordered
 * LinkedHashMap by default.
 */
package nut.java.portable.lib.common.util.map.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public class _ConcreteMap<K, V> extends _Object implements _IMap<K, V>, _IBoxed<Map<K, V>> {
    private final Map<K, V> internalMap;

    public _ConcreteMap() {
        this(new LinkedHashMap<>());
    }

    protected _ConcreteMap(Map<K, V> internalMap) {
        this.internalMap = internalMap;
    }

    @Override
    public V put(K key, V value) {
        // Returns the previous value, or null when the key was new or was mapped to null.
        return internalMap.put(key, value);
    }

    @Override
    public V get(Object key) {
        // Returns null both for a missing key and for a key mapped to null.
        return internalMap.get(key);
    }

    @Override
    public void forEach(BiConsumer<? super K, ? super V> action) {
        internalMap.forEach(action);
    }

    @Override
    public Map<K, V> unbox() {
        // The live wrapped map, not a copy.
        return internalMap;
    }

    @Override
    public String toString() {
        return internalMap.toString();
    }
}
