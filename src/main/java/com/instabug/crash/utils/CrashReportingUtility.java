package com.instabug.crash.utils;

import com.instabug.crash.settings.CrashFlagStore;
import com.instabug.crash.settings.CrashStateHolder;
import com.instabug.library.core.InstabugCore;

public final class CrashReportingUtility {

    private CrashReportingUtility() {
    }

    public static boolean isCrashReportingEnabled() {
        return InstabugCore.isCrashReportingEnabled() && CrashStateHolder.getInstance().isEnabled();
    }

    public static boolean isNonFatalReportingEnabled() {
        return isCrashReportingEnabled();
    }

    public static boolean isReproScreenshotsAvailable() {
        return CrashFlagStore.getInstance().isEnabled();
    }
}
