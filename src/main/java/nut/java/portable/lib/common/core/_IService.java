/*
 * A marker for services, extended by the typed service interfaces here.
 */
package nut.java.portable.lib.common.core;

public interface _IService extends _I {
}
