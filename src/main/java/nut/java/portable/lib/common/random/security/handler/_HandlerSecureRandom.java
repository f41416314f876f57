/*
 * Gives callers the secure random factory by asking the inherited instance factory for its shared
 * _ISecureRandomFactory implementation, the secure counterpart of _HandlerRandom.
 */
package nut.java.portable.lib.common.random.security.handler;

import nut.java.portable.lib.common.handler._Handler;
import nut.java.portable.lib.common.random.security.core._ISecureRandomFactory;
import nut.java.portable.reflect.common.API;

@API
public class _HandlerSecureRandom extends _Handler {

    protected _HandlerSecureRandom() {
    }

    public static _ISecureRandomFactory factory() {
        return instanceFactory().sharedInstance(_ISecureRandomFactory.class);
    }
}
