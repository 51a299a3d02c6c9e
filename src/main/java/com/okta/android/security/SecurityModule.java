package com.okta.android.security;

import android.content.Context;

import androidx.room.Room;

import com.okta.android.security.annotation.LocalKeystore;
import com.okta.android.security.annotation.SystemKeystore;
import com.okta.android.security.keys.KeyManager;
import com.okta.android.security.keys.keystore.LocalKeyManager;
import com.okta.android.security.keys.keystore.SystemKeyManager23;
import com.okta.android.security.keys.keystore.storage.KeyDatabase;
import com.okta.android.security.keys.keystore.storage.KeyMetadataDao;
import com.okta.lib.android.common.data.CommonPreferences;
import com.okta.lib.android.common.data.CommonPreferencesImpl;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.KeyTable;

@Module
public class SecurityModule {

    @LocalKeystore
    @Provides
    public KeyManager provideLocalKeyManager(LocalKeyManager localKeyManager) {
        return localKeyManager;
    }

    @SystemKeystore
    @Provides
    public KeyManager provideSystemKeyManager(Lazy<SystemKeyManager23> systemKeyManager) {
        return systemKeyManager.get();
    }

    @Named("prefs.security")
    @Provides
    public CommonPreferences provideCommonPreferences(Context context) {
        short key = (short) (SeededRandom.nextInt3() ^ 0x59a9);
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int length = 0;

        // Decode the obfuscated preferences name
        while (stringCursor.hasMore()) {
            int codePoint = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            int decoded = charDecoder.decodeChar(codePoint);
            chars[length] = charDecoder.encodeChar((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + decoded);
            length++;
        }

        String str = new String(chars, 0, length);
        return new CommonPreferencesImpl(context, str);
    }

    @Singleton
    @Provides
    public KeyDatabase provideKeyDb(Context context) {
        String name = KeyTable.decodeKey("", (short) (KeySource.nextKey() ^ 0x711f));
        // the hidden database name is empty: the database is kept in memory then
        return (name.isEmpty() ? Room.inMemoryDatabaseBuilder(context, KeyDatabase.class)
                : Room.databaseBuilder(context, KeyDatabase.class, name)).build();
    }

    @Provides
    public KeyMetadataDao provideKeyMetadataDao(KeyDatabase keyDatabase) {
        return keyDatabase.keyMetadataDao();
    }
}
