/*
 * Collection view over Collections.emptyList, typed as _IList; adding to it throws.
 */
package nut.java.portable.lib.common.util.collection.core;

import java.util.Collections;

public class EmptyList extends _ConcreteCollection<Object> implements _IList<Object> {

    public EmptyList() {
        super(Collections.emptyList());
    }
}
