/*
 * Implements _IStringService without declaring any field or method of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._IStringService;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteStringService extends _Object implements _IStringService {
}
