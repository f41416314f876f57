/*
 * Names a list kind of _ICollection and adds no methods.
 */
package nut.java.portable.lib.common.util.collection.core;

public interface _IList<T> extends _ICollection<T> {
}
