/*
 * An unchecked exception with an optional message and no constructor that takes a cause.
 */
package nut.java.portable.lib.common.lite.lite.exception;

public class NutTimeoutException extends RuntimeException {

    public NutTimeoutException() {
    }

    public NutTimeoutException(String message) {
        super(message);
    }
}
