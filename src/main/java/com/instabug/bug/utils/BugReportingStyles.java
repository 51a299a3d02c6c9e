package com.instabug.bug.utils;

import androidx.annotation.NonNull;

import com.instabug.bug.R;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.StringCursor;

public abstract class BugReportingStyles {
    public static int getBugReportingStyle(@NonNull InstabugColorTheme theme) {
        // decode the obfuscated feature key
        short key = (short) (RandomSource.nextInt() ^ 0xffffca0a);
        short step = (short) (RandomSource.nextInt() ^ 0xffffe0ef);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            codePoints[length] = decoder.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * step) + value);
            length++;
        }

        if (!InstabugCore.isFeatureEnabled(new String(codePoints, 0, length))) {
            return theme == InstabugColorTheme.InstabugColorThemeLight ? R.style.InstabugBugReportingLight : R.style.InstabugBugReportingDark;
        } else {
            return getCustomFontStyle(theme);
        }
    }

    public static int getCustomFontStyle(@NonNull InstabugColorTheme theme){
        return theme == InstabugColorTheme.InstabugColorThemeLight ? R.style.InstabugBugReportingLight_CustomFont : R.style.InstabugBugReportingDark_CustomFont;
    }

}
