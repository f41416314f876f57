/*
 * Joins _L_INutThreadService and _IService into one type without adding members.
 */
package nut.java.portable.lib.common.thread.core;

import nut.java.portable.lib.common.core._IService;
import nut.java.portable.lib.common.lite.thread._L_INutThreadService;

public interface _INutThreadService extends _L_INutThreadService, _IService {
}
