/*
 * An empty interface extending _I and declaring no members.
 */
package nut.java.portable.lib.common.reflect;

import nut.java.portable.lib.common.core._I;

public interface _IType extends _I {
}
