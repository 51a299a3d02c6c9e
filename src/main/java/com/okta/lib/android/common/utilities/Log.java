package com.okta.lib.android.common.utilities;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public class Log {

    public static WeakReference<FirebaseCrashlytics> firebaseCrashlytics = new WeakReference<>(null);
    public static boolean shouldDebugLog;
    public static Context currentContext;

    /**
     * Posts a message. Calls through to the Android SDK's println().
     *
     * @param tag Tag for log
     * @param msg Message(s) to log
     */
    public static void d(final String tag, final String msg) {
        if (isOkToDebugLog()) {
            log(android.util.Log.DEBUG, tag, msg, null);
        }
    }

    /**
     * Posts a message. Calls through to the Android SDK's println().
     *
     * @param tag       Tag for log
     * @param msg       Message(s) to log
     * @param exception The exception to show
     */
    public static void d(final String tag, final String msg, Throwable exception) {
        if (isOkToDebugLog()) {
            d(tag, msg);
            logException(android.util.Log.DEBUG, tag, exception);
        }
    }

    /**
     * Posts an error message. Calls through to the Android SDK's println().
     *
     * @param tag Tag for log
     * @param msg Message(s) to log
     */
    public static void e(final String tag, final String msg) {
        log(android.util.Log.ERROR, tag, msg, null);
    }

    /**
     * Posts an error message. Calls through to the Android SDK's println().
     *
     * @param tag       Tag for log
     * @param msg       Message(s) to log
     * @param exception The exception to show
     */
    public static void e(final String tag, final String msg, Throwable exception) {
        e(tag, msg);
        logException(android.util.Log.ERROR, tag, exception);
    }

    /**
     * Posts an informational message. Calls through to the Android SDK's println().
     *
     * @param tag Tag for log
     * @param msg Message(s) to log
     */
    public static void i(final String tag, final String msg) {
        log(android.util.Log.INFO, tag, msg, null);
    }

    /**
     * Posts an informational message. Calls through to the Android SDK's println().
     *
     * @param tag       Tag for log
     * @param msg       Message(s) to log
     * @param exception The exception to show
     */
    public static void i(final String tag, final String msg, Throwable exception) {
        i(tag, msg);
        logException(android.util.Log.INFO, tag, exception);
    }

    /**
     * Posts a verbose message. Calls through to the Android SDK's println().
     *
     * @param tag Tag for log
     * @param msg Message(s) to log
     */
    public static void v(final String tag, final String msg) {
        if (isOkToDebugLog()) {
            log(android.util.Log.VERBOSE, tag, msg, null);
        }
    }

    /**
     * Posts a verbose message. Calls through to the Android SDK's println().
     *
     * @param tag       Tag for log
     * @param msg       Message(s) to log
     * @param exception The exception to show
     */
    public static void v(final String tag, final String msg, Throwable exception) {
        if (isOkToDebugLog()) {
            v(tag, msg);
            logException(android.util.Log.VERBOSE, tag, exception);
        }
    }

    /**
     * Posts a warning message. Calls through to the Android SDK's println().
     *
     * @param tag Tag for log
     * @param msg Message(s) to log
     */
    public static void w(final String tag, final String msg) {
        log(android.util.Log.WARN, tag, msg, null);
    }

    /**
     * Posts a warning message. Calls through to the Android SDK's println().
     *
     * @param tag       Tag for log
     * @param msg       Message(s) to log
     * @param exception The exception to show
     */
    public static void w(final String tag, final String msg, Throwable exception) {
        w(tag, msg);
        logException(android.util.Log.WARN, tag, exception);
    }

    public static void getFirebaseCrashlytics() {
        try {
            firebaseCrashlytics = new WeakReference<>(FirebaseCrashlytics.getInstance());
        } catch (Exception e) {
            android.util.Log.e(CertificateUtils.decode("",
                            (short) (RandomSource2.nextInt() ^ 0xffff9bfe),
                            (short) (RandomSource2.nextInt() ^ 0xffffcbc2)),
                    KeyTable.decodeMessage("",
                            (short) (RandomSource2.nextInt() ^ 0xffffc47e)));
        }
    }

    public static void initContext(final Context context) {
        currentContext = context;
    }

    public static boolean isOkToDebugLog() {
        return shouldDebugLog;
    }

    public static boolean isOkToLog() {
        if (currentContext == null || UnitTestChecker.isUnitTest()) {
            return false;
        }

        CrashlyticsUtil.initializeCrashlytics(currentContext);
        return true;
    }

    public static void log(final int level, final String tag, final String msg, final Throwable tr) {
        if (isOkToLog()) {
            String crumb;
            final short seed = (short) (RandomSource3.nextInt() ^ 0xffffa23a);
            final int[] codePoints = new int["".length()];
            final StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                final int value = decoder.toValue(codePoint);
                codePoints[index] = decoder.fromValue(
                        (KeyTable.keys[index % KeyTable.keys.length] ^ seed + seed + index) + value);
                index++;
            }
            final String splitter = new String(codePoints, 0, index);

            crumb = level + splitter + tag + splitter + msg;

            if (firebaseCrashlytics.get() == null) {
                getFirebaseCrashlytics();
            }
            if (firebaseCrashlytics.get() != null) {
                firebaseCrashlytics.get().log(crumb);
                if (tr != null) {
                    firebaseCrashlytics.get().recordException(tr);
                }

            }

        }

        // shared fallback for a missing tag or message
        final String placeholder = KeyTable.decodePlaceholder(
                "",
                (short) (KeySource.getKey() ^ 0x6039));

        android.util.Log.println(level, tag == null ? placeholder : tag, msg == null ? placeholder : msg);
    }

    public static void logException(final int level, final String tag, final Throwable exception) {
        if (exception != null) {
            log(level, tag, ApkSignatureUtils.decode(
                    "",
                    (short) (RandomSource.nextInt() ^ 0xffffbfdd),
                    (short) (RandomSource.nextInt() ^ 0xffffe846)) + exception.getMessage(), exception);
            if (isOkToDebugLog()) {
                log(level, tag, android.util.Log.getStackTraceString(exception), null);
            }
        }
    }

    /**
     * Sets the log flag that determines if the library should log debug and verbose messages.
     *
     * @param value boolean to indicate if the library should log debug and verbose messages
     */
    public static void setShouldDebugLog(final boolean value) {
        shouldDebugLog = value;
    }
}
