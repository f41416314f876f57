/*
 * A handler whose max delegates to Math.max for two longs.
 */
package nut.java.portable.lib.common.handler;

public class _HandlerLong extends _Handler {

    protected _HandlerLong() {
    }

    public static long max(long a, long b) {
        return Math.max(a, b);
    }
}
