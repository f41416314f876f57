/*
 * Boxes a java.util.Random, so unbox() yields the wrapped generator.
 */
package nut.java.portable.lib.common.random.core;

import java.util.Random;

import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public interface _IRandom extends _IBoxed<Random> {
}
