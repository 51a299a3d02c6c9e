package com.instabug.crash;

import com.instabug.crash.settings.CrashStateHolder;
import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;

public class CrashReporting {

    public static void setState(Feature.State state) {
        CrashStateHolder.getInstance().setEnabled(state == Feature.State.ENABLED);
        // the registered crash plugin starts or stops the detectors on the new state
        CrashPlugin plugin = (CrashPlugin) InstabugCore.getXPlugin(CrashPlugin.class);
        if (plugin != null) {
            plugin.onStateChanged();
        }
    }
}
