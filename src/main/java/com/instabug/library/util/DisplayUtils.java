package com.instabug.library.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Sizes of the display and conversions of dp sizes to pixels.
 */
public class DisplayUtils {

    public static int dpToPxIntRounded(Resources resources, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static int getDisplayHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
