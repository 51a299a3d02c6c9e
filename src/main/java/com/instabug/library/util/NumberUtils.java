package com.instabug.library.util;

import java.util.Random;

/**
 * Number helpers of the SDK: a percentage of a value, and the device's own roll for a percentage feature.
 */
public final class NumberUtils {

    private static final Random RANDOM = new Random();

    private NumberUtils() {
    }

    /** The given percent of the value. */
    public static long scale(long value, int percent) {
        return value * percent / 100L;
    }

    /**
     * A random value in (0, max], rounded to two places; never 0, since 0 marks a percentage not yet
     * resolved.
     */
    public static double resolvePercentage(double max) {
        double value = Math.round(RANDOM.nextDouble() * max * 100.0) / 100.0;
        return value == 0.0 ? 0.01 * max : value;
    }
}
