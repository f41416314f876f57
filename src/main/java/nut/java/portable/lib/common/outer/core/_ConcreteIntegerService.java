/*
 * Implements _IIntegerService without declaring any field or method of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._IIntegerService;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteIntegerService extends _Object implements _IIntegerService {
}
