/*
 * Wraps an immutable java.time.Duration with factories, conversions and ordering. Each factory
 * builds a new wrapper, and unbox returns the raw value.
 */
package nut.java.portable.lib.common.time;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;
import nut.java.portable.lib.common.lite.lite.function.core._IComparable;

public class Duration extends _Object implements _IComparable<Duration>, _IBoxed<java.time.Duration> {
    public static final Duration ONE_SECOND = ofSeconds(1L);

    private final java.time.Duration internalDuration;

    public Duration(java.time.Duration internalDuration) {
        this.internalDuration = internalDuration;
    }

    public static Duration ofSeconds(long seconds) {
        return new Duration(java.time.Duration.ofSeconds(seconds));
    }

    public static Duration ofMillis(long millis) {
        return new Duration(java.time.Duration.ofMillis(millis));
    }

    /**
     * Each constant of this package's ChronoUnit is accepted, with DAYS taken as exactly 24 hours.
     */
    public static Duration of(long amount, _ITemporalUnit unit) {
        return new Duration(java.time.Duration.of(amount, unit.unbox()));
    }

    /**
     * Negative when end comes before start.
     */
    public static Duration between(LocalDateTime start, LocalDateTime end) {
        return new Duration(java.time.Duration.between(start.unbox(), end.unbox()));
    }

    public long toNanos() {
        return internalDuration.toNanos();
    }

    public long toMillis() {
        return internalDuration.toMillis();
    }

    public long toSeconds() {
        return internalDuration.toSeconds();
    }

    /**
     * Returns only the milliseconds within the current second: 1500 ms gives 500, where toMillis
     * gives 1500.
     */
    public int toMillisPart() {
        return internalDuration.toMillisPart();
    }

    @Override
    public int compareTo(Duration other) {
        // Orders by length, so a negative duration sorts before zero.
        return internalDuration.compareTo(other.internalDuration);
    }

    @Override
    public java.time.Duration unbox() {
        return internalDuration;
    }
}
