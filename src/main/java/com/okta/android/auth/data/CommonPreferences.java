package com.okta.android.auth.data;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Interface exposing the SharedPreferences methods used by the app. */
public interface CommonPreferences {
    SharedPreferences.Editor edit();

    Map<String, ?> getAll();

    boolean getBoolean(String key, boolean defValue);

    String getDisplayNameLegacy(String key);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    String getString(String key, String defValue);

    ArrayList<String> getStringArray(String key);

    HashMap<String, String> getStringPairMap(String key);

    HashMap<String, String> getTotpPushFactorIdPairLegacy();

    void putStringArray(String key, ArrayList<String> versions);

    void removeKey(String key);
}
