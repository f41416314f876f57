/*
 * A dequeue over an immutable empty list: pop and poll return null, and adding throws.
 */
package nut.java.portable.lib.common.util.collection.core;

import java.util.Collections;

public class EmptyDequeue extends _ConcreteCollection<Object> implements _IDequeue<Object> {

    public EmptyDequeue() {
        super(Collections.emptyList());
    }

    @Override
    public Object pop() {
        return null;
    }

    @Override
    public Object poll() {
        return null;
    }
}
