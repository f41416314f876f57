package nut.java.portable.lib.common;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

import nut.java.portable.lib.common.admin.JavaPortableLibCommonLibrary;

/**
 * Registers the library around the tests of a class, as a program would.
 */
public abstract class RegisteredLibrary {

    /**
     * Static, so it runs once before the first test of each subclass.
     */
    @BeforeAll
    static void register() {
        JavaPortableLibCommonLibrary.instance().register();
    }

    /**
     * Unregisters after the last test, so the next class starts from a fresh registration.
     */
    @AfterAll
    static void unregister() {
        JavaPortableLibCommonLibrary.instance().unregister();
    }
}
