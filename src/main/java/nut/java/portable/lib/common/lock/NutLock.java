/*
 * An empty class extending _Object whose only content is the nested _IInstruction marker
 * interface.
 */
package nut.java.portable.lib.common.lock;

import nut.java.portable.lib.common.core._I;
import nut.java.portable.lib.common.core._Object;

public class NutLock extends _Object {

    public interface _IInstruction extends _I {
    }
}
