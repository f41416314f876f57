package nut.java.portable.lib.common.outer.util.stream;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.util.stream.Stream;

/**
 * Adds no members; it only gives _IStreamFactory a concrete class.
 */
public class _ConcreteStreamFactory extends _Object implements Stream._IStreamFactory {
}
