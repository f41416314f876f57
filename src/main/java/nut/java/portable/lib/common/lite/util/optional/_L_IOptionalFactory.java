/*
 * An empty interface declaring no members; it adds nothing beyond its type.
 */
package nut.java.portable.lib.common.lite.util.optional;

public interface _L_IOptionalFactory {
}
