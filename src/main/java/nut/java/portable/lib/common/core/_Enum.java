/*
 * A marker interface extending _I, with no methods of its own.
 */
package nut.java.portable.lib.common.core;

public interface _Enum extends _I {
}
