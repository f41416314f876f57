/*
 * Creates a new empty insertion-ordered map on each call.
 */
package nut.java.portable.lib.common.util.map.core;

import nut.java.portable.lib.common.core._Object;

public class _ConcreteMapFactory extends _Object implements _IMapFactory {

    @Override
    public <K, V> _IMap<K, V> newMap() {
        return new _ConcreteMap<>();
    }
}
