/*
 * A Comparable subtype that adds no methods, so ordering comes from compareTo alone.
 */
package nut.java.portable.lib.common.lite.lite.function.core;

public interface _IComparable<T> extends Comparable<T> {
}
