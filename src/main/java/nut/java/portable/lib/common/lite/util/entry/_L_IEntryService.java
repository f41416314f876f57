/*
 * An empty interface with no methods, existing only as a type.
 */
package nut.java.portable.lib.common.lite.util.entry;

public interface _L_IEntryService {
}
