package com.instabug.featuresrequest.utils;

import androidx.annotation.StyleRes;

import com.instabug.featuresrequest.R;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;

import app.reflect.ReflectUtil;
import app.reflect.SeedKeys;

public abstract class FeatureThemeUtils {

    @StyleRes
    public static int getThemeStyle(InstabugColorTheme colorTheme) {
        if (!InstabugCore.isFeatureEnabled(ReflectUtil.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe287)))) {
            return colorTheme == InstabugColorTheme.InstabugColorThemeLight ? R.style.IbFrLight : R.style.IbFrDark;
        } else {
            return getCustomFontStyle(colorTheme);
        }
    }

    @StyleRes
    public static int getCustomFontStyle(InstabugColorTheme colorTheme) {
        if (colorTheme == InstabugColorTheme.InstabugColorThemeLight) {
            return R.style.IbFrLight_CustomFont;
        } else {
            return R.style.IbFrDark_CustomFont;
        }
    }

}
