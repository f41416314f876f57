/*
 * Implements _IByteService without declaring any field or method of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._IByteService;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteByteService extends _Object implements _IByteService {
}
