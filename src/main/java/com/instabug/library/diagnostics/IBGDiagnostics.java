package com.instabug.library.diagnostics;

import com.instabug.library.diagnostics.nonfatals.di.NonFatalsServiceLocator;
import com.instabug.library.util.InstabugSDKLogger;

public final class IBGDiagnostics {

    private IBGDiagnostics() {
    }

    public static void reportNonFatal(Throwable throwable, String message) {
        reportNonFatal(throwable, message, 0);
    }

    public static void reportNonFatal(Throwable throwable, String message, int level) {
        InstabugSDKLogger.w("IBG-Core", message + " " + throwable);
        // kept for the diagnostics sync while the non-fatals' settings are on
        NonFatalsServiceLocator.getNonFatalsManager().saveNonFatal(throwable, message, level);
    }

    public static void reportNonFatalAndLog(Throwable throwable, String message, String tag) {
        reportNonFatal(throwable, message);
        InstabugSDKLogger.e(tag, message, throwable);
    }
}
