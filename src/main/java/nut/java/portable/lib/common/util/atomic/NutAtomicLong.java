/*
 * Shares a long counter between threads through an AtomicLong, starting at zero unless a value is
 * given.
 */
package nut.java.portable.lib.common.util.atomic;

import java.util.concurrent.atomic.AtomicLong;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public class NutAtomicLong extends _Object implements _IBoxed<AtomicLong> {
    private final AtomicLong internalAtomic;

    public NutAtomicLong() {
        this(0L);
    }

    public NutAtomicLong(long value) {
        this.internalAtomic = new AtomicLong(value);
    }

    public long get() {
        return internalAtomic.get();
    }

    public void set(long value) {
        internalAtomic.set(value);
    }

    /**
     * Returns the sum after adding: 5 with delta 3 gives 8. Going past Long.MAX_VALUE wraps to a
     * negative value.
     */
    public long addAndGet(long delta) {
        return internalAtomic.addAndGet(delta);
    }

    public long incrementAndGet() {
        return internalAtomic.incrementAndGet();
    }

    /**
     * Returns the same AtomicLong, so updates made through it change this counter.
     */
    @Override
    public AtomicLong unbox() {
        return internalAtomic;
    }
}
