package com.okta.android.security;

import com.okta.android.security.keys.keystore.storage.KeyDatabase;
import com.okta.android.security.keys.keystore.storage.KeyMetadataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.integrity.SeedKeyProviderB;
import app.integrity.FileCacheUtilKt;

public final class SecurityModule_ProvideKeyMetadataDaoFactory implements Factory<KeyMetadataDao> {
    public final SecurityModule module;

    public final Provider<KeyDatabase> keyDatabaseProvider;

    public SecurityModule_ProvideKeyMetadataDaoFactory(SecurityModule module,
                                                       Provider<KeyDatabase> keyDatabaseProvider) {
        this.module = module;
        this.keyDatabaseProvider = keyDatabaseProvider;
    }

    @Override
    public KeyMetadataDao get() {
        return provideKeyMetadataDao(module, keyDatabaseProvider.get());
    }

    public static SecurityModule_ProvideKeyMetadataDaoFactory create(SecurityModule module,
                                                                     Provider<KeyDatabase> keyDatabaseProvider) {
        return new SecurityModule_ProvideKeyMetadataDaoFactory(module, keyDatabaseProvider);
    }

    public static KeyMetadataDao provideKeyMetadataDao(SecurityModule instance,
                                                       KeyDatabase keyDatabase) {
        KeyMetadataDao keyMetadataDao = instance.provideKeyMetadataDao(keyDatabase);
        String str = FileCacheUtilKt.decodeString("", (short) (SeedKeyProviderB.nextSeed() ^ 0x4dd7));
        return Preconditions.checkNotNull(keyMetadataDao, str);
    }
}
