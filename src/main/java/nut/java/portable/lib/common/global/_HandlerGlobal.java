/*
 * Gives static access to the global service. The service is the shared instance from the handler
 * instance factory, which must be set before service() is called.
 */
package nut.java.portable.lib.common.global;

import nut.java.portable.lib.common.global.core._IGlobalService;
import nut.java.portable.lib.common.handler._Handler;

public class _HandlerGlobal extends _Handler {

    protected _HandlerGlobal() {
    }

    public static _IGlobalService service() {
        return instanceFactory().sharedInstance(_IGlobalService.class);
    }
}
