/*
 * Declares an annotation holding a nested enum that has no constants.
 */
package nut.java.portable.lib.common.core;

public @interface Transient {
    enum Value {
    }
}
