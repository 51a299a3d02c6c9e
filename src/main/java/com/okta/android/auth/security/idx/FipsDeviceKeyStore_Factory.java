/*
 * Dagger factory for FipsDeviceKeyStore, which combines four collaborators: keystore utilities, a
 * FIPS software keystore, a key-material provider and a key-info repository. get() resolves each
 * provider once, in declaration order, and passes the results to newInstance, which calls the
 * constructor in that same order. The Singleton scope in the metadata describes the bound type.
 * This class caches nothing, so every get() builds a new store.
 */
package com.okta.android.auth.security.idx;

import com.okta.android.auth.data.FipsKeyInfoRepository;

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
public final class FipsDeviceKeyStore_Factory implements Factory<FipsDeviceKeyStore> {
  public final Provider<KeystoreUtils> androidKeyStoreUtilsProvider;

  public final Provider<FipsSoftwareKeystore> fipsSoftwareKeystoreProvider;

  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public final Provider<FipsKeyInfoRepository> fipsKeyInfoRepositoryProvider;

  public FipsDeviceKeyStore_Factory(Provider<KeystoreUtils> androidKeyStoreUtilsProvider,
      Provider<FipsSoftwareKeystore> fipsSoftwareKeystoreProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider,
      Provider<FipsKeyInfoRepository> fipsKeyInfoRepositoryProvider) {
    this.androidKeyStoreUtilsProvider = androidKeyStoreUtilsProvider;
    this.fipsSoftwareKeystoreProvider = fipsSoftwareKeystoreProvider;
    this.keyMaterialProvider = keyMaterialProvider;
    this.fipsKeyInfoRepositoryProvider = fipsKeyInfoRepositoryProvider;
  }

  @Override
  public FipsDeviceKeyStore get() {
    // The four provider lookups run left to right before construction, so a failure in any of them
    // aborts before a FipsDeviceKeyStore exists.
    return newInstance(androidKeyStoreUtilsProvider.get(), fipsSoftwareKeystoreProvider.get(), keyMaterialProvider.get(), fipsKeyInfoRepositoryProvider.get());
  }

  public static FipsDeviceKeyStore_Factory create(
      Provider<KeystoreUtils> androidKeyStoreUtilsProvider,
      Provider<FipsSoftwareKeystore> fipsSoftwareKeystoreProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider,
      Provider<FipsKeyInfoRepository> fipsKeyInfoRepositoryProvider) {
    return new FipsDeviceKeyStore_Factory(androidKeyStoreUtilsProvider, fipsSoftwareKeystoreProvider, keyMaterialProvider, fipsKeyInfoRepositoryProvider);
  }

  public static FipsDeviceKeyStore newInstance(KeystoreUtils androidKeyStoreUtils,
      FipsSoftwareKeystore fipsSoftwareKeystore, KeyMaterialProvider keyMaterialProvider,
      FipsKeyInfoRepository fipsKeyInfoRepository) {
    // Arguments follow the parameter order, and the four types all differ, so a mismatch fails to
    // compile rather than misrouting a dependency.
    return new FipsDeviceKeyStore(androidKeyStoreUtils, fipsSoftwareKeystore, keyMaterialProvider, fipsKeyInfoRepository);
  }
}
