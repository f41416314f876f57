package nut.java.portable.lib.common.outer.util.array;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.util.array.core._ISortFactory;

/**
 * Adds no members; it only gives _ISortFactory a concrete class.
 */
public class _ConcreteSortFactory extends _Object implements _ISortFactory {
}
