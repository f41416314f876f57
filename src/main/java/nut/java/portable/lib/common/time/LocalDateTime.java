/*
 * Wraps a java.time.LocalDateTime so it can be passed as a project type and unboxed by
 * Duration.between.
 */
package nut.java.portable.lib.common.time;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public class LocalDateTime extends _Object implements _IBoxed<java.time.LocalDateTime> {
    private final java.time.LocalDateTime internalLocalDateTime;

    public LocalDateTime(java.time.LocalDateTime internalLocalDateTime) {
        this.internalLocalDateTime = internalLocalDateTime;
    }

    /**
     * Reads the system clock in the default time zone.
     */
    public static LocalDateTime now() {
        return new LocalDateTime(java.time.LocalDateTime.now());
    }

    @Override
    public java.time.LocalDateTime unbox() {
        return internalLocalDateTime;
    }
}
