/*
 * Waits for a supplied value to satisfy a matcher: each poll fetches a new value and calls the
 * matcher with the flag false, using its boolean result.
 */
package nut.java.portable.lib.common.await;

import nut.java.portable.lib.common.assertion._IAssertionService;
import nut.java.portable.lib.common.lite.lite.function.core._IMatcher;
import nut.java.portable.lib.common.lite.lite.function.core._ISupplier;

// ---------------------------- Default Supplier Time Processable ----------------------------

public class DefaultSupplierTimeProcessable<T> extends TimeProcessable {
    private final _ISupplier<T> supplier;
    private final _IMatcher<T> matcher;

    public DefaultSupplierTimeProcessable(_IAssertionService assertionService, _ISupplier<T> supplier, _IMatcher<T> matcher) {
        super(assertionService);
        this.supplier = supplier;
        this.matcher = matcher;
    }

    @Override
    protected boolean test() {
        return matcher.test(supplier.doProcess(),false);
    }

    @Override
    protected void testAndThrow(String prefix) {
        // On timeout a new value is fetched and passed with true and the prefix; the return value
        // is ignored, so any failure has to come from the matcher call itself.
        matcher.test(supplier.doProcess(),true,prefix);
    }
}
