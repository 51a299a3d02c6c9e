package com.instabug.library.util;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.settings.SettingsManager;

public class PlaceHolderUtils {
    public static String getPlaceHolder(InstabugCustomTextPlaceHolder.Key key, String defaultValue) {
        InstabugCustomTextPlaceHolder placeHolders = SettingsManager.getInstance().getCustomPlaceHolders();
        String value = placeHolders == null ? null : placeHolders.get(key);
        return value == null || value.isEmpty() ? defaultValue : value;
    }
}
