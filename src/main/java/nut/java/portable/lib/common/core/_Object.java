/*
 * A base class that gives a Clazz for the runtime class. It also offers monitor wait and notify,
 * turning an interruption into an unchecked NutInterruptedException.
 */
package nut.java.portable.lib.common.core;

import nut.java.portable.lib.common.handler._HandlerException;
import nut.java.portable.lib.common.lite.lite.exception.NutInterruptedException;
import nut.java.portable.lib.common.reflect.Clazz;

public class _Object implements _I {

    public Clazz<? extends _Object> getClazz() {
        return Clazz.of(getClass());
    }

    public synchronized void waitNut(long millis) {
        try {
            // wait needs the monitor, which the synchronized method holds. A millis value of 0
            // waits until notified, with no time limit.
            wait(millis);
        } catch (InterruptedException e) {
            throw _HandlerException.newInstance(NutInterruptedException::new, e);
        }
    }

    public synchronized void notifyNut() {
        notifyAll();
    }
}
