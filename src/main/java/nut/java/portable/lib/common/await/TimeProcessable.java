/*
 * Runs the polling loop shared by every wait: until evaluates the subclass's test repeatedly and
 * parks between attempts. Once the elapsed wall-clock time exceeds the limit, it asks the
 * subclass's testAndThrow to check again and report failure through the assertion service.
 * Subclasses supply only those two methods and the assertion service.
 */
package nut.java.portable.lib.common.await;

import nut.java.portable.lib.common.assertion._IAssertionService;
import nut.java.portable.lib.common.core._IParkAble;
import nut.java.portable.lib.common.core._ISpinAble;
import nut.java.portable.lib.common.core._ISpinInstruction;
import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._HandlerLong;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.handler._HandlerString;
import nut.java.portable.lib.common.handler._HandlerSystem;
import nut.java.portable.lib.common.spin.SpinInstructions;
import nut.java.portable.lib.common.time.Duration;
import nut.java.portable.lib.common.time.LocalDateTime;

public abstract class TimeProcessable extends _Object implements _ISpinAble, _IParkAble {
    protected final _IAssertionService assertionService;

    public TimeProcessable(_IAssertionService assertionService) {
        this.assertionService = assertionService;
    }

    public void until(Duration waitAtMost) {
        final LocalDateTime startPoint = LocalDateTime.now();

        // The pause is a thousandth of the limit but never under 10 ms: a 6 s limit gives 6 ms, so
        // 10 ms is used, while a 20 s limit parks for 20 ms.
        final _ISpinInstruction instruction = //条件满足时退出，否则停顿后继续
                this.spinning(SpinInstructions.spinningUnless(this::test), SpinInstructions.parkingNanos( //停顿时长至少10毫秒
                        _HandlerLong.max(_HandlerObject.requireNonNull(waitAtMost).toNanos() / 1000L,
                                _HandlerSystem.millisToNanos(10))
                ));

        while (!instruction.trySpin(null).exit()) {
            // Time is checked only after a pass that did not exit; if testAndThrow returns without
            // throwing, the loop keeps polling.
            if (waitAtMost.compareTo(Duration.between(startPoint, LocalDateTime.now())) < 0) {
                testAndThrow(_HandlerString.format("Waited for %ds, %dms",
                        waitAtMost.toSeconds(), waitAtMost.toMillisPart()));
            }
        }

    }


    protected abstract boolean test();


    protected abstract void testAndThrow(String prefix);
}
