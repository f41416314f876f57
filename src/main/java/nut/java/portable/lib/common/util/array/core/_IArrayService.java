/*
 * Joins _L_IArrayService and _IService into one type, adding no members.
 */
package nut.java.portable.lib.common.util.array.core;

import nut.java.portable.lib.common.core._IService;
import nut.java.portable.lib.common.lite.util.array._L_IArrayService;

public interface _IArrayService extends _L_IArrayService, _IService {
}
