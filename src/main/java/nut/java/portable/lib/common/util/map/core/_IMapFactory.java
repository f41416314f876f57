/*
 * Contract for creating new empty maps, joined with _L_IMapFactory and _IFactory.
 */
package nut.java.portable.lib.common.util.map.core;

import nut.java.portable.lib.common.core._IFactory;
import nut.java.portable.lib.common.lite.util.map._L_IMapFactory;

public interface _IMapFactory extends _L_IMapFactory, _IFactory {

    <K, V> _IMap<K, V> newMap();
}
