/*
 * Base fork/join task whose result comes from the subclass compute() and whose progress is kept as
 * bit flags in one volatile state word. fork() binds a parent and then either pushes the task onto
 * the working deque and unparks the pool, or hands it to the pool's execute. join() keeps pulling
 * queued runnables and running them, parking with pool compensation in between, until
 * shouldContinue(root) is false. run() stores the result or records a failure on the root, marks
 * DONE, unparks the pool and notifies a signalled waiter. Failures are read back from the root, so
 * one failing task surfaces in the get or join of every task bound under it.
 */
package nut.java.portable.lib.common.thread.task;

import nut.java.portable.lib.common.core._ISpinInstruction;
import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.function.PredicateBuilder;
import nut.java.portable.lib.common.handler._Handler;
import nut.java.portable.lib.common.handler._HandlerException;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.lite.lite.exception.NutParallelismException;
import nut.java.portable.lib.common.lite.lite.exception.NutTimeoutException;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.spin.SpinInstructions;
import nut.java.portable.lib.common.thread.core._IForkJoinPool;
import nut.java.portable.lib.common.thread.core._IForkJoinTask;
import nut.java.portable.lib.common.thread.handler._HandlerNutThread;
import nut.java.portable.lib.common.time.Duration;
import nut.java.portable.lib.common.time.LocalDateTime;
import nut.java.portable.lib.common.time._ITemporalUnit;
import nut.java.portable.lib.common.util.collection.core._IDequeue;

public abstract class CommonForkJoinTask<T> extends _Object implements _IForkJoinTask<T> {
    /**
     * The flags are distinct bits OR-ed into state, so DONE|THROWN is 5, and each isX method masks
     * its own bit.
     */
    protected static final int DONE = 1;
    protected static final int ABNORMAL = 2;
    protected static final int THROWN = 4;
    protected static final int SIGNAL = 8;
    /**
     * In this class bits are set by read, OR and write inside a synchronized block on the task
     * that owns the word, so two threads setting different bits do not overwrite each other.
     */
    private volatile int state;
    private volatile T rawResult;
    private volatile _IForkJoinPool inForkJoinPool;
    private volatile _IDequeue<_IRunnable> workingDequeue;
    private volatile _IDequeue<_IRunnable> commonDequeue;
    private volatile Throwable thrownException;
    private volatile _IForkJoinTask<T> parent;

    @Override
    public T get() {
        // compute runs on the calling thread rather than through the pool, so the result is ready
        // as soon as run returns.
        run();
        checkState();
        return rawResult();
    }

    @Override
    public T get(long timeout, _ITemporalUnit unit) {
        Duration duration = Duration.of(timeout, unit);
        LocalDateTime then = LocalDateTime.now();
        synchronized (this) {
            // SIGNAL makes run() call notifyNut when it finishes, and it is set before the task is
            // submitted, so a task that finishes quickly still sees it.
            setState(getState() | SIGNAL);
            inForkJoinPool().execute(this);
            waitNut(duration.toMillis());
            setState(getState() & ~SIGNAL);
        }
        // The timeout is decided by elapsed wall-clock time after the wait, not by DONE: with a
        // 100 ms timeout, a wake-up at 120 ms throws even if the task has finished.
        if (duration.compareTo(Duration.between(then, LocalDateTime.now())) < 0) {
            throw _HandlerException.newInstance(NutTimeoutException::new);
        }
        checkState();
        return rawResult();
    }

    @Override
    public Throwable getThrownException() {
        return thrownException;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void setThrownException(Throwable thrownException) {
        this.thrownException = thrownException;
    }

    @Override
    public boolean isDone() {
        return (getState() & DONE) != 0;
    }

    @Override
    public boolean isSignal() {
        return (getState() & SIGNAL) != 0;
    }

    @Override
    public boolean isThrown() {
        return (getState() & THROWN) != 0;
    }

    @Override
    public boolean isAbnormal() {
        return (getState() & ABNORMAL) != 0;
    }

    @Override
    public _IForkJoinTask<T> parent() {
        return parent;
    }

    @Override
    public _IForkJoinTask<T> bind(_IForkJoinTask<T> parent) {
        this.parent = parent;
        return this;
    }

    @Override
    public _IForkJoinTask<T> fork(_IForkJoinTask<T> parent) {
        bind(parent);
        // In eager mode the task goes onto the working deque, where a later tryPoll can pop it,
        // and unpark is called on the pool; otherwise the pool's execute schedules it.
        if (inForkJoinPool().eagerSubmit()) {
            workingDequeue().add(this);
            inForkJoinPool().unpark();
        } else {
            inForkJoinPool().execute(this);
        }
        return this;
    }

    @Override
    public T join() {
        // Both the loop and the predicates are keyed to the root, so joining a subtask waits on
        // the state of the whole tree.
        _IForkJoinTask<T> root = root();
        // Each park is bracketed by tryCompensate before it and uncompensate after it.
        _IRunnable onBeforeParking = () -> inForkJoinPool().tryCompensate();
        _IRunnable onAfterParking = () -> inForkJoinPool().uncompensate();
        // Built from three stages: tryPoll as the source, retried while it returns null and
        // shouldContinue(root) holds; executing(), which runs what was found; and a parking stage
        // that is skipped when shouldExit(root) is true.
        _ISpinInstruction instruction = spinning(SpinInstructions.spinningIf(this::tryPoll, PredicateBuilder.isNull(),
                () -> shouldContinue(root)),
                executing(),
                SpinInstructions.parkingWith(onBeforeParking, onAfterParking,
                SpinInstructions.parkingUnless(() -> shouldExit(root))));
        while (shouldContinue(root)) {
            instruction.trySpin(null);
        }
        // checkState reads the root, so an exception recorded by any task bound under it is
        // rethrown here.
        checkState();
        return rawResult();
    }

    @Override
    public _IRunnable tryPoll() {
        // Work is taken from the cached working deque first (pop), then from the common deque
        // (poll), then from the pool's tryRemove; null means none of them gave a runnable.
        _IRunnable target;
        if ((target = workingDequeue().pop()) != null) {
            return target;
        }
        if ((target = commonDequeue().poll()) != null) {
            return target;
        }
        return inForkJoinPool().tryRemove();
    }

    @Override
    public T rawResult() {
        return rawResult;
    }

    @Override
    public void run() {
        try {
            rawResult = compute();
        } catch (NutParallelismException e) {
            _Handler.idle();
        } catch (Throwable e) {
            // The exception and THROWN are stored on the root, and the state update is
            // synchronized on the root so failures in sibling tasks do not lose bits.
            root().setThrownException(e);
            synchronized (root()) {
                root().setState(root().getState() | THROWN);
            }
        }
        // DONE is set after a failure too, so waiters stop either way; parked threads are then
        // woken through the pool.
        synchronized (this) {
            setState(getState() | DONE);
        }
        inForkJoinPool().unpark();
        if (isSignal()) {
            notifyNut();
        }
    }

    @Override
    public boolean isInForkJoinPool() {
        return _HandlerNutThread.isInForkJoinPool();
    }

    @Override
    public _IForkJoinPool inForkJoinPool() {
        // The pool is resolved from _HandlerNutThread on first use and then kept, so later calls
        // return the same pool from any thread.
        if (inForkJoinPool == null) {
            inForkJoinPool = _HandlerNutThread.inForkJoinPool();
        }
        return inForkJoinPool;
    }

    /**
     * 递归fork-join任务
     *
     * @return 任务返回值
     */
    protected abstract T compute();

    protected void checkState() {
        // THROWN is tested before ABNORMAL, so a recorded exception wins and is passed on as the
        // cause.
        if (root().isThrown()) {
            throw _HandlerException.newInstance(NutParallelismException::new, root().getThrownException());
        }
        if (root().isAbnormal()) {
            throw _HandlerException.newOptionInstance(NutParallelismException::new, "task.state");
        }
    }

    protected _IDequeue<_IRunnable> workingDequeue() {
        // The deque is cached the same way as the pool: the one resolved on the first call is
        // reused by fork and tryPoll.
        if (workingDequeue == null) {
            workingDequeue = _HandlerNutThread.workingDequeue();
        }
        return workingDequeue;
    }

    protected _IDequeue<_IRunnable> commonDequeue() {
        if (commonDequeue == null) {
            commonDequeue = _HandlerNutThread.commonDequeue();
        }
        return commonDequeue;
    }

    protected _ISpinInstruction executing() {
        return prev -> {
            _IRunnable target = _HandlerObject.cast(prev);
            // No runnable gives EMPTY_CONTINUE; once a runnable has run, the result is EMPTY_EXIT.
            if (target == null) {
                return _ISpinInstruction.Outcome.EMPTY_CONTINUE;
            }
            target.run();
            return _ISpinInstruction.Outcome.EMPTY_EXIT;
        };
    }

}
