/*
 * An unchecked exception built bare or around a cause; it has no message-only constructor.
 */
package nut.java.portable.lib.common.lite.lite.exception;

public class NutUnsupportedOperationException extends RuntimeException {

    public NutUnsupportedOperationException() {
    }

    public NutUnsupportedOperationException(Throwable cause) {
        super(cause);
    }
}
