/*
 * A handler whose format delegates to String.format, using the default locale.
 */
package nut.java.portable.lib.common.handler;

public class _HandlerString extends _Handler {

    protected _HandlerString() {
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
