/*
 * Joins _L_INutThreadFactory and _IFactory into one type without adding members.
 */
package nut.java.portable.lib.common.thread.core;

import nut.java.portable.lib.common.core._IFactory;
import nut.java.portable.lib.common.lite.thread._L_INutThreadFactory;

public interface _INutThreadFactory extends _L_INutThreadFactory, _IFactory {
}
