/*
 * An interface for wrappers whose unbox returns the wrapped value of type T.
 */
package nut.java.portable.lib.common.lite.lite.function.core;

public interface _IBoxed<T> {
    T unbox();
}
