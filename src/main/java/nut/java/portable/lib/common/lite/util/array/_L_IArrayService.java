/*
 * An empty interface that declares no members and no default methods.
 */
package nut.java.portable.lib.common.lite.util.array;

public interface _L_IArrayService {
}
