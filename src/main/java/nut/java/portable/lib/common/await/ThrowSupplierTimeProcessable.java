/*
 * Waits until running the target throws an instance of the given Throwable type, and on timeout
 * hands the final check to the service's assertThrows.
 */
package nut.java.portable.lib.common.await;

import nut.java.portable.lib.common.assertion._IAssertionService;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.reflect.Clazz;

public class ThrowSupplierTimeProcessable<T extends Throwable> extends TimeProcessable {
    protected final Clazz<T> thrownClass;
    protected final _IRunnable target;

    public ThrowSupplierTimeProcessable(_IAssertionService assertionService, Clazz<T> thrownClass, _IRunnable target) {
        super(assertionService);
        this.thrownClass = thrownClass;
        this.target = target;
    }

    @Override
    protected boolean test() {
        try {
            // The target runs once per poll, so its side effects repeat; any other Throwable,
            // Errors included, is caught and counted as a miss.
            target.run();
        } catch (Throwable e) {
            if (thrownClass.isInstance(e)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void testAndThrow(String prefix) {
        assertionService.assertThrows(thrownClass, target, prefix);
    }
}
