/*
 * Tests a Worker run on a thread the test starts itself. The worker must run its first target and
 * targets added later, count runs and their timing, and fire the resume, before, after, suspend
 * and expire callbacks counted by the fields. It must also expire after its idle limit and stop on
 * shutdown.
 */
package nut.java.portable.lib.common.thread.worker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import nut.java.portable.lib.common.await.Awaitility;
import nut.java.portable.lib.common.handler._HandlerSystem;

@Timeout(30)
class WorkerTest {
    private final AtomicInteger resumed = new AtomicInteger();
    private final AtomicInteger before = new AtomicInteger();
    private final AtomicInteger after = new AtomicInteger();
    private final AtomicInteger suspended = new AtomicInteger();
    private final AtomicInteger expired = new AtomicInteger();

    private Worker newWorker(Runnable target, long maxIdleMillis) {
        // A null target stays null instead of being wrapped; each callback only increments its
        // counter, and the idle limit is converted to nanoseconds.
        return new Worker(target == null ? null : target::run, worker -> resumed.incrementAndGet(), worker -> before.incrementAndGet(),
                worker -> after.incrementAndGet(), worker -> suspended.incrementAndGet(), worker -> expired.incrementAndGet(),
                _HandlerSystem.millisToNanos(maxIdleMillis));
    }

    @Test
    void runsItsTargetsOnItsThreadFiresEventsAndShutsDown() {
        final List<String> ran = new CopyOnWriteArrayList<>();
        final Worker worker = newWorker(() -> ran.add(Thread.currentThread().getName()), 2_000);
        new Thread(worker, "worker-test").start();
        // Waiting for the first run before adding the second target lets the worker go idle in
        // between, and the test expects both suspend and resume to have fired.
        Awaitility.await().until(() -> worker.runs() == 1);
        worker.addTarget(() -> ran.add("second"));
        Awaitility.await().until(() -> worker.runs() == 2);
        assertEquals(List.of("worker-test", "second"), ran);
        assertEquals(2, before.get());
        assertEquals(2, after.get());
        assertTrue(suspended.get() > 0 && resumed.get() > 0);
        // With two runs the average must equal the total divided by 2, and the total must cover at
        // least the last run's time.
        assertTrue(worker.totalNanos() >= worker.lastNanos() && worker.averageNanos() == worker.totalNanos() / 2);

        // The next assertion does not wait, so shutdown must return only after the worker thread
        // has ended.
        worker.shutdown();
        assertFalse(worker.thread().isAlive());
        assertTrue(worker.isExpired());
    }

    @Test
    void runsATargetAddedBeforeItsThreadStarts() {
        final AtomicInteger ran = new AtomicInteger();
        final Worker worker = newWorker(null, 2_000);
        // A target added before the thread starts must still run, exactly once.
        worker.addTarget(ran::incrementAndGet);
        new Thread(worker).start();
        Awaitility.await().until(() -> worker.runs() == 1);
        assertEquals(1, ran.get());
        worker.shutdown();
    }

    @Test
    void expiresAfterItsIdleTime() throws InterruptedException {
        // With no target and a 20 ms idle limit, the thread must end by itself within the 5-second
        // join, expiring once without any run.
        final Worker worker = newWorker(null, 20);
        final Thread thread = new Thread(worker);
        thread.start();
        thread.join(5_000);
        assertFalse(thread.isAlive());
        assertTrue(worker.isExpired());
        assertEquals(1, expired.get());
        assertEquals(0, worker.runs());
    }
}
