/*
 * Extends _L_L_IExceptionFactory with no members and is extended by _IExceptionFactory.
 */
package nut.java.portable.lib.common.lite.core;

import nut.java.portable.lib.common.lite.lite.core._L_L_IExceptionFactory;

public interface _L_IExceptionFactory extends _L_L_IExceptionFactory {
}
