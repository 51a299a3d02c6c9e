package com.instabug.library.encryption;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.Nullable;

import com.instabug.library.util.InstabugSDKLogger;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

/**
 * The SDK's AES key held in the Android key store (made on first use); null where the key store
 * can't give one, so the caller falls back to the stored key.
 */
public final class KeystoreHelper {

    private static final String TAG = "IBG-KeystoreHelper";
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "ibg_sdk_files_key";

    private KeystoreHelper() {
    }

    @Nullable
    public static Key getKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            Key key = keyStore.getKey(KEY_ALIAS, null);
            if (key != null) return key;
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build());
            return generator.generateKey();
        } catch (Exception | LinkageError e) {
            InstabugSDKLogger.w(TAG, "Key store key unavailable: " + e.getMessage());
            return null;
        }
    }
}
