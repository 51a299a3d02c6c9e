package com.okta.android.auth.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.okta.android.auth.logger.OkLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeedSource;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

public class CommonPreferencesImpl implements CommonPreferences {

    public final SharedPreferences prefs;

    /**
     * Uses the app's default shared preferences.
     */
    public CommonPreferencesImpl(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Obtains the named preferences from the context.
     */
    public CommonPreferencesImpl(Context context, String name) {
        // its hidden class and method names are empty: the direct call they name
        prefs = context.getSharedPreferences(name, 0);
    }

    private void dumpPreferences() {
        Map<String, ?> map = prefs.getAll();

        if (map == null) {
            short key = (short) (RandomSource.nextValue() ^ 0xffff8ca2);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.fromCode(key + index + decoder.codeOf(codePoint));
                index++;
            }
            OkLog.d(new String(codes, 0, index), KeyTable.decrypt("", (short) (SeedKeyProviderB.seed() ^ 0x7987)));
        } else {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                short key = (short) (RandomSource.nextValue() ^ 0xffffaf30);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.fromCode(decoder.codeOf(codePoint)
                            - (KeyTable.TABLE[index % KeyTable.TABLE.length] ^ key + index));
                    index++;
                }
                String line = entry.getKey() + new String(codes, 0, index) + entry.getValue().toString();
                OkLog.d(StringDecoder.unscramble("", (short) (SeedSource.seed() ^ 0xffffb9a0),
                        (short) (SeedSource.seed() ^ 0xffff934c)), line);
            }
        }
    }

    @Override
    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    // A hidden key that is empty is one slot that every such value shares: reading it gives the default.
    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return key.isEmpty() ? defValue : prefs.getBoolean(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        return key.isEmpty() ? defValue : prefs.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return key.isEmpty() ? defValue : prefs.getLong(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return key.isEmpty() ? defValue : prefs.getString(key, defValue);
    }

    @Override
    public ArrayList<String> getStringArray(String key) {
        Gson gson = new Gson();
        String json = prefs.getString(key, null);

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    @Override
    public void putStringArray(String key, ArrayList<String> array) {
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(array);
        editor.putString(key, json);
        editor.commit();
    }

    @Override
    public void removeKey(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    @Override
    public HashMap<String, String> getTotpPushFactorIdPairLegacy() {
        short key = (short) (IntSource.value() ^ 0xfc0);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int code = decoder.codeOf(codePoint);
            codes[index] = decoder.fromCode((KeyTable.TABLE[index % KeyTable.TABLE.length] ^ key + key + index) + code);
            index++;
        }
        return getStringPairMap(new String(codes, 0, index));
    }

    @Override
    public String getDisplayNameLegacy(String deviceId) {
        short key = (short) (RandomSource2.getEntropyInt() ^ 0xffffedb7);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[index] = decoder.fromCode(decoder.codeOf(codePoint) - (key + key + index));
            index++;
        }
        HashMap<String, String> map = getStringPairMap(new String(codes, 0, index));
        if (map == null) {
            return null;
        }

        return map.get(deviceId);
    }

    @Override
    public HashMap<String, String> getStringPairMap(String key) {
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }

        return gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }
}
