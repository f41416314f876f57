/*
 * Runs one-shot runnables handed to it through a single atomic slot, on whatever thread calls
 * run(). run() records that thread, then repeatedly empties the slot, executes what it found with
 * timing and before/after events, and parks for up to maxIdleNanos between jobs with suspending
 * and resuming events around each park. The loop stops once close() has set expired, or once the
 * time since run began or the last job started exceeds maxIdleNanos. addTarget fills the slot and
 * unparks the recorded thread, and shutdown closes the worker and interrupts that thread.
 */
package nut.java.portable.lib.common.thread.worker;

import nut.java.portable.lib.common.core._I;
import nut.java.portable.lib.common.core._IParkAble;
import nut.java.portable.lib.common.core._ISpinAble;
import nut.java.portable.lib.common.core._ISpinInstruction;
import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.function.PredicateBuilder;
import nut.java.portable.lib.common.handler._Handler;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.handler._HandlerSystem;
import nut.java.portable.lib.common.io.handler._HandlerErr;
import nut.java.portable.lib.common.lite.lite.exception.NutInterruptedException;
import nut.java.portable.lib.common.lite.lite.function.core._IAutoCloseable;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.spin.SpinInstructions;
import nut.java.portable.lib.common.thread.core.NutThread;
import nut.java.portable.lib.common.util.atomic.NutAtomicBoolean;
import nut.java.portable.lib.common.util.atomic.NutAtomicLong;
import nut.java.portable.lib.common.util.atomic.NutAtomicReference;
import nut.java.portable.reflect.common.AccessPoint;

public class Worker extends _Object implements _ISpinAble, _IParkAble, _IRunnable, _IAutoCloseable {
    private final _IEvent onResumingEvent;
    private final _IEvent onBeforeRunningEvent;
    private final _IEvent onAfterRunningEvent;
    private final _IEvent onSuspendingEvent;
    private final _IEvent onExpiredEvent;
    private final long maxIdleNanos;
    /**
     * Upper bound on how long shutdown waits for run() to record its thread.
     */
    private final long maxExpiredNanos;
    /**
     * idle starts true and is cleared while a job executes.
     */
    private final NutAtomicBoolean idle;
    private final NutAtomicBoolean expired;
    private final NutAtomicLong runs;
    private final NutAtomicLong lastNanos;
    private final NutAtomicLong totalNanos;
    private final NutAtomicReference<NutThread> thread;
    private final NutAtomicReference<_IRunnable> target;

    public Worker(_IRunnable target, _IEvent onResumingEvent, _IEvent onBeforeRunningEvent, _IEvent onAfterRunningEvent,
                  _IEvent onSuspendingEvent, _IEvent onExpiredEvent, long maxIdleNanos) {
        this.onResumingEvent = onResumingEvent;
        this.onBeforeRunningEvent = onBeforeRunningEvent;
        this.onAfterRunningEvent = onAfterRunningEvent;
        this.onSuspendingEvent = onSuspendingEvent;
        this.onExpiredEvent = onExpiredEvent;
        this.maxIdleNanos = maxIdleNanos;
        // Fixed through secondsToNanos(1L) and not settable through either constructor.
        this.maxExpiredNanos = _HandlerSystem.secondsToNanos(1L);
        this.idle = new NutAtomicBoolean(true);
        this.expired = new NutAtomicBoolean();
        this.runs = new NutAtomicLong();
        this.lastNanos = new NutAtomicLong();
        this.totalNanos = new NutAtomicLong();
        this.thread = new NutAtomicReference<>(null);
        this.target = new NutAtomicReference<>(target);
    }

    public Worker(_IRunnable target) {
        // Every event is passed to _Handler.idle, and the idle limit is minutesToNanos(1L).
        this(target, worker -> _Handler.idle(worker), worker -> _Handler.idle(worker), worker -> _Handler.idle(worker),
                worker -> _Handler.idle(worker), worker -> _Handler.idle(worker), _HandlerSystem.minutesToNanos(1L));
    }

    public boolean isExpired() {
        return expired.get();
    }

    public boolean isIdle() {
        return idle.get();
    }

    public NutThread thread() {
        return thread.get();
    }

    public long runs() {
        return runs.get();
    }

    public long lastNanos() {
        return lastNanos.get();
    }

    public long totalNanos() {
        return totalNanos.get();
    }

    public long averageNanos() {
        // Integer average: 3 runs totalling 1000 ns give 333, and no runs gives 0 instead of
        // dividing by zero.
        if (runs() == 0) {
            return 0L;
        }
        return totalNanos() / runs();
    }

    public void addTarget(_IRunnable target) {
        // The slot holds one target, so a target not yet polled is replaced; if run has not
        // recorded a thread yet, the target waits in the slot.
        this.target.set(target);
        if (this.thread.get() != null) {
            this.thread.get().unpark();
        }
    }

    public void shutdown() {
        // Busy-spins up to maxExpiredNanos for run to record its thread and returns if none
        // appears; otherwise it interrupts repeatedly until the thread is no longer alive.
        NutAtomicLong currentNanos = new NutAtomicLong(_HandlerSystem.nanoTime());
        this.close();
        while (thread.get() == null) {
            if (maxExpiredNanos < _HandlerSystem.nanoTime() - currentNanos.get()) {
                return;
            }
        }
        while (thread.get().isAlive()) {
            thread.get().interrupt();
        }
    }

    @Override
    public void close() {
        expired.set(true);
    }

    @Override
    public void run() {
        // Marks the start of the idle window: the start of run at first, then the start of each
        // job, which executing() sets.
        NutAtomicLong currentNanos = new NutAtomicLong(_HandlerSystem.nanoTime());
        _IRunnable onBeforeParking = () -> onSuspendingEvent.fire(this);
        _IRunnable onAfterParking = () -> onResumingEvent.fire(this);
        // Each trySpin polls the slot while it is empty, runs a found job through executing(), and
        // otherwise parks for up to maxIdleNanos between the suspending and resuming events.
        _ISpinInstruction instruction = spinning(SpinInstructions.spinningIf(this::pollTarget, PredicateBuilder.isNull()),
                executing(currentNanos),
                SpinInstructions.parkingWith(onBeforeParking, onAfterParking,
                SpinInstructions.parkingNanos(maxIdleNanos)));
        try {
            thread.set(NutThread.current());
            do {
                instruction.trySpin(null);
            } while (expired.isFalse() && maxIdleNanos > _HandlerSystem.nanoTime() - currentNanos.get());
            onExpiredEvent.fire(this);
        } catch (NutInterruptedException e) {
            _Handler.idle();
        } catch (Exception e) {
            _HandlerErr.writeln(e.getMessage());
            throw e;
        } finally {
            // expired is set true on every exit, so isExpired reports a finished worker.
            expired.set(true);
        }
    }

    protected _IRunnable pollTarget() {
        // getAndSet(null) empties the slot, so each target is taken only once.
        return target.getAndSet(null);
    }

    protected _ISpinInstruction executing(NutAtomicLong currentNanos) {
        return prev -> {
            // A null poll result returns EMPTY_CONTINUE without touching timings or idle.
            if (prev == null) {
                return _ISpinInstruction.Outcome.EMPTY_CONTINUE;
            }
            idle.set(false);
            currentNanos.set(_HandlerSystem.nanoTime());
            onBeforeRunningEvent.fire(this);
            // If the job throws, the statistics, the after event and the reset of idle are
            // skipped, and the exception leaves run() through its catch blocks.
            _HandlerObject.<_IRunnable>cast(prev).run();
            lastNanos.set(_HandlerSystem.nanoTime() - currentNanos.get());
            totalNanos.addAndGet(lastNanos.get());
            runs.incrementAndGet();
            onAfterRunningEvent.fire(this);
            idle.set(true);
            return _ISpinInstruction.Outcome.EMPTY_EXIT;
        };
    }

    @FunctionalInterface
    public interface _IEvent extends _I {
        void fire(@AccessPoint Worker worker);
    }
}
