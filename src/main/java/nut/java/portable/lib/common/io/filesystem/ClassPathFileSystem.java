/*
 * Holds one shared instance, MAIN, and no state or behaviour of its own.
 */
package nut.java.portable.lib.common.io.filesystem;

import nut.java.portable.lib.common.core._Object;

public class ClassPathFileSystem extends _Object {
    public static final ClassPathFileSystem MAIN = new ClassPathFileSystem();
}
