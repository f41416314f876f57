/*
 * Joins _L_IMapService and _IService without adding members.
 */
package nut.java.portable.lib.common.util.map.core;

import nut.java.portable.lib.common.core._IService;
import nut.java.portable.lib.common.lite.util.map._L_IMapService;

public interface _IMapService extends _L_IMapService, _IService {
}
