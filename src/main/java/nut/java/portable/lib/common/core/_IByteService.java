/*
 * Joins the lite byte service interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_IByteService;

public interface _IByteService extends _L_IByteService, _IService {
}
