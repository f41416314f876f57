/*
 * Joins the lite short service interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_IShortService;

public interface _IShortService extends _L_IShortService, _IService {
}
