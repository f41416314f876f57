/*
 * Implements _IGarbageCollector while declaring no fields or methods, relying entirely on _Object.
 */
package nut.java.portable.lib.common.outer.garbage;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.garbage.core._IGarbageCollector;

public class _ConcreteGarbageCollector extends _Object implements _IGarbageCollector {
}
