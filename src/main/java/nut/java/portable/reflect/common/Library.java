/*
 * Marker annotation with no members and default CLASS retention.
 */
package nut.java.portable.reflect.common;

public @interface Library {
}
