/*
 * An empty class that extends _Object and implements the _L_IBigDecimal marker interface.
 */
package nut.java.portable.lib.common.math;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.math._L_IBigDecimal;

public class BigDecimal extends _Object implements _L_IBigDecimal {
}
