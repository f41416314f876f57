/*
 * Joins the lite string service interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_IStringService;

public interface _IStringService extends _L_IStringService, _IService {
}
