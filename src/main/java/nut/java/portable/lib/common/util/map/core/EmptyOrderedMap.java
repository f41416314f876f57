/*
 * Empty map that also carries the _IOrderedMap type.
 */
package nut.java.portable.lib.common.util.map.core;

public class EmptyOrderedMap extends EmptyMap implements _IOrderedMap<Object, Object> {
}
