/*
 * A class with one empty nested Element class and no members of its own.
 */
package nut.java.portable.lib.common.trace;

import nut.java.portable.lib.common.core._Object;

public class NutStackTrace extends _Object {

    public static class Element extends _Object {
    }
}
