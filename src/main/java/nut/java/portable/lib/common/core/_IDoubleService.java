/*
 * Joins the lite double service interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_IDoubleService;

public interface _IDoubleService extends _L_IDoubleService, _IService {
}
