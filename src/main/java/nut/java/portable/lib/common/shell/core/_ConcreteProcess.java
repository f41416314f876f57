/*
 * Wraps an already started java.lang.Process and returns it from unbox, so the default methods of
 * _IProcess work on it.
 */
package nut.java.portable.lib.common.shell.core;

import nut.java.portable.lib.common.core._Object;

public class _ConcreteProcess extends _Object implements _IProcess {
    private final Process internalProcess;

    public _ConcreteProcess(Process internalProcess) {
        this.internalProcess = internalProcess;
    }

    @Override
    public Process unbox() {
        return internalProcess;
    }
}
