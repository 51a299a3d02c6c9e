package com.instabug.library.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import com.instabug.library.Instabug;

import java.util.Locale;

public class LocaleUtils {
    public static String getLocaleStringResource(Locale locale, @StringRes int resourceId, Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources().getString(resourceId);
    }

    public static boolean isRTL(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    public static String getCurrentLocaleResolved(Context context) {
        return Instabug.getLocale(context).toString();
    }
}
