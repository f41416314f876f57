/*
 * Pool contract with shutdown, plus the COMMON and SHELL kinds that pools are labelled with.
 */
package nut.java.portable.lib.common.thread.core;

import nut.java.portable.lib.common.core._I;

public interface _INutThreadPool extends _I {
    /**
     * Aliases Kind.SHELL, whose name() _HandlerNutThread uses as a lookup key.
     */
    Kind SHELL = Kind.SHELL;

    void shutdown();

    enum Kind {
        COMMON, SHELL
    }
}
