package com.instabug.library.encryption;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's AES key where the key store gives none: 256 random bits made once per install and
 * kept in the SDK's private preferences.
 */
public final class StaticKeyProvider {

    private static final String PREFERENCES_NAME = "ibg_encryption";
    private static final String KEY_FILES_KEY = "ib_files_key";
    private static final int KEY_BYTES = 32;

    private StaticKeyProvider() {
    }

    @Nullable
    public static synchronized Key getKey() {
        Context context = Instabug.getApplicationContext();
        if (context == null) return null;
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String stored = preferences.getString(KEY_FILES_KEY, null);
        byte[] bytes;
        if (stored == null) {
            bytes = new byte[KEY_BYTES];
            new SecureRandom().nextBytes(bytes);
            preferences.edit().putString(KEY_FILES_KEY, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply();
        } else {
            bytes = Base64.decode(stored, Base64.NO_WRAP);
        }
        return new SecretKeySpec(bytes, "AES");
    }
}
