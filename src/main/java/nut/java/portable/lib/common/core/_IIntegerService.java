/*
 * Joins the lite integer service interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_IIntegerService;

public interface _IIntegerService extends _L_IIntegerService, _IService {
}
