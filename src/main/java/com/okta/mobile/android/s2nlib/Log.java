package com.okta.mobile.android.s2nlib;

import androidx.annotation.NonNull;

import com.okta.mobile.android.s2nlib.glue.INativeLogger;

public class Log {
    public static INativeLogger defaultlogger = new INativeLogger() {
        @Override
        public void logFromNativeLib(int level, String tag, String msg, boolean isString) {
            if (level != android.util.Log.DEBUG && level != android.util.Log.VERBOSE) {
                android.util.Log.println(level, tag, msg);
            }
        }
    };

    public static INativeLogger logger = defaultlogger;

    public static void v(@NonNull String tag, @NonNull String msg, boolean isString) {
        logger.logFromNativeLib(android.util.Log.VERBOSE, tag, msg, isString);
    }

    public static void d(@NonNull String tag, @NonNull String msg, boolean isString) {
        logger.logFromNativeLib(android.util.Log.DEBUG, tag, msg, isString);
    }

    public static void i(@NonNull String tag, @NonNull String msg, boolean isString) {
        logger.logFromNativeLib(android.util.Log.INFO, tag, msg, isString);

    }

    public static void w(@NonNull String tag, @NonNull String msg, boolean isString) {
        logger.logFromNativeLib(android.util.Log.WARN, tag, msg, isString);

    }

    public static void e(@NonNull String tag, @NonNull String msg, boolean isString) {
        logger.logFromNativeLib(android.util.Log.ERROR, tag, msg, isString);
    }

    public static void setCustomLogger(@NonNull INativeLogger customLogger) {
        logger = customLogger;
        AndroidS2NModule.initialize(customLogger);
    }

    public static void resetCustomLogger() {
        logger = defaultlogger;
        AndroidS2NModule.resetLogger();
    }
}
