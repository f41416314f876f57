/*
 * Provides static entry points that find the pool, the dequeues and the pool state for the calling
 * thread. Code running on a pool worker is sent to that worker's own pool and dequeue. Any other
 * thread falls back to the shared common pool and a shared empty dequeue.
 */
package nut.java.portable.lib.common.thread.handler;

import nut.java.portable.lib.common.handler._Handler;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.thread.core._IForkJoinPool;
import nut.java.portable.lib.common.thread.core._INutThreadPool;
import nut.java.portable.lib.common.thread.pool._ConcreteForkJoinPool.WorkerThread;
import nut.java.portable.lib.common.util.collection.core._IDequeue;

public class _HandlerNutThread extends _Handler {

    protected _HandlerNutThread() {
    }

    public static _IForkJoinPool commonForkJoinPool() {
        return instanceFactory().sharedInstance(_IForkJoinPool.class);
    }

    public static _INutThreadPool shellPool() {
        // Passes the text SHELL.name() as the key to sharedInstance and casts the result to the
        // pool type.
        return (_INutThreadPool) Clazz.of(_INutThreadPool.class).sharedInstance(_INutThreadPool.SHELL.name());
    }

    /**
     * True on a worker of any _ConcreteForkJoinPool, not only on a worker of the common pool.
     */
    public static boolean isInForkJoinPool() {
        return Thread.currentThread() instanceof WorkerThread;
    }

    /**
     * @return the current worker's pool, else the common one
     */
    public static _IForkJoinPool inForkJoinPool() {
        return Thread.currentThread() instanceof WorkerThread worker ? worker.pool() : commonForkJoinPool();
    }

    /**
     * @return the current worker's dequeue, else the empty one
     */
    public static _IDequeue<_IRunnable> workingDequeue() {
        // A non-worker receives the instance shared under "empty", cast to the caller's element
        // type, instead of a dequeue of its own.
        return Thread.currentThread() instanceof WorkerThread worker ? worker.dequeue()
                : _HandlerObject.cast(Clazz.of(_IDequeue.class).sharedInstance("empty"));
    }

    public static _IDequeue<_IRunnable> commonDequeue() {
        // On a worker this is its own pool's shared dequeue, so forked work stays in the pool that
        // produced it.
        return inForkJoinPool().commonDequeue();
    }
}
