package com.instabug.library.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar looks for the SDK's screens.
 */
public class StatusBarUtils {

    /**
     * A screen shown as a dialog over the host app draws no status bar of its own: the bar is made transparent.
     */
    public static void setStatusBarForDialog(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
