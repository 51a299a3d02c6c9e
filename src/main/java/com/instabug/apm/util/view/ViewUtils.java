package com.instabug.apm.util.view;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.instabug.library._InstabugActivity;

/**
 * View helpers of the APM screen traces.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The SDK's own screens are not traced as the host app's screens.
     *
     * @return true if the activity is one of the SDK's own screens
     */
    public static boolean isExcludedActivity(@Nullable Activity activity) {
        return activity instanceof _InstabugActivity;
    }
}
