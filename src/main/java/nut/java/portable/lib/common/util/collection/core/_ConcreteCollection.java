/*
 * Serves as the base for the project's collections. Each operation is forwarded to one wrapped
 * java.util.Collection, so ordering, thread safety and null handling come from whatever collection
 * a subclass passes in.
 */
package nut.java.portable.lib.common.util.collection.core;

import java.util.Collection;
import java.util.Iterator;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;
import nut.java.portable.lib.common.util.stream.Stream;

public abstract class _ConcreteCollection<T> extends _Object implements _ICollection<T>, _IBoxed<Collection<T>> {
    private final Collection<T> internalCollection;

    protected _ConcreteCollection(Collection<T> internalCollection) {
        this.internalCollection = internalCollection;
    }

    @Override
    public boolean isEmpty() {
        return internalCollection.isEmpty();
    }

    @Override
    public boolean add(T value) {
        return internalCollection.add(value);
    }

    @Override
    public void addAll(_ICollection<? extends T> values) {
        // Adds the values one at a time and reports no change flag. If the wrapped collection
        // rejects a value, the exception stops the loop and the earlier adds stay.
        values.forEach(internalCollection::add);
    }

    @Override
    public Stream<T> stream() {
        return new Stream<>(internalCollection.stream());
    }

    @Override
    public Iterator<T> iterator() {
        return internalCollection.iterator();
    }

    /**
     * Returns the live wrapped collection, so changes made through it show up here.
     */
    @Override
    public Collection<T> unbox() {
        return internalCollection;
    }

    @Override
    public String toString() {
        return internalCollection.toString();
    }
}
