/*
 * Joins the lite exception factory interface with _IFactory and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_IExceptionFactory;

public interface _IExceptionFactory extends _L_IExceptionFactory, _IFactory {
}
