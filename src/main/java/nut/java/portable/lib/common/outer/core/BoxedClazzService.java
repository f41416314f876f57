/*
 * An empty class extending _Object, with no fields or methods of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._Object;

public class BoxedClazzService extends _Object {
}
