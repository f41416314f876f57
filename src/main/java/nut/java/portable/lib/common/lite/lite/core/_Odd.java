/*
 * A class with one static method, idle, that takes nothing and does nothing.
 */
package nut.java.portable.lib.common.lite.lite.core;

public class _Odd {

    public static void idle() {
    }
}
