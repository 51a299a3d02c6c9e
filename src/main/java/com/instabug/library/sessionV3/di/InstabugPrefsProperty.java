package com.instabug.library.sessionV3.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.internal.sharedpreferences.PreferencesProperty;

import org.jetbrains.annotations.Nullable;

import app.reflect.ApkUtil;
import app.reflect.RandomSource;

public final class InstabugPrefsProperty extends PreferencesProperty {

    public final Object value;

    /**
     * @param key The key associated with the preference.
     * @param value The default value of the property.
     */
    public InstabugPrefsProperty(String key, Object value) {
        super(key, value);
        this.value = value;
    }

    @Nullable
    @Override
    public SharedPreferences getPref() {
        SharedPreferences sharedPreferences = null;

        Context applicationContext = Instabug.getApplicationContext();

        if (applicationContext != null) {
            String prefName = ApkUtil.decodeName("", (short) (RandomSource.seed() ^ 0xffffea6f));
            sharedPreferences =  CoreServiceLocator.getInstabugSharedPreferences(applicationContext, prefName);
        }

        return sharedPreferences;
    }
}
