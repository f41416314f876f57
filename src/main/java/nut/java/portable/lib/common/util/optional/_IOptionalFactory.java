/*
 * Joins _L_IOptionalFactory and _IFactory into one type without adding members.
 */
package nut.java.portable.lib.common.util.optional;

import nut.java.portable.lib.common.core._IFactory;
import nut.java.portable.lib.common.lite.util.optional._L_IOptionalFactory;

public interface _IOptionalFactory extends _L_IOptionalFactory, _IFactory {
}
