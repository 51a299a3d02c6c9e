package com.instabug.featuresrequest.utils;

import android.content.Context;

/** Formats a feature request's or comment's date for the timeline, relative to now. */
public abstract class DateFormatter {
    public static String format(Context context, long time) {
        return TimeAgoFormatter.getRelativeTime(context, time);
    }
}
