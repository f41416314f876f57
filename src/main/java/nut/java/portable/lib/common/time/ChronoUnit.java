/*
 * Lists time units, and each one unboxes to the java.time ChronoUnit of the same name.
 */
package nut.java.portable.lib.common.time;

public enum ChronoUnit implements _ITemporalUnit {
    NANOS, MICROS, MILLIS, SECONDS, MINUTES, HOURS, DAYS;

    @Override
    public java.time.temporal.ChronoUnit unbox() {
        return java.time.temporal.ChronoUnit.valueOf(name());
    }
}
