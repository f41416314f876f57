/*
 * Implements _IDoubleService without declaring any field or method of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._IDoubleService;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteDoubleService extends _Object implements _IDoubleService {
}
