/*
 * Map over Collections.emptyMap, so put throws and get returns null.
 */
package nut.java.portable.lib.common.util.map.core;

import java.util.Collections;

public class EmptyMap extends _ConcreteMap<Object, Object> {

    public EmptyMap() {
        super(Collections.emptyMap());
    }
}
