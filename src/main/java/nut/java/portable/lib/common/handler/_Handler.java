/*
 * A base handler holding one static instance factory. Handlers such as _HandlerGlobal and
 * _HandlerIO take their shared instances from this factory.
 */
package nut.java.portable.lib.common.handler;

import nut.java.portable.lib.common.lite.outer.handler._L_Handler;
import nut.java.portable.lib.common.reflect._IClazzFactory;

public class _Handler extends _L_Handler {
    /**
     * This is null until instanceFactory(_IClazzFactory) runs, so that setter has to be called
     * before any handler asks for a shared instance.
     */
    private static _IClazzFactory instanceFactory = null;

    protected _Handler() {
    }

    public static void idle(Object ignored) {
    }

    /**
     * @return the factory that handlers take shared instances from
     */
    public static _IClazzFactory instanceFactory() {
        return instanceFactory;
    }

    public static void instanceFactory(_IClazzFactory instanceFactory) {
        _Handler.instanceFactory = instanceFactory;
    }
}
