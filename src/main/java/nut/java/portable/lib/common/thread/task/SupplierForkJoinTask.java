/*
 * Fork/join task whose compute just calls a supplied _ISupplier, and whose get methods wait for
 * the task to reach DONE instead of running it on the calling thread.
 */
package nut.java.portable.lib.common.thread.task;

import nut.java.portable.lib.common.core._ISpinInstruction;
import nut.java.portable.lib.common.handler._HandlerException;
import nut.java.portable.lib.common.lite.lite.exception.NutTimeoutException;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.lite.lite.function.core._ISupplier;
import nut.java.portable.lib.common.spin.SpinInstructions;
import nut.java.portable.lib.common.time.Duration;
import nut.java.portable.lib.common.time.LocalDateTime;
import nut.java.portable.lib.common.time._ITemporalUnit;

public class SupplierForkJoinTask<T> extends CommonForkJoinTask<T> {
	private final _ISupplier<T> task;

	@Override
	public T get() {
		// checkState runs before each park, so a failure recorded on the root is thrown without
		// waiting for DONE.
		_ISpinInstruction instruction = spinning(SpinInstructions.spinningUnless(this::isDone),
				SpinInstructions.parkingUnless(this::checkState, this::isDone));
		while (!isDone()) {
			instruction.trySpin(null);
		}
		checkState();
		return rawResult();
	}

	@Override
	public T get(long timeout, _ITemporalUnit unit) {
		Duration duration = Duration.of(timeout, unit);
		LocalDateTime then = LocalDateTime.now();
		_IRunnable onBeforeParking = () -> {
			// The timeout is only tested when the spin is about to park: with a 100 ms timeout, a
			// park attempt at 130 ms throws NutTimeoutException, while finishing first returns
			// normally.
			if (duration.compareTo(Duration.between(then, LocalDateTime.now())) < 0) {
				throw _HandlerException.newInstance(NutTimeoutException::new);
			}
		};
		_ISpinInstruction instruction = spinning(SpinInstructions.spinningUnless(this::isDone),
				SpinInstructions.parkingUnless(onBeforeParking, this::isDone));
		while (!isDone()) {
			instruction.trySpin(null);
		}
		checkState();
		return rawResult();
	}

	public SupplierForkJoinTask(_ISupplier<T> task) {
		this.task = task;
	}

	protected _ISupplier<T> task() {
		return task;
	}

	@Override
	protected T compute() {
		// Exceptions thrown by the supplier propagate into run(), which records them on the root.
		return task().doProcess();
	}

}
