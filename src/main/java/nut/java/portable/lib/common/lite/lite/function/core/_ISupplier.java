/*
 * A functional interface whose one method, doProcess, supplies a value of type T.
 */
package nut.java.portable.lib.common.lite.lite.function.core;

@FunctionalInterface
public interface _ISupplier<T> {
    T doProcess();
}
