package com.instabug.chat.util;

import androidx.annotation.NonNull;

import com.instabug.bug.R;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;

import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;

public abstract class ChatThemes {

    public static int getThemeStyle(@NonNull InstabugColorTheme theme) {
        if (!InstabugCore.isFeatureEnabled(SecurityChecks.decode("", (short) (RegisterBank.get() ^ 0xffffb8bb),
                (short) (RegisterBank.get() ^ 0xffff9ae2)))) {
            return (theme == InstabugColorTheme.InstabugColorThemeLight)
                    ? R.style.InstabugChatLight
                    : R.style.InstabugChatDark;
        } else {
            return getCustomFontThemeStyle(theme);
        }
    }

    public static int getCustomFontThemeStyle(@NonNull InstabugColorTheme theme) {
        return (theme == InstabugColorTheme.InstabugColorThemeLight)
                ? R.style.InstabugChatLight_CustomFont
                : R.style.InstabugChatDark_CustomFont;
    }
}
