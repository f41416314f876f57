/*
 * Polls a condition until it holds or a time limit passes, acting as a fluent front end over the
 * TimeProcessable subclasses in this package. The static await methods fix the assertion service
 * and start with a one-second limit. Each until variant hands the stored service and the caller's
 * condition to a new processable. That processable's until loop does the waiting and raises the
 * timeout failure.
 */
package nut.java.portable.lib.common.await;

import nut.java.portable.lib.common.assertion._IAssertionService;
import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._HandlerException;
import nut.java.portable.lib.common.handler._HandlerSystem;
import nut.java.portable.lib.common.lite.lite.exception.NutTimeoutException;
import nut.java.portable.lib.common.lite.lite.function.core._IBooleanSupplier;
import nut.java.portable.lib.common.lite.lite.function.core._IMatcher;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.lite.lite.function.core._ISupplier;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.time.Duration;

/**
 * 可以使用匹配器来处理异步超时的工具类
 * <pre>
 * await().until(this::isStarted); // 不断检查谓词，直到它返回true
 *
 * await().untilNot(this::isStarted); // 不断检查谓词，直到它返回false
 *
 * await().waitAtMost(6).until(this::isStarted); // 最多等待6秒，超时后使用给定的断言服务抛出异常
 * </pre>
 */
public class Awaitility extends _Object {
    /**
     * Default service used by await(): both throwNewError forms end by throwing an exception built
     * with NutTimeoutException::new from the message, so a failed wait surfaces as a timeout.
     */
    public static class AssertionService extends _Object implements _IAssertionService {
        @Override
        public void throwNewError(String message) {
            throw _HandlerException.<_IAssertionService, NutTimeoutException, NutTimeoutException>newMessageInstance(NutTimeoutException::new, message);
        }

        @Override
        public void throwNewError(Object expected, Object actual, String message) {
            // The expected and actual values are dropped; only the message reaches the thrown
            // exception.
            this.throwNewError(message);
        }
    }


    private final _IAssertionService assertionService;
    private final Duration waitAtMost;//默认1秒


    protected Awaitility(_IAssertionService assertionService, Duration waitAtMost) {
        this.assertionService = assertionService;
        this.waitAtMost = waitAtMost;
    }

    protected Awaitility(_IAssertionService assertionService) {
        this(assertionService, Duration.ONE_SECOND);
    }

    public static Awaitility await() {
        return new Awaitility(new AssertionService());
    }

    public static Awaitility await(_IAssertionService assertionService) {
        return new Awaitility(assertionService);
    }

    public Awaitility waitAtMost(Duration waitAtMost) {
        // Instances are never mutated: each waitAtMost variant returns a new Awaitility that
        // shares the same assertion service, so the receiver keeps its old limit.
        return new Awaitility(assertionService, waitAtMost);
    }

    public Awaitility waitAtMost(long seconds) {
        return new Awaitility(assertionService, Duration.ofSeconds(seconds));
    }

    public Awaitility waitAtMost(long seconds, long millis) {
        // Seconds are converted to milliseconds and the extra millis are added, so waitAtMost(2,
        // 500) waits at most 2500 ms; a negative millis value shortens the limit.
        return new Awaitility(assertionService, Duration.ofMillis(_HandlerSystem.secondsToMillis(seconds) + millis));
    }

    public <T> void until(_ISupplier<T> supplier, _IMatcher<T> matcher) {
        // Each call builds its own processable, so one Awaitility can run several waits in turn.
        // The call blocks the current thread until the matcher accepts a supplied value or the
        // limit expires.
        new DefaultSupplierTimeProcessable<>(
                assertionService,
                supplier,
                matcher).until(waitAtMost);
    }

    public void until(_IBooleanSupplier supplier) {
        new BooleanSupplierTimeProcessable(assertionService, supplier).until(waitAtMost);
    }

    public void untilNot(_IBooleanSupplier supplier) {
        new NotBooleanSupplierTimeProcessable(assertionService, supplier).until(waitAtMost);
    }

    public <T extends Throwable> void untilThrows(Clazz<T> claxx, _IRunnable target) {
        new ThrowSupplierTimeProcessable<>(assertionService, claxx, target).until(waitAtMost);
    }

    public <T extends Throwable> void untilNotThrows(Clazz<T> claxx, _IRunnable target) {
        new NotThrowSupplierTimeProcessable<>(assertionService, claxx, target).until(waitAtMost);
    }

}
