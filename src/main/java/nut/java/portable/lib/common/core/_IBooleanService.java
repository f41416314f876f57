/*
 * Joins the lite boolean service interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_IBooleanService;

public interface _IBooleanService extends _L_IBooleanService, _IService {
}
