/*
 * Contract for building a key-value entry, joined with _L_IEntryFactory and _IFactory.
 */
package nut.java.portable.lib.common.util.entry.core;

import nut.java.portable.lib.common.core._IFactory;
import nut.java.portable.lib.common.lite.util.entry._L_IEntry;
import nut.java.portable.lib.common.lite.util.entry._L_IEntryFactory;

public interface _IEntryFactory extends _L_IEntryFactory, _IFactory {

    <K, V> _L_IEntry<K, V> newEntry(K key, V value);
}
