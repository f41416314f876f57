/*
 * Tests SupplierForkJoinTask and CommonForkJoinTask with the library registered. It covers
 * recursive forking and joining, and get with and without a timeout, including a timeout on a slow
 * task. It checks that failures come out wrapped in NutParallelismException with the original
 * cause, and that a child's failure reaches a bound root under racing timing. It also checks that
 * the pool keeps running tasks after runnables that throw.
 */
package nut.java.portable.lib.common.thread;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import nut.java.portable.lib.common.RegisteredLibrary;
import nut.java.portable.lib.common.handler._HandlerSystem;
import nut.java.portable.lib.common.lite.lite.exception.NutParallelismException;
import nut.java.portable.lib.common.lite.lite.exception.NutTimeoutException;
import nut.java.portable.lib.common.thread.handler._HandlerNutThread;
import nut.java.portable.lib.common.thread.task.CommonForkJoinTask;
import nut.java.portable.lib.common.thread.task.SupplierForkJoinTask;
import nut.java.portable.lib.common.time.ChronoUnit;

@Timeout(30)
class SupplierForkJoinTaskTest extends RegisteredLibrary {

    /**
     * Adds the integers from..to inclusive; spans under 100 use the series formula, for example
     * 1..10 gives 11 × 10 / 2 = 55, and larger spans split at middle into two forked halves.
     */
    private static long sum(long from, long to) {
        if (to - from < 100) {
            return (from + to) * (to - from + 1) / 2;
        }
        final long middle = (from + to) / 2;
        final SupplierForkJoinTask<Long> left = new SupplierForkJoinTask<>(() -> sum(from, middle));
        final SupplierForkJoinTask<Long> right = new SupplierForkJoinTask<>(() -> sum(middle + 1, to));
        // Both halves are forked before either is joined, so they can run at the same time.
        left.fork(null);
        right.fork(null);
        return right.join() + left.join();
    }

    @Test
    void aSumSplitIntoForkedSubtasksJoinsToTheTotal() {
        final SupplierForkJoinTask<Long> total = new SupplierForkJoinTask<>(() -> sum(1, 100_000));
        total.fork(null);
        // 1..100,000 sums to 100,000 × 100,001 / 2 = 5,000,050,000.
        assertEquals(5_000_050_000L, total.join());
    }

    @Test
    void aForkedTaskGetsItsValue() {
        final SupplierForkJoinTask<String> task = new SupplierForkJoinTask<>(() -> "value");
        task.fork(null);
        assertEquals("value", task.get());
        final SupplierForkJoinTask<String> timed = new SupplierForkJoinTask<>(() -> "timed");
        timed.fork(null);
        assertEquals("timed", timed.get(5, ChronoUnit.SECONDS));
    }

    @Test
    void aTaskDoneAtOnceGivesItsValueWithinTheTimeout() {
        for (int i = 0; i < 20; i++) {
            // This task is never forked, yet a timed get must still return its value, repeated 20
            // times.
            final CommonForkJoinTask<Integer> task = new CommonForkJoinTask<>() {
                @Override
                protected Integer compute() {
                    return 1;
                }
            };
            assertEquals(1, task.get(1, ChronoUnit.SECONDS));
        }
    }

    @Test
    void aSlowTaskTimesOut() {
        final SupplierForkJoinTask<Integer> slow = new SupplierForkJoinTask<>(() -> {
            // Parks 500 ms, ten times the 50 ms that get allows, so the timed get must fail.
            LockSupport.parkNanos(_HandlerSystem.millisToNanos(500));
            return 1;
        });
        slow.fork(null);
        assertThrows(NutTimeoutException.class, () -> slow.get(50, ChronoUnit.MILLIS));
    }

    @Test
    void aThrowingSupplierFailsTheJoinWithItsCause() {
        final IllegalStateException cause = new IllegalStateException();
        final SupplierForkJoinTask<Object> failing = new SupplierForkJoinTask<>(() -> {
            throw cause;
        });
        failing.fork(null);
        // join, get and timed get must each throw NutParallelismException whose cause is the very
        // exception the supplier threw.
        assertSame(cause, assertThrows(NutParallelismException.class, failing::join).getCause());
        assertSame(cause, assertThrows(NutParallelismException.class, failing::get).getCause());
        assertSame(cause, assertThrows(NutParallelismException.class, () -> failing.get(1, ChronoUnit.SECONDS)).getCause());
    }

    @Test
    void aFailingChildReachesItsRootWhateverTheTiming() {
        final IllegalStateException cause = new IllegalStateException();
        for (int i = 0; i < 200; i++) {
            final SupplierForkJoinTask<Integer> child = new SupplierForkJoinTask<>(() -> {
                throw cause;
            });
            // Forked with a root task, the child's own join must still fail with its cause, over
            // 200 rounds.
            child.fork(new SupplierForkJoinTask<>(() -> 1));
            assertSame(cause, assertThrows(NutParallelismException.class, child::join).getCause());
        }
        // the child marks the root thrown while the root marks itself done
        for (int i = 0; i < 20_000; i++) {
            final AtomicBoolean started = new AtomicBoolean();
            final SupplierForkJoinTask<Integer> child = new SupplierForkJoinTask<>(() -> {
                started.set(true);
                throw cause;
            });
            final SupplierForkJoinTask<Integer> root = new SupplierForkJoinTask<>(() -> {
                // The root hands the child straight to the pool and spins until the child has
                // started, so the child's failure races with the root finishing.
                _HandlerNutThread.inForkJoinPool().execute(child);
                while (!started.get()) {
                    Thread.onSpinWait();
                }
                return 1;
            });
            // Binding before run ties the child to the root, so the child's failure can mark the
            // root.
            child.bind(root);
            // The root runs on the calling thread, not in the pool.
            root.run();
            while (!child.isDone()) {
                Thread.onSpinWait();
            }
            // Whatever the interleaving, the root must end both done and thrown.
            assertTrue(root.isDone() && root.isThrown());
        }
    }

    @Test
    void thePoolStillRunsTasksAfterRunnablesThatFail() {
        // Twice as many throwing runnables as processors go to the pool; afterwards a new task
        // must still finish within 5 seconds.
        for (int i = 0; i < 2 * Runtime.getRuntime().availableProcessors(); i++) {
            _HandlerNutThread.inForkJoinPool().execute(() -> {
                throw new IllegalStateException("a failing runnable");
            });
        }
        final SupplierForkJoinTask<Integer> task = new SupplierForkJoinTask<>(() -> 1);
        task.fork(null);
        assertEquals(1, task.get(5, ChronoUnit.SECONDS));
    }
}
