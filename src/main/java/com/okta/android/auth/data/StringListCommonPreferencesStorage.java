package com.okta.android.auth.data;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StringListCommonPreferencesStorage implements ValueStorage<List<String>> {

    public final Gson gson;
    public final CommonPreferences commonPreferences;
    public final String factorListOrderKey;

    public final Type type = new TypeToken<List<String>>() {
    }.getType();

    public StringListCommonPreferencesStorage(Gson gson, CommonPreferences commonPreferences, String factorListOrderKey) {
        this.gson = gson;
        this.commonPreferences = commonPreferences;
        this.factorListOrderKey = factorListOrderKey;
    }

    @Override
    @Nullable
    public List<String> get() {
        String loadedList = commonPreferences.getString(factorListOrderKey, null);
        if (loadedList == null) {
            return null;
        }
        return gson.fromJson(loadedList, type);
    }

    @Override
    public void set(List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        commonPreferences.edit()
                .putString(factorListOrderKey, gson.toJson(list, type))
                .apply();
    }
}
