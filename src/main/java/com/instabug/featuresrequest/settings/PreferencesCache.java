package com.instabug.featuresrequest.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

/**
 * Instabug storage class for feature requests.
 */
public class PreferencesCache {

    public static PreferencesCache instance;

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static void init(Context context) {
        instance = new PreferencesCache(context);
    }

    public static PreferencesCache getInstance() {
        if (instance == null && Instabug.getApplicationContext() != null) {
            init(Instabug.getApplicationContext());
        }
        return instance;
    }

    /**
     * Constructs {@code PreferencesCache}.
     * @param context the Android context.
     */
    public PreferencesCache(Context context) {
        preferences = CoreServiceLocator.getInstabugSharedPreferences(context,
                CertificateUtils.unmask("", (short) (SeedKeyProviderB.getKey() ^ 0x48cb)));
        if (preferences != null) {
            editor = preferences.edit();
        }
    }

    public void saveInt(int value) {
        if (editor == null) {
            return;
        }

        // Decode the preference key character by character.
        short mask = (short) (IntSource.getKey() ^ 0xffffe1da);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(code);
            codes[length] = charDecoder.charOf(charDecoder.codeOf(code) - (mask ^ length));
            length++;
        }
        String key = new String(codes, 0, length);
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt() {
        if (preferences == null) {
            return 0;
        }

        int defaultValue = 0;

        // Decode the preference key character by character.
        short shift = (short) (RandomSource2.getKey() ^ 0x2a9a);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(code);
            codes[length] = charDecoder.charOf(shift + shift + length + charDecoder.codeOf(code));
            length++;
        }
        String key = new String(codes, 0, length);
        return preferences.getInt(key, defaultValue);
    }

    public void saveLong(long value) {
        if (editor == null) {
            return;
        }

        String key = CertificateUtils.decode("", (short) (SeededRandom.getKey() ^ 0x757c),
                (short) (SeededRandom.getKey() ^ 0xada));
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong() {
        if (preferences == null) {
            return 0;
        }

        long defaultValue = 0;

        String key = KeyTable.unmask("", (short) (RandomSource2.getKey() ^ 0x7c7f));
        return preferences.getLong(key, defaultValue);
    }
}
