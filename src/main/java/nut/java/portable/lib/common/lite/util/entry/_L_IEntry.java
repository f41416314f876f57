/*
 * A Map.Entry that adds key() as a shorter name delegating to getKey().
 */
package nut.java.portable.lib.common.lite.util.entry;

import java.util.Map;

public interface _L_IEntry<K, V> extends Map.Entry<K, V> {

    default K key() {
        return getKey();
    }
}
