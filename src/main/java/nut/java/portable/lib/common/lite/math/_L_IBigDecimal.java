/*
 * An empty marker interface, implemented by the BigDecimal class of the math package.
 */
package nut.java.portable.lib.common.lite.math;

public interface _L_IBigDecimal {
}
