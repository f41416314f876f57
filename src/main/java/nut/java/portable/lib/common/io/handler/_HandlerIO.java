/*
 * Gives the IO repository as the shared instance from the handler instance factory, which must
 * already be set.
 */
package nut.java.portable.lib.common.io.handler;

import nut.java.portable.lib.common.handler._Handler;
import nut.java.portable.lib.common.io.core._IIORepo;

public class _HandlerIO extends _Handler {

    protected _HandlerIO() {
    }

    public static _IIORepo repo() {
        return instanceFactory().sharedInstance(_IIORepo.class);
    }
}
