/*
 * Wraps java.util.Optional so a value that may be absent can be filtered, cast by exact class and
 * read with a fallback. Each filtering call returns a new wrapper and leaves this one unchanged.
 */
package nut.java.portable.lib.common.util.optional;

import java.util.function.Consumer;
import java.util.function.Predicate;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;
import nut.java.portable.lib.common.reflect.Clazz;

public class Optional<T> extends _Object implements _IBoxed<java.util.Optional<T>> {
    private final java.util.Optional<T> internalOptional;

    public Optional(java.util.Optional<T> internalOptional) {
        this.internalOptional = internalOptional;
    }

    public static <T> Optional<T> empty() {
        return new Optional<>(java.util.Optional.empty());
    }

    public static <T> Optional<T> of(T value) {
        // Throws NullPointerException on null; use ofNullable for a value that may be missing.
        return new Optional<>(java.util.Optional.of(value));
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<>(java.util.Optional.ofNullable(value));
    }

    /**
     * Keeps a value whose class is exactly the given one.
     */
    public <R> Optional<R> filterEqualsCast(Clazz<R> clazz) {
        // Subclasses fail this test: an Integer checked against the class for Number yields empty,
        // because getClass() is compared with ==.
        return new Optional<>(internalOptional.filter(value -> value.getClass() == clazz.unbox()).map(_HandlerObject::<R>cast));
    }

    public Optional<T> filter(Predicate<? super T> predicate) {
        return new Optional<>(internalOptional.filter(predicate));
    }

    public boolean isPresent() {
        return internalOptional.isPresent();
    }

    public void ifPresent(Consumer<? super T> action) {
        internalOptional.ifPresent(action);
    }

    public T orElse(T other) {
        // The caller evaluates the fallback even when a value is present.
        return internalOptional.orElse(other);
    }

    @Override
    public java.util.Optional<T> unbox() {
        return internalOptional;
    }
}
