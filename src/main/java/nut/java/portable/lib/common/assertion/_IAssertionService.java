/*
 * An assertion contract in which the two throwNewError forms raise the failure. The default checks
 * are built on them and pass expected and actual values where they have them.
 */
package nut.java.portable.lib.common.assertion;

import nut.java.portable.lib.common.core._IService;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.reflect.Clazz;

public interface _IAssertionService extends _IService {

    void throwNewError(String message);

    void throwNewError(Object expected, Object actual, String message);

    /**
     * A false condition is reported as expected true and actual false.
     */
    default void assertTrue(boolean condition, String message) {
        if (!condition) {
            throwNewError(true, false, message);
        }
    }

    /**
     * Every throwable from the target is caught, Errors included. If nothing is thrown, thrown
     * stays null and that null is what isInstance checks.
     */
    default <T extends Throwable> void assertThrows(Clazz<T> expected, _IRunnable target, String message) {
        Throwable thrown = null;
        try {
            target.run();
        } catch (Throwable e) {
            thrown = e;
        }
        if (!expected.isInstance(thrown)) {
            throwNewError(expected, thrown, message);
        }
    }

    default <T extends Throwable> void assertNotThrows(Clazz<T> unexpected, _IRunnable target, String message) {
        try {
            target.run();
        } catch (Throwable e) {
            // Throwables of any other type are swallowed, so only the named type fails the check.
            if (unexpected.isInstance(e)) {
                throwNewError(null, e, message);
            }
        }
    }
}
