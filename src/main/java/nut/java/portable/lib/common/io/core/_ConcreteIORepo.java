/*
 * File operations over java.nio.file.Files, with each IOException from the wrapped calls rethrown
 * as UncheckedIOException by io. newFileOutWriter opens a buffered writer from FileOptions at once
 * and returns an _IOutWriter whose write and close go through the same wrapper.
 */
package nut.java.portable.lib.common.io.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.util.Arrays;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.io.filesystem.BasicFileSystem;

public class _ConcreteIORepo extends _Object implements _IIORepo {
    private final BasicFileSystem fileSystem;

    public _ConcreteIORepo(BasicFileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    @Override
    public boolean exists(Path path) {
        return Files.exists(path.unbox());
    }

    @Override
    public void createDirectoriesIfNotExists(Path path) {
        // Creates any missing parent folders and does nothing when the folder already exists. A
        // plain file at the path still throws.
        io(() -> Files.createDirectories(path.unbox()));
    }

    @Override
    public _IOutWriter newFileOutWriter(FileOptions options) {
        // The file is opened here rather than at the first write, so a bad path or a missing
        // parent fails in this call.
        final Writer writer = io(() -> Files.newBufferedWriter(options.path().unbox(), options.charset(),
                Arrays.stream(options.openOptions()).map(StandardOpenOption::unbox).toArray(OpenOption[]::new)));
        return new _IOutWriter() {
            @Override
            public void write(String text) {
                // append returns the writer; io passes it back and write discards it.
                io(() -> writer.append(text));
            }

            @Override
            public void close() {
                // The lambda returns null because IOAction must yield a value.
                // BufferedWriter.close flushes the buffered text before closing.
                io(() -> {
                    writer.close();
                    return null;
                });
            }
        };
    }

    @Override
    public void delete(Path path) {
        // An absent path is quietly ignored. A folder that is not empty still throws, ending as an
        // UncheckedIOException.
        io(() -> Files.deleteIfExists(path.unbox()));
    }

    /**
     * Lets lambdas throw IOException; the unchecked wrapper keeps the original exception as its
     * cause.
     */
    private static <T> T io(IOAction<T> action) {
        try {
            return action.perform();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private interface IOAction<T> {
        T perform() throws IOException;
    }
}
