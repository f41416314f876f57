/*
 * An empty lite output interface, extended by _IOut.
 */
package nut.java.portable.lib.common.lite.io.core;

public interface _L_IOut {
}
