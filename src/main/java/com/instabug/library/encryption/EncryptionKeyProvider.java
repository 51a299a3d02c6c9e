package com.instabug.library.encryption;

import com.instabug.library.BuildFieldsProvider;

import java.security.Key;

public final class EncryptionKeyProvider {

    public static Key cachedKey;

    public static final EncryptionKeyProvider INSTANCE = new EncryptionKeyProvider();

    public static final Key getKey() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cachedKey == null) {
            BuildFieldsProvider buildFieldsProvider = BuildFieldsProvider.INSTANCE;
            if (buildFieldsProvider.provideBuildVersion() < 18) {
                cachedKey = StaticKeyProvider.getKey();
            } else {
                buildFieldsProvider.provideBuildVersion();
                if (buildFieldsProvider.provideBuildVersion() >= 23) {
                    Key keyStoreKey = KeystoreHelper.getKey();
                    cachedKey = keyStoreKey != null ? keyStoreKey : StaticKeyProvider.getKey();
                } else {
                    cachedKey = StaticKeyProvider.getKey();
                }
            }
        }
        return cachedKey;
    }
}
