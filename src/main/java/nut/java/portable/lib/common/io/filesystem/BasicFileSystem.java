/*
 * A file system type with no fields or methods of its own.
 */
package nut.java.portable.lib.common.io.filesystem;

import nut.java.portable.lib.common.core._Object;

public class BasicFileSystem extends _Object {
}
