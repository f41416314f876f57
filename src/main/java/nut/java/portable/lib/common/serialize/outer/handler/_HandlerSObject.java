/*
 * Static access point returning the _ISObjectFactory registered as a shared instance, found
 * through instanceFactory() inherited from _Handler; the constructor is protected.
 */
package nut.java.portable.lib.common.serialize.outer.handler;

import nut.java.portable.lib.common.handler._Handler;
import nut.java.portable.lib.common.serialize.outer.core._ISObjectFactory;

public class _HandlerSObject extends _Handler {

    protected _HandlerSObject() {
    }

    public static _ISObjectFactory factory() {
        return instanceFactory().sharedInstance(_ISObjectFactory.class);
    }
}
