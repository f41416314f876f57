/*
 * Backs a dequeue with one ConcurrentLinkedDeque, held both as the base collection and as a typed
 * field for access at either end.
 */
package nut.java.portable.lib.common.util.collection.core;

import java.util.concurrent.ConcurrentLinkedDeque;

public class _ConcreteDequeue<T> extends _ConcreteCollection<T> implements _IDequeue<T> {
    private final ConcurrentLinkedDeque<T> internalDeque;

    public _ConcreteDequeue() {
        this(new ConcurrentLinkedDeque<>());
    }

    private _ConcreteDequeue(ConcurrentLinkedDeque<T> internalDeque) {
        super(internalDeque);
        this.internalDeque = internalDeque;
    }

    @Override
    public T pop() {
        // The inherited add appends at the tail: after adding a, b, c, pop gives c and poll gives
        // a. Nulls cannot be added, so null here means empty.
        return internalDeque.pollLast();
    }

    @Override
    public T poll() {
        return internalDeque.pollFirst();
    }
}
