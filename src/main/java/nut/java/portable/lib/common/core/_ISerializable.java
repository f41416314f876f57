/*
 * A marker interface extending _I, declaring no methods of its own.
 */
package nut.java.portable.lib.common.core;

public interface _ISerializable extends _I {
}
