/*
 * An empty base interface, extended by _L_IExceptionFactory.
 */
package nut.java.portable.lib.common.lite.lite.core;

public interface _L_L_IExceptionFactory {
}
