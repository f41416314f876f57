/*
 * Joins _L_IEntryService and _IService without adding members.
 */
package nut.java.portable.lib.common.util.entry.core;

import nut.java.portable.lib.common.core._IService;
import nut.java.portable.lib.common.lite.util.entry._L_IEntryService;

public interface _IEntryService extends _L_IEntryService, _IService {
}
