/*
 * Three open options, each mapped to the java.nio option of the same name by looking up its
 * constant name. Renaming a constant would break that lookup.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public enum StandardOpenOption implements _IOpenOption, _IBoxed<java.nio.file.StandardOpenOption> {
    WRITE, CREATE, TRUNCATE_EXISTING;

    @Override
    public java.nio.file.StandardOpenOption unbox() {
        return java.nio.file.StandardOpenOption.valueOf(name());
    }
}
