/*
 * Joins the lite character service interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_ICharacterService;

public interface _ICharacterService extends _L_ICharacterService, _IService {
}
