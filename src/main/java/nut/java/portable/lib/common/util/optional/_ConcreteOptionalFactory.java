/*
 * Implements _IOptionalFactory and declares no members of its own.
 */
package nut.java.portable.lib.common.util.optional;

import nut.java.portable.lib.common.core._Object;

public class _ConcreteOptionalFactory extends _Object implements _IOptionalFactory {
}
