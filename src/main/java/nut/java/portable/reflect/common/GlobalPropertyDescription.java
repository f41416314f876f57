/*
 * Annotation holding one required string value; retention defaults to CLASS.
 */
package nut.java.portable.reflect.common;

public @interface GlobalPropertyDescription {
    String value();
}
