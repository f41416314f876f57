/*
 * Typed as _IQueue over Collections.emptyList, so it stays empty and rejects any add.
 */
package nut.java.portable.lib.common.util.collection.core;

import java.util.Collections;

public class EmptyQueue extends _ConcreteCollection<Object> implements _IQueue<Object> {

    public EmptyQueue() {
        super(Collections.emptyList());
    }
}
