/*
 * Set subtype that declares nothing beyond _ISet.
 */
package nut.java.portable.lib.common.util.collection.core;

public interface _IOrderedSet<T> extends _ISet<T> {
}
