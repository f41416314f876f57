/*
 * Waits until running the target no longer throws the given Throwable type, and on timeout asserts
 * that through the service's assertNotThrows.
 */
package nut.java.portable.lib.common.await;

import nut.java.portable.lib.common.assertion._IAssertionService;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;
import nut.java.portable.lib.common.reflect.Clazz;

// ------------------------------------ Not Throw Supplier TimeProcessable ------------------------------------

public class NotThrowSupplierTimeProcessable<T extends Throwable> extends ThrowSupplierTimeProcessable<T> {
    public NotThrowSupplierTimeProcessable(_IAssertionService assertionService, Clazz<T> claxx, _IRunnable target) {
        super(assertionService, claxx, target);
    }

    @Override
    protected boolean test() {
        // Negates the parent's result, so a poll also succeeds when the target throws a Throwable
        // that is not an instance of thrownClass, since the parent catches it and reports false.
        return !super.test();
    }

    @Override
    protected void testAndThrow(String prefix) {
        assertionService.assertNotThrows(thrownClass, target, prefix);
    }
}
