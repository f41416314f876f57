/*
 * A subclass of _L_HandlerSystem that adds only a protected constructor.
 */
package nut.java.portable.lib.common.handler;

import nut.java.portable.lib.common.lite.outer.handler._L_HandlerSystem;

public class _HandlerSystem extends _L_HandlerSystem {

    protected _HandlerSystem() {
    }
}
