package com.instabug.library.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.instabug.library.Instabug;

/**
 * Whether the SDK's screens lay out right to left, from the SDK's locale.
 */
public class LocaleHelper {

    public static boolean isRTL(Context context) {
        return TextUtils.getLayoutDirectionFromLocale(Instabug.getLocale(context)) == View.LAYOUT_DIRECTION_RTL;
    }
}
