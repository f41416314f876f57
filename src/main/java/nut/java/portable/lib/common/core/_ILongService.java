/*
 * Joins the lite long service interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_ILongService;

public interface _ILongService extends _L_ILongService, _IService {
}
