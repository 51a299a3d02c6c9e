package com.instabug.featuresrequest.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/** Colours the feature-request views: a status label's text and outline, a button's outline, a layout's tint. */
public abstract class ViewColorUtils {

    /** Text (for a text view) and the outline of a shape background take the colour. */
    public static void applyColor(@Nullable View view, @ColorInt int color) {
        if (view == null) return;
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            int stroke = Math.round(view.getResources().getDisplayMetrics().density);
            ((GradientDrawable) background.mutate()).setStroke(stroke, color);
        }
    }

    public static void setColor(@Nullable TextView textView, @ColorInt int color) {
        applyColor(textView, color);
    }

    /** Tints the view's background. */
    public static void setTint(@Nullable View view, @ColorInt int color) {
        if (view == null) return;
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }
}
