/*
 * Joins the lite object service interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_IObjectService;

public interface _IObjectService extends _L_IObjectService, _IService {
}
