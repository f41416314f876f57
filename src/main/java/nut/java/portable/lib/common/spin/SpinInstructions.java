/*
 * Builds spin-wait steps: each returned _ISpinInstruction takes the previous value and returns an
 * Outcome, either EMPTY_EXIT or ofContinue carrying a value. Spinning steps poll at most 64 times
 * with Thread.onSpinWait between polls. Parking steps sleep the thread with LockSupport.parkNanos
 * and throw NutInterruptedException when the interrupt flag was already set, clearing it.
 */
package nut.java.portable.lib.common.spin;

import java.util.concurrent.locks.LockSupport;
import java.util.function.Predicate;

import nut.java.portable.lib.common.core._ISpinInstruction;
import nut.java.portable.lib.common.core._ISpinInstruction.Outcome;
import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._HandlerException;
import nut.java.portable.lib.common.handler._HandlerSystem;
import nut.java.portable.lib.common.lite.lite.core._Odd;
import nut.java.portable.lib.common.lite.lite.exception.NutInterruptedException;
import nut.java.portable.lib.common.lite.lite.function.core._IBooleanSupplier;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.lite.lite.function.core._ISupplier;

public class SpinInstructions extends _Object {
    private static final int MAX_SPINS = 64;

    /**
     * Exits at once on the first true poll; after 64 false polls it continues with the previous
     * value unchanged.
     */
    public static _ISpinInstruction spinningUnless(_IBooleanSupplier done) {
        return prev -> {
            for (int spins = 0; spins < MAX_SPINS; spins++) {
                if (done.doProcess()) {
                    return Outcome.EMPTY_EXIT;
                }
                Thread.onSpinWait();
            }
            return Outcome.ofContinue(prev);
        };
    }

    public static <T> _ISpinInstruction spinningIf(_ISupplier<T> poll, Predicate<? super T> again) {
        // With spinning always true, only the predicate and the 64-poll cap end the loop.
        return spinningIf(poll, again, () -> true);
    }

    /**
     * Polls while again holds for the value and spinning holds; the next instruction gets the last value.
     */
    public static <T> _ISpinInstruction spinningIf(_ISupplier<T> poll, Predicate<? super T> again, _IBooleanSupplier spinning) {
        return prev -> {
            T value = poll.doProcess();
            // One poll happens before the loop, so the loop adds at most 63 more, 64 in all;
            // spinning is asked only while again still holds.
            for (int spins = 1; spins < MAX_SPINS && again.test(value) && spinning.doProcess(); spins++) {
                Thread.onSpinWait();
                value = poll.doProcess();
            }
            return Outcome.ofContinue(value);
        };
    }

    public static _ISpinInstruction parkingNanos(long nanos) {
        return prev -> {
            // The previous value passes through unchanged; parkNanos may return early, for example
            // when the thread is unparked.
            park(nanos);
            return Outcome.ofContinue(prev);
        };
    }

    public static _ISpinInstruction parkingUnless(_IBooleanSupplier done) {
        return parkingUnless(_Odd::idle, done);
    }

    // a waiter is not always unparked, so it parks about a millisecond at a time
    public static _ISpinInstruction parkingUnless(_IRunnable before, _IBooleanSupplier done) {
        return prev -> {
            before.run();
            // Parks 1 ms only if done is still false after before ran; either way the step
            // continues with prev, so it never exits by itself.
            if (!done.doProcess()) {
                park(_HandlerSystem.millisToNanos(1));
            }
            return Outcome.ofContinue(prev);
        };
    }

    public static _ISpinInstruction parkingWith(_IRunnable before, _IRunnable after, _ISpinInstruction parking) {
        return prev -> {
            // after runs even when the inner step throws, for example on interrupt, so it can undo
            // whatever before set up.
            before.run();
            try {
                return parking.trySpin(prev);
            } finally {
                after.run();
            }
        };
    }

    private static void park(long nanos) {
        // Checks and clears the interrupt flag first, because parkNanos returns at once on an
        // interrupted thread without reporting the interrupt.
        if (Thread.interrupted()) {
            throw _HandlerException.newInstance(NutInterruptedException::new);
        }
        LockSupport.parkNanos(nanos);
    }
}
