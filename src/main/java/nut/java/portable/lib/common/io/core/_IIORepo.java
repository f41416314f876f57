/*
 * A file repository contract covering an existence check, folder creation, opening a text writer
 * from FileOptions, and deletion.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.lite.io.core._L_IIORepo;

public interface _IIORepo extends _L_IIORepo, _IPathContext {

    boolean exists(Path path);

    void createDirectoriesIfNotExists(Path path);

    _IOutWriter newFileOutWriter(FileOptions options);

    /**
     * Quiet when the path is absent.
     */
    void delete(Path path);
}
