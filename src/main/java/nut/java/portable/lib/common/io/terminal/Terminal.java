/*
 * A lazily created singleton that stands for the terminal as an _IOut. It holds no state and adds
 * no methods.
 */
package nut.java.portable.lib.common.io.terminal;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.io.core._IOut;

public class Terminal extends _Object implements _IOut {
    private static Terminal instance = null;

    private Terminal() {
    }

    public static Terminal instance() {
        if (Terminal.instance == null) {
            Terminal.instance = new Terminal();
        }
        return instance;
    }
}
