/*
 * An empty marker interface that _IClazzFactory extends before adding typed shared-instance
 * lookup.
 */
package nut.java.portable.lib.common.lite.reflect;

public interface _L_IClazzFactory {
}
