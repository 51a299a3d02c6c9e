package com.instabug.library.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Colours and turns the drawables of the SDK's views.
 */
public class DrawableUtils {

    /**
     * Sets the fill colour of the view's background: shapes keep their outline and corners, other
     * backgrounds are tinted.
     */
    public static void setColor(@Nullable View view, @ColorInt int color) {
        if (view == null) return;
        Drawable background = view.getBackground();
        if (background == null) {
            view.setBackgroundColor(color);
            return;
        }
        Drawable drawable = background.mutate();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else {
            drawable.setTint(color);
        }
    }

    /**
     * The drawable turned by the given degrees (e.g. an arrow flipped for right-to-left layouts).
     */
    public static Drawable getRotateDrawable(final Drawable drawable, final float angle) {
        RotateDrawable rotated = new RotateDrawable();
        rotated.setDrawable(drawable);
        rotated.setFromDegrees(angle);
        rotated.setToDegrees(angle);
        rotated.setLevel(1);
        return rotated;
    }
}
