/*
 * Typed as _IStack over Collections.emptyList, so it stays empty and rejects any add.
 */
package nut.java.portable.lib.common.util.collection.core;

import java.util.Collections;

public class EmptyStack extends _ConcreteCollection<Object> implements _IStack<Object> {

    public EmptyStack() {
        super(Collections.emptyList());
    }
}
