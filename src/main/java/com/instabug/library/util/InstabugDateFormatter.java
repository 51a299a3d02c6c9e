package com.instabug.library.util;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates of the SDK: UTC time stamps in seconds (as chats and messages keep them), the text the
 * chat screens show for them, and dates read from text (survey conditions).
 */
public class InstabugDateFormatter {

    private static final String UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", UTC_PATTERN, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
    };

    public static long getCurrentUTCTimeStampInSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    /**
     * The UTC date of a time stamp in seconds, as the chat sync requests send it.
     */
    public static String formatUTCDate(long timeStampSeconds) {
        SimpleDateFormat format = new SimpleDateFormat(UTC_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(TimeUnit.SECONDS.toMillis(timeStampSeconds)));
    }

    /**
     * The date (and time of day when it's today) a message shows, from its time stamp in seconds.
     */
    public static String formatMessageDate(Context context, long timeStampSeconds) {
        long millis = TimeUnit.SECONDS.toMillis(timeStampSeconds);
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH;
        return DateUtils.formatDateTime(context, millis, flags);
    }

    /**
     * The time of the last message of a conversation: its time of day when it's today, else its date.
     */
    public static String formatConversationLastMessageDate(Context context, long timeStampSeconds) {
        long millis = TimeUnit.SECONDS.toMillis(timeStampSeconds);
        int flags = DateUtils.isToday(millis)
                ? DateUtils.FORMAT_SHOW_TIME
                : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH;
        return DateUtils.formatDateTime(context, millis, flags);
    }

    /**
     * The date that the text holds: a time stamp (in seconds or milliseconds) or a date in one of
     * the ISO forms; null when it holds none.
     */
    @Nullable
    public static Date getDate(@Nullable String text) {
        if (text == null) return null;
        String value = text.trim();
        try {
            long number = Long.parseLong(value);
            return new Date(number < 100000000000L ? TimeUnit.SECONDS.toMillis(number) : number);
        } catch (NumberFormatException ignored) {
            // not a time stamp
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * The day of the date (its time of day dropped), so that two dates compare by day.
     */
    public static Date getStandardizedDate(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
