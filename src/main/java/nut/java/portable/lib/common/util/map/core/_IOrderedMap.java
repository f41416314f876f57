/*
 * Map subtype that declares nothing beyond _IMap.
 */
package nut.java.portable.lib.common.util.map.core;

public interface _IOrderedMap<K, V> extends _IMap<K, V> {
}
