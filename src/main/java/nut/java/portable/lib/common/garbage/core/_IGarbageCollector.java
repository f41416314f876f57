/*
 * Joins the lite garbage collector interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.garbage.core;

import nut.java.portable.lib.common.core._IService;
import nut.java.portable.lib.common.lite.garbage._L_IGarbageCollector;

public interface _IGarbageCollector extends _L_IGarbageCollector, _IService {
}
