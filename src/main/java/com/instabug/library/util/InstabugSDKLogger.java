package com.instabug.library.util;

import android.util.Log;

public final class InstabugSDKLogger {

    private InstabugSDKLogger() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    // logs the SDK's private (internal) messages
    public static void p(String tag, String message) {
        Log.v(tag, message);
    }

    public static void onDiskLoggingSettingsChanged(Object state) {
    }
}
