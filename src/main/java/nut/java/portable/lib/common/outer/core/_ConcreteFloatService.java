/*
 * Implements _IFloatService without declaring any field or method of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._IFloatService;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteFloatService extends _Object implements _IFloatService {
}
