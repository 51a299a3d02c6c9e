package com.instabug.library.util;

import android.util.Log;

import com.instabug.library.Instabug;
import com.instabug.library.logging.disklogs.DiskLogsManager;
import com.instabug.library.model.LogState;

public final class InstabugSDKLogger {

    // writes the SDK's log lines to its disk logs once the logging settings have come (see below)
    private static volatile DiskLogsManager diskLogsManager;

    private InstabugSDKLogger() {
    }

    private static void toDisk(String tag, String message, String level, boolean verboseOnly) {
        DiskLogsManager manager = diskLogsManager;
        if (manager == null || message == null) return;
        if (verboseOnly) {
            manager.writeLogIfVerbose(tag, message, level, System.currentTimeMillis());
        } else {
            manager.writeLog(tag, message, level, System.currentTimeMillis());
        }
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
        toDisk(tag, message, "v", true);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
        toDisk(tag, message, "d", false);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
        toDisk(tag, message, "i", false);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
        toDisk(tag, message, "w", false);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
        toDisk(tag, message, "e", false);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
        toDisk(tag, message, "e", false);
    }

    // logs the SDK's private (internal) messages
    public static void p(String tag, String message) {
        Log.v(tag, message);
        toDisk(tag, message, "p", true);
    }

    // the logging settings holder hands on each new logging state: the disk logs start, stop or clear
    public static void onDiskLoggingSettingsChanged(Object state) {
        if (!(state instanceof LogState) || Instabug.getApplicationContext() == null) return;
        synchronized (InstabugSDKLogger.class) {
            if (diskLogsManager == null) diskLogsManager = new DiskLogsManager();
        }
        diskLogsManager.onLogStateChanged((LogState) state);
    }
}
