package nut.java.portable.lib.common.outer.util.array;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.util.outer.array._IArrayFullService;

/**
 * Adds no members; it only gives _IArrayFullService a concrete class.
 */
public class _ConcreteArrayFullService extends _Object implements _IArrayFullService {
}
