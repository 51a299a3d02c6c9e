package com.instabug.library.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The orientation a screen is shown in.
 */
public class OrientationUtils {

    public static boolean isInLandscape(Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
