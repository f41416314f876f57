/*
 * A contract for a library that can register itself and later unregister.
 */
package nut.java.portable.lib.common.library;

import nut.java.portable.lib.common.core._I;

public interface _ILibrary extends _I {

    void register();

    void unregister();
}
