/*
 * Joins _L_ICollectionService and _IService into one type without adding members.
 */
package nut.java.portable.lib.common.util.collection.core;

import nut.java.portable.lib.common.core._IService;
import nut.java.portable.lib.common.lite.util.collection._L_ICollectionService;

public interface _ICollectionService extends _L_ICollectionService, _IService {
}
