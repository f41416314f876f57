/*
 * Implements _IStringFactory without declaring any field or method of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._IStringFactory;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteStringFactory extends _Object implements _IStringFactory {
}
