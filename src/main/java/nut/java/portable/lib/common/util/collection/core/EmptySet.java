/*
 * Wraps Collections.emptySet as an _ISet, so every add throws.
 */
package nut.java.portable.lib.common.util.collection.core;

import java.util.Collections;

public class EmptySet extends _ConcreteCollection<Object> implements _ISet<Object> {

    public EmptySet() {
        super(Collections.emptySet());
    }
}
