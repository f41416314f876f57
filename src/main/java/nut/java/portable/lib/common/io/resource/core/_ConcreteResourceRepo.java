/*
 * A resource repository that keeps the class-path file system it is given and adds no operations
 * of its own.
 */
package nut.java.portable.lib.common.io.resource.core;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.io.filesystem.ClassPathFileSystem;

public class _ConcreteResourceRepo extends _Object implements _IResourceRepo {
    private final ClassPathFileSystem fileSystem;

    public _ConcreteResourceRepo(ClassPathFileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }
}
