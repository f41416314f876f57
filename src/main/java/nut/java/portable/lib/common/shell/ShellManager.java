/*
 * A lazily created singleton whose findService builds a new _ConcreteShellService on every call
 * instead of reusing one.
 */
package nut.java.portable.lib.common.shell;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.shell.core._ConcreteShellService;
import nut.java.portable.lib.common.shell.core._IShellService;

public class ShellManager extends _Object {
    private static ShellManager instance = null;

    private ShellManager() {
    }

    public static ShellManager instance() {
        if (ShellManager.instance == null) {
            ShellManager.instance = new ShellManager();
        }
        return instance;
    }

    /**
     * @return the shell service of this machine
     */
    public _IShellService findService() {
        // The Unix-style service comes back on every platform; no check of the running system
        // happens here.
        return new _ConcreteShellService();
    }
}
