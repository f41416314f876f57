/*
 * Static access point returning the shell service registered as a shared instance under
 * _IShellService.
 */
package nut.java.portable.lib.common.shell.handler;

import nut.java.portable.lib.common.handler._Handler;
import nut.java.portable.lib.common.shell.core._IShellService;

public class _HandlerShell extends _Handler {

    protected _HandlerShell() {
    }

    public static _IShellService service() {
        return instanceFactory().sharedInstance(_IShellService.class);
    }
}
