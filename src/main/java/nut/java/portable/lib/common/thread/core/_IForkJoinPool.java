package nut.java.portable.lib.common.thread.core;

import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.util.collection.core._IDequeue;

public interface _IForkJoinPool extends _INutThreadPool {
    /**
     * Key used to look up the shared pool.
     */
    Kind COMMON = Kind.COMMON;

    /**
     * Queues the target on the shared dequeue for the workers.
     */
    void execute(_IRunnable target);

    /**
     * @return true on the pool's own workers, whose forks go on their own dequeue
     */
    boolean eagerSubmit();

    /**
     * Wakes parked workers so they look for queued work again.
     */
    void unpark();

    /**
     * @return the oldest task stolen from a worker, or null
     */
    _IRunnable tryRemove();

    /**
     * Before a worker blocks in join: a spare worker when all of them are blocked.
     */
    void tryCompensate();

    /**
     * Undoes one tryCompensate and must be paired with it on the same thread.
     */
    void uncompensate();

    /**
     * The same dequeue that execute feeds.
     */
    _IDequeue<_IRunnable> commonDequeue();
}
