/*
 * Joins the lite output interface with _I and declares no methods.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.core._I;
import nut.java.portable.lib.common.lite.io.core._L_IOut;

public interface _IOut extends _L_IOut, _I {
}
