package com.instabug.library.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.instabug.library.settings.SettingsManager;

/**
 * Tints drawables and icons with the SDK's primary colour or a given colour.
 */
public class Colorizer {

    @Nullable
    public static Drawable getPrimaryColorTintedDrawable(@Nullable Drawable drawable) {
        return getTintedDrawable(SettingsManager.getInstance().getPrimaryColor(), drawable);
    }

    @Nullable
    public static Drawable getTintedDrawable(@ColorInt int color, @Nullable Drawable drawable) {
        if (drawable == null) return null;
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return tinted;
    }

    public static void applyPrimaryColorTint(@Nullable ImageView imageView) {
        if (imageView == null) return;
        imageView.setColorFilter(SettingsManager.getInstance().getPrimaryColor(), PorterDuff.Mode.SRC_IN);
    }
}
