package com.okta.lib.android.common.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.integrity.CharDecoder;
import integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

/**
 *  Implementation for saving the data into SharedPreferences
 */
public class CommonPreferencesImpl implements CommonPreferences
{
    public static final String NO_VALUE = null;

    public SharedPreferences.Editor editor;
    public SharedPreferences        sharedPref;

    /**
     * Creates an instance of {@link CommonPreferencesImpl}.
     *
     * @param context    Application context.
     * @param prefsKey   Preferences key.
     */
    public CommonPreferencesImpl(Context context, String prefsKey) {
        try {
            // its hidden class and method names are empty: the direct call they name
            sharedPref = context.getSharedPreferences(prefsKey, 0);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void clear() {
        sharedPref.edit().clear().apply();
    }

    @Override
    public boolean doesKeyExist(String name) {
        return sharedPref.contains(name);
    }

    @Override
    public boolean getBoolean(String key) {
        return sharedPref.getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultVal) {
        return sharedPref.getBoolean(key, defaultVal);
    }

    @Override
    public Map<String, ?> getAll() {
        return sharedPref.getAll();
    }

    @Override
    public int getInt(String name) {
        return getInt(name, Integer.MIN_VALUE);
    }

    @Override
    public int getInt(String name, int defaultValue) {
        return sharedPref.getInt(name, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return sharedPref.getLong(key, defaultValue);
    }

    @Override
    public String getString(String name)
    {
        return getString(name, NO_VALUE);
    }

    @Override
    public String getString(String name, String defaultValue)
    {
        return sharedPref.getString(name, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String name) {
        return sharedPref.getStringSet(name, new HashSet<String>());
    }

    @Override
    public void removeKey(String key) {
        editor = sharedPref.edit();
        editor.remove(key);
        editor.apply();
    }

    @Override
    public void set(String name, int value) {
        editor = sharedPref.edit();
        editor.putInt(name, value);
        editor.apply();
    }

    @Override
    public void set(String name, long value) {
        editor = sharedPref.edit();
        editor.putLong(name, value);
        editor.apply();
    }

    @Override
    public void set(String name, String value) {
        editor = sharedPref.edit();
        editor.putString(name, value);
        editor.apply();
    }

    @Override
    public void set(String name, boolean value) {
        editor = sharedPref.edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    @Override
    public void saveStringSet(String key, Set<String> value) {
        editor = sharedPref.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
