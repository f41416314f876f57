/*
 * Builds stream collectors that gather elements into the project's own collection types.
 */
package nut.java.portable.lib.common.util.outer.collector;

import java.util.stream.Collector;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.util.collection.core._ISet;
import nut.java.portable.lib.common.util.collection.handler._HandlerCollection;

public class Collectors extends _Object {

    public static <T> Collector<T, ?, _ISet<T>> toSet() {
        // Each container comes from the shared factory's newSet. In parallel runs the combiner
        // merges the second set into the first and keeps the first.
        return Collector.<T, _ISet<T>>of(_HandlerCollection.factory()::newSet, _ISet::add, (set, other) -> {
            set.addAll(other);
            return set;
        });
    }
}
