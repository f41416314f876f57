/*
 * Implements _IExceptionFactory while declaring no fields or methods, relying entirely on _Object.
 */
package nut.java.portable.lib.common.outer.exception;

import nut.java.portable.lib.common.core._IExceptionFactory;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteExceptionFactory extends _Object implements _IExceptionFactory {
}
