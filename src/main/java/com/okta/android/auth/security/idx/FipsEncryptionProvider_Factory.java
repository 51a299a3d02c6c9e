/*
 * Dagger factory that builds a FipsEncryptionProvider around a FipsDeviceKeyStore, the same single
 * dependency the signature provider factory takes. get() asks the provider for the key store and
 * forwards it to newInstance. Nothing is cached here, so each call returns a new encryption
 * provider.
 */
package com.okta.android.auth.security.idx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FipsEncryptionProvider_Factory implements Factory<FipsEncryptionProvider> {
  public final Provider<FipsDeviceKeyStore> deviceKeyStoreProvider;

  public FipsEncryptionProvider_Factory(Provider<FipsDeviceKeyStore> deviceKeyStoreProvider) {
    this.deviceKeyStoreProvider = deviceKeyStoreProvider;
  }

  @Override
  public FipsEncryptionProvider get() {
    return newInstance(deviceKeyStoreProvider.get());
  }

  public static FipsEncryptionProvider_Factory create(
      Provider<FipsDeviceKeyStore> deviceKeyStoreProvider) {
    return new FipsEncryptionProvider_Factory(deviceKeyStoreProvider);
  }

  // Takes a key store that is already built, skipping the provider entirely.
  public static FipsEncryptionProvider newInstance(FipsDeviceKeyStore deviceKeyStore) {
    return new FipsEncryptionProvider(deviceKeyStore);
  }
}
