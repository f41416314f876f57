/*
 * List subtype that declares nothing beyond _IList.
 */
package nut.java.portable.lib.common.util.collection.core;

public interface _IDistinctList<T> extends _IList<T> {
}
