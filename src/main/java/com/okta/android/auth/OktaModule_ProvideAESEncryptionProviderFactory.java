package com.okta.android.auth;

import com.okta.devices.api.security.DeviceKeyStore;
import com.okta.devices.encrypt.AESEncryptionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OktaModule_ProvideAESEncryptionProviderFactory implements Factory<AESEncryptionProvider> {
    public final Provider<DeviceKeyStore> deviceKeyStoreProvider;
    public final OktaModule module;

    public OktaModule_ProvideAESEncryptionProviderFactory(OktaModule module, Provider<DeviceKeyStore> deviceKeyStoreProvider) {
        this.module = module;
        this.deviceKeyStoreProvider = deviceKeyStoreProvider;
    }

    public static OktaModule_ProvideAESEncryptionProviderFactory create(OktaModule module, Provider<DeviceKeyStore> deviceKeyStoreProvider) {
        return new OktaModule_ProvideAESEncryptionProviderFactory(module, deviceKeyStoreProvider);
    }

    public static AESEncryptionProvider provideAESEncryptionProvider(OktaModule instance, DeviceKeyStore deviceKeyStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideAESEncryptionProvider(deviceKeyStore));
    }

    @Override
    public AESEncryptionProvider get() {
        return provideAESEncryptionProvider(this.module, this.deviceKeyStoreProvider.get());
    }
}
