/*
 * Implements _ILongService without declaring any field or method of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._ILongService;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteLongService extends _Object implements _ILongService {
}
