/*
 * Supplies a predicate matching strings that start with "nut.". A null string throws
 * NullPointerException.
 */
package nut.java.portable.lib.common.function;

import java.util.function.Predicate;

import nut.java.portable.lib.common.core._Object;

public class StringPredicateBuilder extends _Object {

    public static Predicate<String> startsWithNut() {
        return text -> text.startsWith("nut.");
    }
}
