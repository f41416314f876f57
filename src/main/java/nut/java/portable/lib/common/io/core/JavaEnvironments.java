/*
 * A lazily created singleton that reads environment variables through System.getenv. find looks up
 * one name, and forEachNut filters the whole map by a name prefix before calling the action.
 */
package nut.java.portable.lib.common.io.core;

import java.util.function.BiConsumer;

import nut.java.portable.lib.common.core._Object;

/**
 * The environment variables.
 */
public class JavaEnvironments extends _Object {
    private static JavaEnvironments instance = null;

    private JavaEnvironments() {
    }

    public static JavaEnvironments instance() {
        if (JavaEnvironments.instance == null) {
            JavaEnvironments.instance = new JavaEnvironments();
        }
        return instance;
    }

    public String find(String key) {
        // Returns null for a variable that is not set.
        return System.getenv(key);
    }

    /**
     * Hands on each variable whose name starts with NUT_.
     */
    public void forEachNut(BiConsumer<String, String> action) {
        System.getenv().forEach((key, value) -> {
            // The prefix test is case-sensitive, so a variable named nut_x is skipped.
            if (key.startsWith("NUT_")) {
                action.accept(key, value);
            }
        });
    }
}
