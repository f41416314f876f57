/*
 * Creates a fresh empty collection on each call: lists use ArrayList, sets use an
 * insertion-ordered LinkedHashSet, and dequeues use a concurrent deque.
 */
package nut.java.portable.lib.common.util.collection.core;

import nut.java.portable.lib.common.core._Object;

public class _ConcreteCollectionFactory extends _Object implements _ICollectionFactory {

    @Override
    public <T> _IList<T> newList() {
        return new _ConcreteList<>();
    }

    @Override
    public <T> _ISet<T> newSet() {
        return new _ConcreteSet<>();
    }

    @Override
    public <T> _IDequeue<T> newDequeue() {
        return new _ConcreteDequeue<>();
    }
}
