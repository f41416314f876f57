/*
 * Inverts BooleanSupplierTimeProcessable, waiting until the supplier reports false.
 */
package nut.java.portable.lib.common.await;

import nut.java.portable.lib.common.assertion._IAssertionService;
import nut.java.portable.lib.common.lite.lite.function.core._IBooleanSupplier;

//------------------------------------ Not BooleanSupplierTimeProcessable ------------------------------------

public class NotBooleanSupplierTimeProcessable extends BooleanSupplierTimeProcessable {

    public NotBooleanSupplierTimeProcessable(_IAssertionService assertionService, _IBooleanSupplier supplier) {
        super(assertionService, supplier);
    }

    @Override
    protected boolean test() {
        return !super.test();
    }

    @Override
    protected void testAndThrow(String prefix) {
        // Asserts the negated supplier result directly rather than going through test, so the
        // final check calls the supplier itself one more time.
        assertionService.assertTrue(!supplier.doProcess(), prefix);
    }
}
