/*
 * An enum type declared with no constants, so it has no values.
 */
package nut.java.portable.lib.common.io;

public enum JavaProperty {
}
