/*
 * Wraps a java.nio.file.Path. join resolves a child name into a new Path, and ofNutApp builds the
 * .nut folder under the user's home or a named entry inside it.
 */
package nut.java.portable.lib.common.io.core;

import java.nio.file.Paths;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public class Path extends _Object implements _IBoxed<java.nio.file.Path> {
    private final java.nio.file.Path internalPath;

    public Path(java.nio.file.Path internalPath) {
        this.internalPath = internalPath;
    }

    /**
     * @return the folder .nut under the user.home system property, as it is now
     */
    public static Path ofNutApp() {
        // user.home is read on every call, so changing that property changes the paths returned
        // afterwards.
        return new Path(Paths.get(System.getProperty("user.home"), ".nut"));
    }

    public static Path ofNutApp(String name) {
        return ofNutApp().join(name);
    }

    public Path join(String name) {
        // resolve appends a relative name and returns an absolute name unchanged. For example,
        // /home/a/.nut joined with cfg gives /home/a/.nut/cfg.
        return new Path(internalPath.resolve(name));
    }

    @Override
    public java.nio.file.Path unbox() {
        return internalPath;
    }

    @Override
    public String toString() {
        return internalPath.toString();
    }
}
