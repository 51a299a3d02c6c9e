/*
 * Dagger factory that wraps a FipsDeviceKeyStore in a FipsDigitalSignatureProvider. get() fetches
 * the key store from its provider and passes it to newInstance. This class holds no instance, so
 * repeated get() calls build new signature providers.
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
public final class FipsDigitalSignatureProvider_Factory implements Factory<FipsDigitalSignatureProvider> {
  public final Provider<FipsDeviceKeyStore> deviceKeyStoreProvider;

  public FipsDigitalSignatureProvider_Factory(
      Provider<FipsDeviceKeyStore> deviceKeyStoreProvider) {
    this.deviceKeyStoreProvider = deviceKeyStoreProvider;
  }

  @Override
  public FipsDigitalSignatureProvider get() {
    // The key store is requested again on each call; whether it is shared depends on the provider
    // given to create.
    return newInstance(deviceKeyStoreProvider.get());
  }

  public static FipsDigitalSignatureProvider_Factory create(
      Provider<FipsDeviceKeyStore> deviceKeyStoreProvider) {
    return new FipsDigitalSignatureProvider_Factory(deviceKeyStoreProvider);
  }

  public static FipsDigitalSignatureProvider newInstance(FipsDeviceKeyStore deviceKeyStore) {
    return new FipsDigitalSignatureProvider(deviceKeyStore);
  }
}
