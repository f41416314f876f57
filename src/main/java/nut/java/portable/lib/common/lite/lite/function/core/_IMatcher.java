package nut.java.portable.lib.common.lite.lite.function.core;

public interface _IMatcher<T> {

    /**
     * @param throwing throw on a mismatch instead of returning false
     */
    boolean test(T actual, boolean throwing, String message);

    /**
     * Passes a null message.
     */
    default boolean test(T actual, boolean throwing) {
        return test(actual, throwing, null);
    }
}
