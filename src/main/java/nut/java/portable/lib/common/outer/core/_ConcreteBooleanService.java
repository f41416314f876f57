/*
 * Implements _IBooleanService without declaring any field or method of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._IBooleanService;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteBooleanService extends _Object implements _IBooleanService {
}
