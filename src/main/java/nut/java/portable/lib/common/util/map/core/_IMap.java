/*
 * Minimal map contract: store a value, look one up, and visit every pair.
 */
package nut.java.portable.lib.common.util.map.core;

import java.util.function.BiConsumer;

import nut.java.portable.lib.common.core._I;

public interface _IMap<K, V> extends _I {

    V put(K key, V value);

    V get(Object key);

    void forEach(BiConsumer<? super K, ? super V> action);
}
