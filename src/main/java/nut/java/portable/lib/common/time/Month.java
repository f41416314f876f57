/*
 * An enum that declares no constants, so it has no values.
 */
package nut.java.portable.lib.common.time;

public enum Month {
}
