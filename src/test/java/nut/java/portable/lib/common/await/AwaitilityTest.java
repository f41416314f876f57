/*
 * Tests Awaitility's polling waits. It covers until and untilNot on a flag flipped by a delayed
 * task, until with an _IMatcher, and untilThrows and untilNotThrows filtered by exception class.
 * It also covers timeouts whose message names the waited time. A final test checks that parking
 * through SpinInstructions on an interrupted thread throws and leaves the interrupt flag cleared.
 * The calls counter is an instance field, so under JUnit's default per-method instances each test
 * starts it at zero.
 */
package nut.java.portable.lib.common.await;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import nut.java.portable.lib.common.lite.lite.exception.NutInterruptedException;
import nut.java.portable.lib.common.lite.lite.exception.NutTimeoutException;
import nut.java.portable.lib.common.lite.lite.function.core._IMatcher;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.spin.SpinInstructions;

@Timeout(10)
class AwaitilityTest {
    private final AtomicInteger calls = new AtomicInteger();

    private void setLater(AtomicBoolean flag, boolean value) {
        // The flag flips about 50 ms later on a thread of CompletableFuture's delayed executor, so
        // the wait has to poll more than once.
        CompletableFuture.runAsync(() -> flag.set(value), CompletableFuture.delayedExecutor(50, TimeUnit.MILLISECONDS));
    }

    /**
     * Throws on every call before the given one: with 3, calls 1 and 2 throw and call 3 returns;
     * with 0 it never throws; with Integer.MAX_VALUE every call in a test throws.
     */
    private void throwUntilCall(int call) {
        if (calls.incrementAndGet() < call) {
            throw new IllegalStateException();
        }
    }

    @Test
    void untilAndUntilNotReturnOnceAnotherThreadSetsTheFlag() {
        final AtomicBoolean flag = new AtomicBoolean();
        setLater(flag, true);
        Awaitility.await().until(flag::get);
        assertTrue(flag.get());
        setLater(flag, false);
        Awaitility.await().untilNot(flag::get);
        assertFalse(flag.get());
    }

    @Test
    void untilAMatcherHandedInAcceptsTheValue() {
        // With throwing set and a value below 3 the matcher throws an AssertionError carrying the
        // message it was handed; otherwise it only reports whether the value is at least 3.
        final _IMatcher<Integer> atLeastThree = (actual, throwing, message) -> {
            if (throwing && actual < 3) {
                throw new AssertionError(message);
            }
            return actual >= 3;
        };
        // Each poll increments calls, so the wait ends on the third poll, when the value reaches
        // 3.
        Awaitility.await().until(calls::incrementAndGet, atLeastThree);
        assertEquals(3, calls.get());
        // The matcher never accepts 0 within 50 ms; the test expects the matcher's own
        // AssertionError, with the waited time as its message, instead of a timeout exception.
        final AssertionError error = assertThrows(AssertionError.class,
                () -> Awaitility.await().waitAtMost(0, 50).until(() -> 0, atLeastThree));
        assertEquals("Waited for 0s, 50ms", error.getMessage());
    }

    @Test
    void untilThrowsAndUntilNotThrowsCountOnTheExceptionsClass() {
        // Calls 1 and 2 throw IllegalStateException, and call 3 ends normally and stops the wait.
        Awaitility.await().untilNotThrows(Clazz.of(IllegalStateException.class), () -> throwUntilCall(3));
        assertEquals(3, calls.get());
        calls.set(0);
        // The first call already throws the awaited class, so exactly one call is made.
        Awaitility.await().untilThrows(Clazz.of(IllegalStateException.class), () -> throwUntilCall(Integer.MAX_VALUE));
        assertEquals(1, calls.get());
    }

    @Test
    void aConditionThatNeverHoldsTimesOutWithTheWaitedTime() {
        // The message shows waitAtMost(0, 200) read as 0 seconds and 200 milliseconds.
        final NutTimeoutException timeout = assertThrows(NutTimeoutException.class,
                () -> Awaitility.await().waitAtMost(0, 200).until(() -> false));
        assertEquals("Waited for 0s, 200ms", timeout.getMessage());
        // throwUntilCall(0) never throws, so untilThrows runs out of time.
        assertThrows(NutTimeoutException.class, () -> Awaitility.await().waitAtMost(0, 50)
                .untilThrows(Clazz.of(IllegalStateException.class), () -> throwUntilCall(0)));
        // An exception of another class does not count as the awaited one, so this also times out.
        assertThrows(NutTimeoutException.class, () -> Awaitility.await().waitAtMost(0, 50)
                .untilThrows(Clazz.of(IllegalStateException.class), () -> {
                    throw new IllegalArgumentException();
                }));
        // Every call throws, so untilNotThrows never sees a clean call.
        assertThrows(NutTimeoutException.class, () -> Awaitility.await().waitAtMost(0, 50)
                .untilNotThrows(Clazz.of(IllegalStateException.class), () -> throwUntilCall(Integer.MAX_VALUE)));
    }

    @Test
    void parkingOnAnInterruptedThreadThrows() {
        // The flag is set before parking; Thread.interrupted returning false afterwards shows the
        // failed park left the flag cleared.
        Thread.currentThread().interrupt();
        assertThrows(NutInterruptedException.class, () -> SpinInstructions.parkingNanos(1_000L).trySpin(null));
        assertFalse(Thread.interrupted());
    }
}
