/*
 * A marker interface with a nested Visitor that holds an empty Result enum.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.core._I;

public interface _IFile extends _I {

    interface Visitor extends _I {

        enum Result {
        }
    }
}
