package com.instabug.library.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

/**
 * Reads theme attributes of the SDK's screens.
 */
public class AttrResolver {

    /**
     * The colour that the theme's attribute names (a colour value or a colour resource), or 0 when none.
     */
    @ColorInt
    public static int getColor(Context context, @AttrRes int attr) {
        if (context == null) return 0;
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    /**
     * The colour value that the theme's attribute resolves to, or 0 when the theme doesn't set it.
     */
    @ColorInt
    public static int resolveAttributeColor(Context context, @AttrRes int attr) {
        if (context == null) return 0;
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return 0;
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }
}
