package com.instabug.survey.utils;

import androidx.annotation.StyleRes;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.survey.R;

import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

public abstract class SurveyThemeResolver {

    @StyleRes
    public static int getThemeRes(InstabugColorTheme theme) {
        short key = (short) (RandomSource2.nextInt() ^ 0x594f);
        short extraKey = (short) (RandomSource2.nextInt() ^ 0x33e3);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[length] = mapper.fromCode(key + length + mapper.toCode(codePoint) + extraKey);
            length++;
        }
        if (InstabugCore.isFeatureEnabled(new String(codes, 0, length))) {
            return getCustomFontThemeRes(theme);
        }

        if (theme == InstabugColorTheme.InstabugColorThemeLight) {
            return R.style.InstabugSurveyLight;
        } else {
            return R.style.InstabugSurveyDark;
        }
    }


    @StyleRes
    public static int getCustomFontThemeRes(InstabugColorTheme theme) {
        if (theme == InstabugColorTheme.InstabugColorThemeLight) {
            return R.style.InstabugSurveyLight_CustomFont;
        } else {
            return R.style.InstabugSurveyDark_CustomFont;
        }
    }
}
