/*
 * Static helpers over the system clock and process exit, plus time-unit conversions done by plain
 * long division or multiplication with no range checks.
 */
package nut.java.portable.lib.common.lite.outer.handler;

import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.AccessPoint;
import nut.java.portable.reflect.common.IncompleteCoverage;

@API
public class _L_HandlerSystem extends _L_Handler {
    /**
     * Preserve constructor
     */
    protected _L_HandlerSystem() {
    }


    public static long nanoTime() {
        // Only useful for measuring intervals: the value has no fixed origin, so only the
        // difference between two calls has meaning.
        return System.nanoTime();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Division truncates toward zero, so 1,999,999 ns gives 1 ms and -1,500,000 ns gives -1 ms;
     * the other conversions to larger units round the same way.
     */
    public static long nanosToMillis(long nanos) {
        return nanos / 1_000_000L; // 1纳秒 = 1e-9秒, 1毫秒 = 1e-3秒, 所以纳秒转毫秒需要除以1,000,000;
    }

    public static long nanosToSeconds(long nanos) {
        return nanos / 1_000_000_000; // 1秒 = 1e9纳秒, 所以纳秒转秒需要除以1,000,000,000
    }

    public static long nanosToMinutes(long nanos) {
        return nanos / 60_000_000_000L; // 1分钟 = 60,000,000,000纳秒
    }

    public static long nanosToHours(long nanos) {
        return nanos / 3_600_000_000_000L; // 1小时 = 3,600,000,000,000纳秒
    }

    //毫秒到其他
    public static long millisToNanos(long millis) {
        return millis * 1_000_000L; // 1毫秒 = 1e6纳秒
    }

    public static long millisToSeconds(long millis) {
        return millis / 1000; // 1秒 = 1000毫秒
    }

    public static long millisToMinutes(long millis) {
        return millis / 60_000; // 1分钟 = 60,000毫秒
    }

    public static long millisToHours(long millis) {
        return millis / 3_600_000; // 1小时 = 3,600,000毫秒
    }

    //秒到其他
    public static long secondsToNanos(long seconds) {
        // The int literal is widened because seconds is a long, so the product is computed in long
        // arithmetic.
        return seconds * 1_000_000_000; // 1秒 = 1e9纳秒
    }

    public static long secondsToMillis(long seconds) {
        return seconds * 1000; // 1秒 = 1000毫秒
    }

    //分钟到其他
    public static long minutesToNanos(long minutes) {
        return minutes * 60_000_000_000L; // 1分钟 = 60,000,000,000纳秒
    }

    public static long minutesToMillis(long minutes) {
        return minutes * 60_000; // 1分钟 = 60,000毫秒
    }

    //小时到其他
    public static long hoursToNanos(long hours) {
        return hours * 3_600_000_000_000L; // 1小时 = 3,600,000,000,000纳秒
    }

    public static long hoursToMillis(long hours) {
        return hours * 3_600_000; // 1小时 = 3,600,000毫秒
    }

    /**
     * @param status 进程退出状态码
     */
    @IncompleteCoverage
    @AccessPoint
    public static void exit(int status) {
        // Halts the JVM, so a successful call never returns normally.
        System.exit(status);
    }
}
