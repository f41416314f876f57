/*
 * Minimal collection contract: iteration, an emptiness test, adding one or many values, and a
 * Stream view.
 */
package nut.java.portable.lib.common.util.collection.core;

import nut.java.portable.lib.common.core._I;
import nut.java.portable.lib.common.util.stream.Stream;

public interface _ICollection<T> extends Iterable<T>, _I {

    boolean isEmpty();

    boolean add(T value);

    void addAll(_ICollection<? extends T> values);

    Stream<T> stream();
}
