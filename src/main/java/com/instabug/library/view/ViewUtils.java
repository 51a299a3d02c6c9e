package com.instabug.library.view;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size helpers for the SDK's views.
 */
public class ViewUtils {

    public static int convertDpToPx(Context context, float dp) {
        if (context == null) return Math.round(dp);
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int convertPxToDp(Context context, float px) {
        if (context == null) return Math.round(px);
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
