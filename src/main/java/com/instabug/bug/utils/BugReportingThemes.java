package com.instabug.bug.utils;

import androidx.annotation.StyleRes;

import com.instabug.bug.R;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;

import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;

/**
 * To get style resource id for bug reporting components depending on the theme of the Instabug.
 */
public abstract class BugReportingThemes {
    /**
     * @param theme The theme of the Instabug
     * @return The resource id of the required style.
     */
    @StyleRes
    public static int getBugReportingStyle(InstabugColorTheme theme) {
        if (!InstabugCore.isFeatureEnabled(ReflectiveCalls.decode("", (short) (LongTable.nextValue() ^ 0x29db),
                (short) (LongTable.nextValue() ^ 0x6b1c)))) {
            if (theme == InstabugColorTheme.InstabugColorThemeLight) {
                return R.style.InstabugBugReportingLight;
            }
            return R.style.InstabugBugReportingDark;
        }

        return getCustomFontStyle(theme);
    }


    /**
     * @param theme The theme of the Instabug
     * @return The resource id of the required style.
     */
    @StyleRes
    public static int getCustomFontStyle(InstabugColorTheme theme) {
        if (theme == InstabugColorTheme.InstabugColorThemeLight) {
            return R.style.InstabugBugReportingLight_CustomFont;
        }
        return R.style.InstabugBugReportingDark_CustomFont;
    }


}
