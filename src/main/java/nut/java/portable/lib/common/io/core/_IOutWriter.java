/*
 * A text sink that takes strings through write and is closed by a close that throws no checked
 * exception.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.core._I;
import nut.java.portable.lib.common.lite.lite.function.core._IAutoCloseable;

public interface _IOutWriter extends _IAutoCloseable, _I {

    void write(String text);
}
