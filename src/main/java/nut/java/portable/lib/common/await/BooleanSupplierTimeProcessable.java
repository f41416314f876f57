/*
 * Waits for a boolean supplier to report true: test returns the supplier's value. On timeout,
 * testAndThrow calls the supplier once more and asserts that this result is true, with the timeout
 * prefix as the message.
 */
package nut.java.portable.lib.common.await;

import nut.java.portable.lib.common.assertion._IAssertionService;
import nut.java.portable.lib.common.lite.lite.function.core._IBooleanSupplier;

//------------------------------------ BooleanSupplierTimeProcessable ------------------------------------

public class BooleanSupplierTimeProcessable extends TimeProcessable {
    protected final _IBooleanSupplier supplier;

    public BooleanSupplierTimeProcessable(_IAssertionService assertionService, _IBooleanSupplier supplier) {
        super(assertionService);
        this.supplier = supplier;
    }

    @Override
    protected boolean test() {
        return supplier.doProcess();
    }

    @Override
    protected void testAndThrow(String prefix) {
        assertionService.assertTrue(supplier.doProcess(), prefix);
    }
}
