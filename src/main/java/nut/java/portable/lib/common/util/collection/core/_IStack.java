/*
 * Stack kind of _ICollection that adds no methods of its own.
 */
package nut.java.portable.lib.common.util.collection.core;

public interface _IStack<T> extends _ICollection<T> {
}
