/*
 * Static helpers that delegate to java.util.Objects, plus an unchecked cast and a toString that
 * tolerates null.
 */
package nut.java.portable.lib.common.handler;

import java.util.Objects;

public class _HandlerObject extends _Handler {

    protected _HandlerObject() {
    }

    public static <T> T requireNonNull(T object) {
        return Objects.requireNonNull(object);
    }

    /**
     * The cast is unchecked: a wrong target type fails only where the caller uses the value, with
     * a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        return (T) object;
    }

    public static String toString(Object object) {
        // null gives null rather than the text "null" that String.valueOf would give.
        return object == null ? null : object.toString();
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return Objects.hash(values);
    }
}
