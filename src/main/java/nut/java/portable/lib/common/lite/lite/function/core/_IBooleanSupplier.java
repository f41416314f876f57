/*
 * A functional interface whose doProcess takes no arguments and returns a boolean.
 */
package nut.java.portable.lib.common.lite.lite.function.core;

@FunctionalInterface
public interface _IBooleanSupplier {
    boolean doProcess();
}
