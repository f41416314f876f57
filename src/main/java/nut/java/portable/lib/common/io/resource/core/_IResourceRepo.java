/*
 * Joins the lite resource repository interface with _IService and adds no methods.
 */
package nut.java.portable.lib.common.io.resource.core;

import nut.java.portable.lib.common.core._IService;
import nut.java.portable.lib.common.lite.io.resource._L_IResourceRepo;

public interface _IResourceRepo extends _L_IResourceRepo, _IService {
}
