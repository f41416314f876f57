/*
 * An unchecked exception built from either a cause or a message; it has no no-argument
 * constructor.
 */
package nut.java.portable.lib.common.lite.lite.exception;

public class NutParallelismException extends RuntimeException {

    public NutParallelismException(Throwable cause) {
        super(cause);
    }

    public NutParallelismException(String message) {
        super(message);
    }
}
