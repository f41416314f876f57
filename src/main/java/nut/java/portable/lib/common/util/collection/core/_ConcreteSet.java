/*
 * An _ISet over a new LinkedHashSet, iterating in insertion order.
 */
package nut.java.portable.lib.common.util.collection.core;

import java.util.LinkedHashSet;

public class _ConcreteSet<T> extends _ConcreteCollection<T> implements _ISet<T> {

    public _ConcreteSet() {
        super(new LinkedHashSet<>());
    }
}
