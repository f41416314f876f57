/*
 * Joins the lite string factory interface with _IFactory and adds no methods.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.lite.core._L_IStringFactory;

public interface _IStringFactory extends _L_IStringFactory, _IFactory {
}
