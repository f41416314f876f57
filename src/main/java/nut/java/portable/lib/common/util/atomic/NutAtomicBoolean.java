/*
 * Holds a boolean in an AtomicBoolean so threads can share one flag, with isFalse as a negated
 * read.
 */
package nut.java.portable.lib.common.util.atomic;

import java.util.concurrent.atomic.AtomicBoolean;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public class NutAtomicBoolean extends _Object implements _IBoxed<AtomicBoolean> {
    private final AtomicBoolean internalAtomic;

    /**
     * Starts false.
     */
    public NutAtomicBoolean() {
        this(false);
    }

    public NutAtomicBoolean(boolean value) {
        this.internalAtomic = new AtomicBoolean(value);
    }

    public boolean get() {
        return internalAtomic.get();
    }

    /**
     * Makes one atomic read and negates it.
     */
    public boolean isFalse() {
        return !get();
    }

    public void set(boolean value) {
        internalAtomic.set(value);
    }

    /**
     * Returns the same AtomicBoolean, so a compareAndSet on it acts on this flag.
     */
    @Override
    public AtomicBoolean unbox() {
        return internalAtomic;
    }
}
