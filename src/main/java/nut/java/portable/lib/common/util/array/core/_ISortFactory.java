/*
 * Factory subtype that declares no members beyond _IFactory.
 */
package nut.java.portable.lib.common.util.array.core;

import nut.java.portable.lib.common.core._IFactory;

public interface _ISortFactory extends _IFactory {
}
