/*
 * Empty set that also carries the _IOrderedSet type and adds nothing else.
 */
package nut.java.portable.lib.common.util.collection.core;

public class EmptyOrderedSet extends EmptySet implements _IOrderedSet<Object> {
}
