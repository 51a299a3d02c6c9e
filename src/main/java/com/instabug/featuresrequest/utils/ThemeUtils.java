package com.instabug.featuresrequest.utils;

import com.instabug.featuresrequest.R;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;

import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.StringCursor;

public abstract class ThemeUtils {

    public static int getThemeStyle(InstabugColorTheme colorTheme) {
        short key = (short) (RandomSource2.get() ^ 0xfffffce8);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[length] = decoder.fromCode(decoder.toCode(ch) - (key + key + key + length));
            length++;
        }
        if (InstabugCore.isFeatureEnabled(new String(codes, 0, length))) {
            return getCustomFontTheme(colorTheme);
        }

        if (colorTheme == InstabugColorTheme.InstabugColorThemeLight) {
            return R.style.IbFrLight;
        } else {
            return R.style.IbFrDark;
        }
    }

    public static int getCustomFontTheme(InstabugColorTheme colorTheme) {
        return colorTheme == InstabugColorTheme.InstabugColorThemeLight ?
                R.style.IbFrLight_CustomFont :
                R.style.IbFrDark_CustomFont;
    }
}
