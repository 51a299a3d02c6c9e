package com.okta.android.security;

import com.okta.android.security.keys.KeyManager;
import com.okta.android.security.keys.keystore.LocalKeyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;

public final class SecurityModule_ProvideLocalKeyManagerFactory implements Factory<KeyManager> {
    public final SecurityModule module;

    public final Provider<LocalKeyManager> localKeyManagerProvider;

    public SecurityModule_ProvideLocalKeyManagerFactory(SecurityModule module,
                                                        Provider<LocalKeyManager> localKeyManagerProvider) {
        this.module = module;
        this.localKeyManagerProvider = localKeyManagerProvider;
    }

    @Override
    public KeyManager get() {
        return provideLocalKeyManager(module, localKeyManagerProvider.get());
    }

    public static SecurityModule_ProvideLocalKeyManagerFactory create(SecurityModule module,
                                                                      Provider<LocalKeyManager> localKeyManagerProvider) {
        return new SecurityModule_ProvideLocalKeyManagerFactory(module, localKeyManagerProvider);
    }

    public static KeyManager provideLocalKeyManager(SecurityModule instance,
                                                    LocalKeyManager localKeyManager) {
        KeyManager keyManager = instance.provideLocalKeyManager(localKeyManager);
        String str = ReflectiveInvoker3.decodeString("", (short) (KeySource.nextKey() ^ 0x3f15),
                (short) (KeySource.nextKey() ^ 0x5326));
        return Preconditions.checkNotNull(keyManager, str);
    }
}
