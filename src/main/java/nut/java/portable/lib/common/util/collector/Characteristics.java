/*
 * An enum with no constants, so no value of it can exist.
 */
package nut.java.portable.lib.common.util.collector;

public enum Characteristics {
}
