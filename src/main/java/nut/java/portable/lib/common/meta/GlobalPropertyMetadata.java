/*
 * Pairs a Clazz with a string key in an immutable holder; the private constructor leaves of() as
 * the only way to create one, and neither value is checked for null.
 */
package nut.java.portable.lib.common.meta;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.reflect.Clazz;

public class GlobalPropertyMetadata<T> extends _Object {
    private final Clazz<T> clazz;
    private final String key;

    private GlobalPropertyMetadata(Clazz<T> clazz, String key) {
        this.clazz = clazz;
        this.key = key;
    }

    public static <T> GlobalPropertyMetadata<T> of(Clazz<T> clazz, String key) {
        return new GlobalPropertyMetadata<>(clazz, key);
    }

    public Clazz<T> clazz() {
        return clazz;
    }

    public String key() {
        return key;
    }
}
