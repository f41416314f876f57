/*
 * An _IList over a new ArrayList, so it keeps insertion order.
 */
package nut.java.portable.lib.common.util.collection.core;

import java.util.ArrayList;

public class _ConcreteList<T> extends _ConcreteCollection<T> implements _IList<T> {

    public _ConcreteList() {
        super(new ArrayList<>());
    }
}
