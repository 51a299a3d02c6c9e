package com.instabug.crash;

import com.instabug.crash.settings.CrashStateHolder;
import com.instabug.library.Feature;

public class CrashReporting {

    public static void setState(Feature.State state) {
        CrashStateHolder.getInstance().setEnabled(state == Feature.State.ENABLED);
    }
}
