package com.instabug.library.util;

import androidx.annotation.Nullable;

/**
 * Text helpers of the SDK.
 */
public class StringUtility {

    /**
     * Compares two dotted version names part by part as numbers ("1.10" after "1.9"); parts that
     * aren't numbers compare as text. Negative, zero or positive as the first is lower, equal or higher.
     */
    public static int compareVersion(@Nullable String first, @Nullable String second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int result;
            try {
                result = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                result = x.compareTo(y);
            }
            if (result != 0) return result;
        }
        return 0;
    }
}
