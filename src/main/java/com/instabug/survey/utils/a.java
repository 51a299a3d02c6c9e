package com.instabug.survey.utils;

import com.instabug.library.util.TimeUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Days passed since a point in time, for the survey conditions.
 */
public abstract class a {

    /** Whole days from the given time (in seconds, as the survey events keep it) to now. */
    public static int a(long timeSeconds) {
        return (int) TimeUnit.MILLISECONDS.toDays(TimeUtils.currentTimeMillis() - TimeUnit.SECONDS.toMillis(timeSeconds));
    }

    /** Whole days from the given date to now; 0 when there is no date. */
    public static int a(Date date) {
        if (date == null) return 0;
        return (int) TimeUnit.MILLISECONDS.toDays(TimeUtils.currentTimeMillis() - date.getTime());
    }
}
