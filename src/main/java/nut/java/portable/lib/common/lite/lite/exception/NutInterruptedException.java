/*
 * An unchecked exception for an interrupted wait, built with or without a cause.
 */
package nut.java.portable.lib.common.lite.lite.exception;

public class NutInterruptedException extends RuntimeException {

    public NutInterruptedException() {
    }

    public NutInterruptedException(Throwable cause) {
        super(cause);
    }
}
