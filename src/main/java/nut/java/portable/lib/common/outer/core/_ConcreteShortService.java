/*
 * Implements _IShortService without declaring any field or method of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._IShortService;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteShortService extends _Object implements _IShortService {
}
