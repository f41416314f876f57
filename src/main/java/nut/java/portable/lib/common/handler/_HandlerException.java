/*
 * Builds exceptions from constructor references that take nothing, a cause, a message or an option
 * text. The argument is passed straight through.
 */
package nut.java.portable.lib.common.handler;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Each method returns the new exception for the caller to throw.
 */
public class _HandlerException extends _Handler {

    protected _HandlerException() {
    }

    public static RuntimeException newInstance(Supplier<? extends RuntimeException> constructor) {
        return constructor.get();
    }

    /**
     * Used as newInstance(NutInterruptedException::new, e) to wrap a checked cause in an unchecked
     * exception.
     */
    public static RuntimeException newInstance(Function<Throwable, ? extends RuntimeException> constructor, Throwable cause) {
        return constructor.apply(cause);
    }

    public static <S, E extends RuntimeException, T extends E> T newMessageInstance(Function<String, T> constructor, String message) {
        return constructor.apply(message);
    }

    /**
     * Works the same as the message form, but the text passed is an option's; the constructor
     * decides how it appears.
     */
    public static RuntimeException newOptionInstance(Function<String, ? extends RuntimeException> constructor, String option) {
        return constructor.apply(option);
    }
}
