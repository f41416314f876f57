package nut.java.portable.lib.common.outer.thread;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.thread.core._INutThreadFactory;

/**
 * Adds no members; it only gives _INutThreadFactory a concrete class.
 */
public class _ConcreteNutThreadFactory extends _Object implements _INutThreadFactory {
}
