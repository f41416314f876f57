/*
 * Checks each time-unit conversion of _HandlerSystem with one value, including that converting to
 * a coarser unit truncates.
 */
package nut.java.portable.lib.common.lite.outer.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import nut.java.portable.lib.common.handler._HandlerSystem;

class _L_HandlerSystemTest {

    @Test
    void convertsBetweenNanosMillisSecondsMinutesAndHours() {
        // 1,500,000,000 ns / 1,000,000 = 1,500 ms.
        assertEquals(1_500L, _HandlerSystem.nanosToMillis(1_500_000_000L));
        // 2,999,999,999 ns is just under 3 s yet gives 2, so the result is truncated, not rounded.
        assertEquals(2L, _HandlerSystem.nanosToSeconds(2_999_999_999L));
        assertEquals(3L, _HandlerSystem.nanosToMinutes(180_000_000_000L));
        assertEquals(4L, _HandlerSystem.nanosToHours(14_400_000_000_000L));
        assertEquals(5_000_000L, _HandlerSystem.millisToNanos(5L));
        assertEquals(6L, _HandlerSystem.millisToSeconds(6_000L));
        assertEquals(7L, _HandlerSystem.millisToMinutes(420_000L));
        assertEquals(8L, _HandlerSystem.millisToHours(28_800_000L));
        assertEquals(9_000_000_000L, _HandlerSystem.secondsToNanos(9L));
        assertEquals(10_000L, _HandlerSystem.secondsToMillis(10L));
        assertEquals(660_000_000_000L, _HandlerSystem.minutesToNanos(11L));
        assertEquals(720_000L, _HandlerSystem.minutesToMillis(12L));
        // 13 h × 3,600 s × 1,000,000,000 ns = 46,800,000,000,000 ns.
        assertEquals(46_800_000_000_000L, _HandlerSystem.hoursToNanos(13L));
        assertEquals(50_400_000L, _HandlerSystem.hoursToMillis(14L));
    }
}
