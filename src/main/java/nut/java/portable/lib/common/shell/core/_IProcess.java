/*
 * Boxes a java.lang.Process; isAlive asks the process directly and isDead is its negation.
 */
package nut.java.portable.lib.common.shell.core;

import nut.java.portable.lib.common.core._I;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public interface _IProcess extends _IBoxed<Process>, _I {

    default boolean isAlive() {
        return unbox().isAlive();
    }

    default boolean isDead() {
        return !isAlive();
    }
}
