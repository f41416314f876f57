/*
 * Shares one reference between threads through an AtomicReference; the initial value may be null.
 */
package nut.java.portable.lib.common.util.atomic;

import java.util.concurrent.atomic.AtomicReference;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public class NutAtomicReference<T> extends _Object implements _IBoxed<AtomicReference<T>> {
    private final AtomicReference<T> internalAtomic;

    public NutAtomicReference(T value) {
        this.internalAtomic = new AtomicReference<>(value);
    }

    public T get() {
        return internalAtomic.get();
    }

    public void set(T value) {
        internalAtomic.set(value);
    }

    /**
     * Swaps in the new value and returns the one it replaced, in one atomic step.
     */
    public T getAndSet(T value) {
        return internalAtomic.getAndSet(value);
    }

    /**
     * The live AtomicReference, not a copy.
     */
    @Override
    public AtomicReference<T> unbox() {
        return internalAtomic;
    }
}
