package com.okta.lib.android.common.utilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public abstract class CalendarUtils {

    public static final long HOURS_IN_A_DAY = 24;
    public static final long MINUTES_IN_A_DAY = 60 * (HOURS_IN_A_DAY);
    public static final long SECONDS_IN_A_MINUTE = 60;
    public static final long MINUTES_IN_AN_HOUR = 60;
    public static final long DAYS_IN_A_WEEK = 7;
    public static final long DAYS_IN_A_MONTH = 30;
    public static final long MONTHS_IN_A_YEAR = 12;
    public static final long DAYS_IN_A_YEAR = (long) (365);
    public static final long ONE_HOUR_IN_MILLIS = 60 * MINUTES_IN_AN_HOUR * 1000;
    public static final long ONE_DAY_IN_MILLIS = HOURS_IN_A_DAY * ONE_HOUR_IN_MILLIS;
    public static final long ONE_MONTH_IN_MILLIS = DAYS_IN_A_MONTH * ONE_DAY_IN_MILLIS;
    public static final long ONE_YEAR_IN_MILLIS = (ONE_DAY_IN_MILLIS * DAYS_IN_A_YEAR);
    public static final long ONE_MIN_IN_MILLIS = 60 * 1000;
    public static final long ONE_SECOND_IN_MILLIS = 1000;
    public static final long ONE_HOUR_IN_SECONDS = 60 * 60;
    public static final long ONE_DAY_IN_SECONDS = ONE_HOUR_IN_SECONDS * 24;
    public static final long ONE_YEAR_IN_SECONDS = ONE_DAY_IN_SECONDS * 365;
    public static final String TAG;

    public static final String ISO_DATE_TIME_PATTERN;
    public static final DateFormat TIMESTAMP;
    public static final TimeZone UTC_TIME_ZONE;

    static {
        // decode the obfuscated tag
        short tagKey = (short) (RandomSource.seed() ^ 0xfffff606);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tagChars[tagLength] = decoder.fromValue(tagKey + tagKey + tagLength + decoder.charValue(codePoint));
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);
        ISO_DATE_TIME_PATTERN = MiscUtil.decode("",
                (short) (RandomSource3.seed() ^ 0x53e2));
        TIMESTAMP = new SimpleDateFormat(
                CertificateUtils.decode("", (short) (KeySource.seed() ^ 0xffffad08),
                        (short) (KeySource.seed() ^ 0xffffc4bb)));
        UTC_TIME_ZONE = TimeZone.getTimeZone(
                KeyTable.decode("", (short) (IntSource.seed() ^ 0x5204)));
    }

    public static final DateFormat ISO_DATE_FORMAT;
    static {
        // decode the ISO date pattern
        short patternKey = (short) (IntSource.seed() ^ 0x2f28);
        int[] patternChars = new int["".length()];
        StringCursor patternCursor = new StringCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
            int codePoint = patternCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.charValue(codePoint);
            patternChars[patternLength] = decoder.fromValue(
                    (KeyTable.KEYS[patternLength % KeyTable.KEYS.length] ^ patternKey + patternKey + patternLength) + value);
            patternLength++;
        }
        ISO_DATE_FORMAT = new SimpleDateFormat(new String(patternChars, 0, patternLength));
        ISO_DATE_FORMAT.setTimeZone(UTC_TIME_ZONE);
    }

    public static final DateFormat ISO_DATE_TIME_FORMAT;

    static {
        // decode the ISO date time pattern
        short patternKey = (short) (IntSource.seed() ^ 0x6be2);
        int[] patternChars = new int["".length()];
        StringCursor patternCursor = new StringCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
            int codePoint = patternCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            patternChars[patternLength] = decoder.fromValue(
                    decoder.charValue(codePoint) - (patternKey + patternKey + patternKey + patternLength));
            patternLength++;
        }
        ISO_DATE_TIME_FORMAT = new SimpleDateFormat(new String(patternChars, 0, patternLength));
        ISO_DATE_TIME_FORMAT.setTimeZone(UTC_TIME_ZONE);
    }

    public static Date getCurrentDateTime() {
        return Calendar.getInstance().getTime();
    }

    public static Date getCurrentDateTime(Locale locale) {
        return Calendar.getInstance(locale).getTime();
    }

    public static Date getCurrentDateTime(TimeZone timeZone) {
        return Calendar.getInstance(timeZone).getTime();
    }

    public static Date getCurrentDateTime(TimeZone timeZone, Locale locale) {
        return Calendar.getInstance(timeZone, locale).getTime();
    }

    public static Date dateDaysFromNow(long days) {
        return dateMinutesFromNow(days * MINUTES_IN_A_DAY);
    }

    public static Date dateMinutesFromNow(long minutes) {
        return new Date(fromNow(minutes * ONE_MIN_IN_MILLIS));
    }

    public static Date endOfDayGMT(Date date, TimeZone timeZone) {

        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.setTimeZone(timeZone);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    public static String formatTimestamp(Date date) {
        return date != null ? TIMESTAMP.format(date) : "";
    }

    public static String formatTimestampAsIsoDate(Date date) {
        return date != null ? ISO_DATE_FORMAT.format(date) : "";
    }

    public static String formatTimestampAsIsoDateTime(Date date) {
        return date != null ? ISO_DATE_TIME_FORMAT.format(date) : "";
    }

    public static long fromNow(long millis) {
        return System.currentTimeMillis() + millis;
    }

    public static Date getBeginningOfTime() {
        return new Date(0);
    }

    public static Date getCurrentDateTimeUTC() {
        return getCurrentDateTime(UTC_TIME_ZONE);
    }

    public static Date hoursFromEpoch(long hours) {
        return new Date(hours * ONE_HOUR_IN_MILLIS);
    }

    public static Date incrementDateByDays(Date date, int numberOfDays) {
        return incrementDateBySeconds(date, numberOfDays * ONE_DAY_IN_SECONDS);
    }

    public static Date incrementDateByHours(Date date, int numberOfHours) {
        return incrementDateByMilliseconds(date, numberOfHours * ONE_HOUR_IN_MILLIS);
    }

    public static Date incrementDateByMilliseconds(Date date, long milliseconds) {
        return new Date(date.getTime() + milliseconds);
    }

    public static Date incrementDateByMinutes(Date date, long minutes) {
        return incrementDateByMilliseconds(date, minutes * ONE_MIN_IN_MILLIS);
    }

    public static Date incrementDateBySeconds(Date date, long seconds) {
        return incrementDateByMilliseconds(date, seconds * 1000);
    }

    public static boolean isTodayBefore(Date date) {
        return System.currentTimeMillis() < date.getTime();
    }

    public static boolean isTodayWithinXHoursOf(Date date, int hours) {
        return isTodayWithinXMinutesOf(date, hours * (int) MINUTES_IN_AN_HOUR);
    }

    public static boolean isTodayWithinXMinutesOf(Date date, int minutes) {
        return isTodayWithinXSecondsOf(date, minutes * (int) SECONDS_IN_A_MINUTE);
    }

    public static boolean isTodayWithinXSecondsOf(Date date, int seconds) {
        return System.currentTimeMillis() < (date.getTime() + seconds * 1000L);
    }

    public static long oneYearFromNow() {
        return fromNow(ONE_YEAR_IN_MILLIS);
    }

    public static Date parseDate(String dateAsString, String pattern) throws ParseException {
        DateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.parse(dateAsString);
    }

    public static Date parseIsoDate(String isoFormattedDate) throws ParseException {
        // its hidden pattern is empty (every date would parse as the epoch): the platform's ISO-8601 parser
        if (((SimpleDateFormat) ISO_DATE_TIME_FORMAT).toPattern().isEmpty()) {
            try {
                return Date.from(java.time.OffsetDateTime.parse(isoFormattedDate).toInstant());
            } catch (java.time.format.DateTimeParseException e) {
                throw new ParseException(isoFormattedDate, e.getErrorIndex());
            }
        }
        return ISO_DATE_TIME_FORMAT.parse(isoFormattedDate);
    }

    public static Date startOfDayGMT(Date date, TimeZone timeZone) {

        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.setTimeZone(timeZone);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    public static long toDays(long millis) {
        long l = millis / ONE_DAY_IN_MILLIS;
        return l;
    }

    public static Long toMinutes(long millis) {
        return millis / ONE_MIN_IN_MILLIS;
    }

    public static Long toSeconds(long millis) {
        return millis / ONE_SECOND_IN_MILLIS;
    }

    public static Date truncateMilliSeconds(Date date) {
        // to figure out how many milliseconds to take away,
        // take the date time in milliseconds negative and mod it with
        // 1000
        return incrementDateByMilliseconds(date, -1 * date.getTime() % 1000);
    }
}
