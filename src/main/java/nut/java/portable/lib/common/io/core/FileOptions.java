/*
 * Bundles a path, a charset and open options, which _ConcreteIORepo reads to open a buffered
 * writer. ofText fixes the charset to UTF-8 and passes the options on.
 */
package nut.java.portable.lib.common.io.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import nut.java.portable.lib.common.core._Object;

public class FileOptions extends _Object {
    private final Path path;
    private final Charset charset;
    private final StandardOpenOption[] openOptions;

    public FileOptions(Path path, Charset charset, StandardOpenOption... openOptions) {
        this.path = path;
        this.charset = charset;
        // The varargs array is kept as passed. With no options it is empty, and
        // Files.newBufferedWriter then creates, truncates and writes by default.
        this.openOptions = openOptions;
    }

    public static FileOptions ofText(Path path, StandardOpenOption... openOptions) {
        return new FileOptions(path, StandardCharsets.UTF_8, openOptions);
    }

    public Path path() {
        return path;
    }

    public Charset charset() {
        return charset;
    }

    public StandardOpenOption[] openOptions() {
        return openOptions;
    }
}
