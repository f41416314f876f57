/*
 * Makes key-value entries as immutable map entries; because the nested class is private, newEntry
 * is the only way to create one.
 */
package nut.java.portable.lib.common.util.entry.core;

import java.util.AbstractMap;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.util.entry._L_IEntry;

public class _ConcreteEntryFactory extends _Object implements _IEntryFactory {

    @Override
    public <K, V> _L_IEntry<K, V> newEntry(K key, V value) {
        return new Entry<>(key, value);
    }

    /**
     * setValue throws UnsupportedOperationException, and equality follows the Map.Entry rules of
     * the base class.
     */
    private static class Entry<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> implements _L_IEntry<K, V> {

        private Entry(K key, V value) {
            super(key, value);
        }
    }
}
