/*
 * A handler that writes a line of text to standard error with System.err.println.
 */
package nut.java.portable.lib.common.io.handler;

import nut.java.portable.lib.common.handler._Handler;

public class _HandlerErr extends _Handler {

    protected _HandlerErr() {
    }

    public static void writeln(String text) {
        System.err.println(text);
    }
}
