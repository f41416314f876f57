/*
 * A handler exposing Boolean.FALSE as a constant, with a protected constructor.
 */
package nut.java.portable.lib.common.handler;

public class _HandlerBoolean extends _Handler {
    public static final Boolean FALSE = Boolean.FALSE;

    protected _HandlerBoolean() {
    }
}
