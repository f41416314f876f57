package nut.java.portable.lib.common.outer.thread;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.thread.core._INutThreadService;

/**
 * Adds no members; it only gives _INutThreadService a concrete class.
 */
public class _ConcreteNutThreadService extends _Object implements _INutThreadService {
}
