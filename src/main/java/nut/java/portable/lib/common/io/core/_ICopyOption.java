/*
 * A marker interface for copy options, declaring no methods of its own.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.core._I;

public interface _ICopyOption extends _I {
}
