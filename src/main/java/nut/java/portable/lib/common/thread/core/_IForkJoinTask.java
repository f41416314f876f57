/*
 * Describes a task that is forked into a fork-join pool and joined for its result. Each task links
 * to a parent, so a whole tree of tasks can stop together once its root fails.
 */
package nut.java.portable.lib.common.thread.core;

import nut.java.portable.lib.common.core._ISpinAble;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.time._ITemporalUnit;

public interface _IForkJoinTask<T> extends _IRunnable, _ISpinAble {

    T get();

    T get(long timeout, _ITemporalUnit unit);

    Throwable getThrownException();

    int getState();

    void setState(int state);

    void setThrownException(Throwable thrownException);

    boolean isDone();

    boolean isSignal();

    boolean isThrown();

    boolean isAbnormal();

    _IForkJoinTask<T> parent();

    _IForkJoinTask<T> bind(_IForkJoinTask<T> parent);

    _IForkJoinTask<T> fork(_IForkJoinTask<T> parent);

    T join();

    _IRunnable tryPoll();

    T rawResult();

    boolean isInForkJoinPool();

    _IForkJoinPool inForkJoinPool();

    /**
     * Follows parent links until one is null, so a task with no parent is its own root.
     */
    default _IForkJoinTask<T> root() {
        _IForkJoinTask<T> root = this;
        while (root.parent() != null) {
            root = root.parent();
        }
        return root;
    }

    /**
     * True once this task is done or the root of its tree has failed. For example, a pending leaf
     * whose root reports isThrown() exits without doing more work.
     */
    default boolean shouldExit(_IForkJoinTask<T> root) {
        return isDone() || root.isThrown() || root.isAbnormal();
    }

    default boolean shouldContinue(_IForkJoinTask<T> root) {
        return !shouldExit(root);
    }
}
