package com.okta.android.security;

import com.okta.android.security.keys.KeyManager;
import com.okta.android.security.keys.keystore.SystemKeyManager23;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.integrity.RandomSource3;
import app.integrity.ZipEocdReader;

public final class SecurityModule_ProvideSystemKeyManagerFactory implements Factory<KeyManager> {
    public final SecurityModule module;

    public final Provider<SystemKeyManager23> systemKeyManager23LazyProvider;

    public SecurityModule_ProvideSystemKeyManagerFactory(SecurityModule module,
                                                         Provider<SystemKeyManager23> systemKeyManager23LazyProvider) {
        this.module = module;
        this.systemKeyManager23LazyProvider = systemKeyManager23LazyProvider;
    }

    @Override
    public KeyManager get() {
        return provideSystemKeyManager(module, DoubleCheck.lazy(systemKeyManager23LazyProvider));
    }

    public static SecurityModule_ProvideSystemKeyManagerFactory create(SecurityModule module,
                                                                       Provider<SystemKeyManager23> systemKeyManager23LazyProvider) {
        return new SecurityModule_ProvideSystemKeyManagerFactory(module, systemKeyManager23LazyProvider);
    }

    public static KeyManager provideSystemKeyManager(SecurityModule instance,
                                                     Lazy<SystemKeyManager23> systemKeyManager) {
        KeyManager keyManager = instance.provideSystemKeyManager(systemKeyManager);
        String str = ZipEocdReader.decodeString("", (short) (RandomSource3.nextInt2() ^ 0xffffc0b4),
                (short) (RandomSource3.nextInt2() ^ 0xffff86c8));
        return Preconditions.checkNotNull(keyManager, str);
    }
}
