package com.instabug.library.util;

import java.util.concurrent.TimeUnit;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    public static long currentTimeStampMicroSeconds() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    public static long microTime() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    public static boolean hasXHoursPassed(long lastTimeMillis, long intervalMillis) {
        return currentTimeMillis() - lastTimeMillis > intervalMillis;
    }
}
