package com.instabug.survey.utils;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.survey.R;

import app.integrity.u13a0;
import app.integrity.u44au44a;
import app.integrity.u44f;

public abstract class i {

    public static int a(InstabugColorTheme instabugColorTheme) {
        if (instabugColorTheme == InstabugColorTheme.InstabugColorThemeLight) {
            return R.style.InstabugSurveyLight_CustomFont;
        } else {
            return R.style.InstabugSurveyDark_CustomFont;
        }
    }

    public static int b(InstabugColorTheme instabugColorTheme) {
        short seed = (short) (u44au44a.ח() ^ 0xffffc462);
        short offset = (short) (u44au44a.ח() ^ 0xffff8202);
        int[] codes = new int["".length()];
        u44f cursor = new u44f("");
        int length = 0;
        while (cursor.亲()) {
            int codePoint = cursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            codes[length] = decoder.п(seed + length + decoder.___18(codePoint) - offset);
            length++;
        }
        if (InstabugCore.isFeatureEnabled(new String(codes, 0, length))) {
            return a(instabugColorTheme);
        } else if (instabugColorTheme == InstabugColorTheme.InstabugColorThemeLight) {
            return R.style.InstabugSurveyLight;
        } else {
            return R.style.InstabugSurveyDark;
        }
    }
}
