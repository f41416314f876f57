/*
 * Chooses between an action and its undo by mode, and also offers unregister, which runs its one
 * action unconditionally. For example, register(Mode.UNREGISTER, undo, action) runs only undo.
 */
package nut.java.portable.lib.common.library;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IRunnable;

public class Registration extends _Object {

    public enum Mode {
        REGISTER, UNREGISTER
    }

    /**
     * Runs the action when registering, and its undo when unregistering.
     */
    public void register(Mode mode, _IRunnable undo, _IRunnable action) {
        (mode == Mode.REGISTER ? action : undo).run();
    }

    public void unregister(_IRunnable action) {
        action.run();
    }
}
