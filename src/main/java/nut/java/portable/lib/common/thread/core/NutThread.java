/*
 * Wraps a java.lang.Thread so callers can check whether it is alive, interrupt it or unpark it,
 * and can unbox it when the raw thread is needed.
 */
package nut.java.portable.lib.common.thread.core;

import java.util.concurrent.locks.LockSupport;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public class NutThread extends _Object implements _IBoxed<Thread> {
    private final Thread internalThread;

    public NutThread(Thread internalThread) {
        this.internalThread = internalThread;
    }

    /**
     * Builds a new wrapper on each call, so two calls on the same thread return two distinct
     * objects.
     */
    public static NutThread current() {
        return new NutThread(Thread.currentThread());
    }

    /**
     * Reports and clears the calling thread's interrupt flag, not the flag of any wrapped thread.
     */
    public static boolean interrupted() {
        return Thread.interrupted();
    }

    public boolean isAlive() {
        return internalThread.isAlive();
    }

    public void interrupt() {
        internalThread.interrupt();
    }

    /**
     * Gives the thread a permit: if it is not parked right now, its next LockSupport.park returns
     * at once.
     */
    public void unpark() {
        LockSupport.unpark(internalThread);
    }

    @Override
    public Thread unbox() {
        return internalThread;
    }
}
