/*
 * Joins the lite float service interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_IFloatService;

public interface _IFloatService extends _L_IFloatService, _IService {
}
