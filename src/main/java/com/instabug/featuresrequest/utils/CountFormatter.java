package com.instabug.featuresrequest.utils;

/** Formats a vote or comment count for a list row: up to 999 as it is, then in thousands ("1.2k"). */
public abstract class CountFormatter {
    public static String format(String count) {
        long value;
        try {
            value = Long.parseLong(count);
        } catch (NumberFormatException e) {
            return count;
        }
        if (value < 1000) return count;
        long tenths = value / 100;
        return tenths % 10 == 0 ? (tenths / 10) + "k" : (tenths / 10) + "." + (tenths % 10) + "k";
    }
}
