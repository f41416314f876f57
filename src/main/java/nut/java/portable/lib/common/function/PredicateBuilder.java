/*
 * Supplies a predicate that is true exactly when its argument is null.
 */
package nut.java.portable.lib.common.function;

import java.util.Objects;
import java.util.function.Predicate;

import nut.java.portable.lib.common.core._Object;

public class PredicateBuilder extends _Object {

    public static <T> Predicate<T> isNull() {
        return Objects::isNull;
    }
}
