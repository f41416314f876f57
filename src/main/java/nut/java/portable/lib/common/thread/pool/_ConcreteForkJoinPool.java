/*
 * Runs queued tasks on daemon worker threads, starting with one per processor. Work enters through
 * execute onto the shared dequeue, or onto a worker's own dequeue. Each worker loops in work,
 * taking tasks and parking when it finds none. Workers stay registered in a copy-on-write list
 * that unpark, tryRemove and the sizing checks read. The blocked counter lets tryCompensate add
 * spare workers while others wait in join, and lets those spares leave afterwards.
 */
package nut.java.portable.lib.common.thread.pool;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._Handler;
import nut.java.portable.lib.common.lite.lite.exception.NutInterruptedException;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.thread.core._IForkJoinPool;
import nut.java.portable.lib.common.util.collection.core._IDequeue;
import nut.java.portable.lib.common.util.collection.handler._HandlerCollection;

/**
 * A work-stealing pool of daemon workers, each with its own dequeue, and one shared dequeue.
 */
public class _ConcreteForkJoinPool extends _Object implements _IForkJoinPool {
    private final Kind kind;
    /**
     * Read once per pool; it is both the starting worker count and the target that spares and
     * replacements are measured against.
     */
    private final int parallelism = Runtime.getRuntime().availableProcessors();
    private final _IDequeue<_IRunnable> commonDequeue = _HandlerCollection.factory().newDequeue();
    /**
     * Copy-on-write, so forEach and the for loop iterate a snapshot while workers are added or
     * removed concurrently.
     */
    private final List<WorkerThread> workers = new CopyOnWriteArrayList<>();
    /**
     * Counts this pool's workers that sit between a tryCompensate and its matching uncompensate.
     */
    private final AtomicInteger blocked = new AtomicInteger();
    private volatile boolean shutdown = false;

    public _ConcreteForkJoinPool(Kind kind) {
        this.kind = kind;
        for (int i = 0; i < parallelism; i++) {
            startWorker();
        }
    }

    @Override
    public void execute(_IRunnable target) {
        // Queued before waking, so a woken worker can find the task; a worker not yet parked keeps
        // the permit and skips its next park.
        commonDequeue.add(target);
        unpark();
    }

    @Override
    public boolean eagerSubmit() {
        // A worker of a different pool gets false here, as does any thread that is not a worker.
        return Thread.currentThread() instanceof WorkerThread worker && worker.pool() == this;
    }

    @Override
    public void unpark() {
        workers.forEach(LockSupport::unpark);
    }

    @Override
    public _IRunnable tryRemove() {
        // Polls the oldest entry of each worker's dequeue in list order, taking from the end
        // opposite to the owner's pop; the caller's own dequeue is included.
        for (WorkerThread worker : workers) {
            final _IRunnable target = worker.dequeue().poll();
            if (target != null) {
                return target;
            }
        }
        return null;
    }

    @Override
    public void tryCompensate() {
        // Example: with 4 workers and 3 already blocked, a fourth worker blocking makes 4 >= 4, so
        // a fifth worker starts.
        if (eagerSubmit() && blocked.incrementAndGet() >= workers.size()) {
            startWorker();
        }
    }

    @Override
    public void uncompensate() {
        if (eagerSubmit()) {
            blocked.decrementAndGet();
        }
    }

    @Override
    public _IDequeue<_IRunnable> commonDequeue() {
        return commonDequeue;
    }

    @Override
    public void shutdown() {
        // The flag is set before interrupting, so a worker leaving park sees it and ends its loop,
        // and the finally block does not replace it.
        shutdown = true;
        workers.forEach(Thread::interrupt);
    }

    private void startWorker() {
        final WorkerThread worker = new WorkerThread(this);
        // Gives names such as COMMON-worker-31; daemon status lets the JVM exit while workers are
        // still parked.
        worker.setName(kind + "-worker-" + worker.threadId());
        worker.setDaemon(true);
        // Registered before start, so the worker already counts in the size checks and in unpark
        // by the time it runs work.
        workers.add(worker);
        worker.start();
    }

    // its newest task, else the shared oldest, else a stolen one, else it parks; a spare leaves once not needed
    private void work(WorkerThread worker) {
        try {
            while (!shutdown) {
                _IRunnable target = worker.dequeue().pop();
                target = target == null ? commonDequeue.poll() : target;
                target = target == null ? tryRemove() : target;
                if (target != null) {
                    target.run();
                } else if (workers.size() - blocked.get() > parallelism) {
                    return;
                } else {
                    // The pool is passed as the park blocker; the loop rechecks shutdown and all
                    // three sources after any wakeup.
                    LockSupport.park(this);
                }
            }
        } catch (NutInterruptedException e) {
            _Handler.idle();
        } finally {
            // Removed before the size check, so a retiring spare leaves 4 of 4 and is not
            // replaced, while a worker lost from 4 leaves 3 and is replaced.
            workers.remove(worker);
            // a worker that a failing task ended is replaced
            if (!shutdown && workers.size() - blocked.get() < parallelism) {
                startWorker();
            }
        }
    }

    /**
     * Created only by its pool; each worker carries its owning pool and a private dequeue that it
     * pops from and other workers poll.
     */
    public static class WorkerThread extends Thread {
        private final _ConcreteForkJoinPool pool;
        private final _IDequeue<_IRunnable> dequeue = _HandlerCollection.factory().newDequeue();

        private WorkerThread(_ConcreteForkJoinPool pool) {
            this.pool = pool;
        }

        public _ConcreteForkJoinPool pool() {
            return pool;
        }

        public _IDequeue<_IRunnable> dequeue() {
            return dequeue;
        }

        @Override
        public void run() {
            pool.work(this);
        }
    }
}
