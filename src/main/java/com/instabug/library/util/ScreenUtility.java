package com.instabug.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

/**
 * Sizes of the window, its system bars and its display cut-out, for placing the SDK's overlays.
 */
public class ScreenUtility {

    public static int getWindowHeight(@Nullable Activity activity) {
        if (activity == null) return 0;
        Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        return bounds.height();
    }

    /**
     * The height of the system bars at the bottom of the activity's window.
     */
    public static int getBottomInsets(@Nullable Activity activity) {
        if (activity == null) return 0;
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) return 0;
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        return bars.bottom;
    }

    /**
     * The width of a display cut-out at the left edge (in landscape), else 0.
     */
    public static int getLeftCutoutIfApplicable(@Nullable Activity activity) {
        if (activity == null) return 0;
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) return 0;
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetLeft();
    }

    public static int getNavigationBarWidth(Resources resources) {
        int id = resources.getIdentifier("navigation_bar_width", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Whether the device shows an on-screen navigation bar (it has no hardware menu key).
     */
    public static boolean hasNavBar(@Nullable Context context) {
        if (context == null) return false;
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) return resources.getBoolean(id);
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    public static boolean isLandscape(@Nullable Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
