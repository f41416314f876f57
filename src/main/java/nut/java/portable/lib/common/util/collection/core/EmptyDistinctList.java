/*
 * Empty list that also carries the _IDistinctList type, with no behaviour of its own.
 */
package nut.java.portable.lib.common.util.collection.core;

public class EmptyDistinctList extends EmptyList implements _IDistinctList<Object> {
}
