package com.okta.android.auth.security;

import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.auth.security.idx.FipsDeviceKeyStore;
import com.okta.android.auth.security.idx.KeyMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class KeyPairHelperFips_Factory implements Factory<KeyPairHelperFips> {
  public final Provider<FipsDeviceKeyStore> fipsDeviceKeyStoreProvider;

  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public final Provider<KeyDataStorage> keyDataStorageProvider;

  public KeyPairHelperFips_Factory(
      Provider<FipsDeviceKeyStore> fipsDeviceKeyStoreProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider,
      Provider<KeyDataStorage> keyDataStorageProvider) {
    this.fipsDeviceKeyStoreProvider = fipsDeviceKeyStoreProvider;
    this.keyMaterialProvider = keyMaterialProvider;
    this.keyDataStorageProvider = keyDataStorageProvider;
  }

  @Override
  public KeyPairHelperFips get() {
    KeyPairHelperFips instance =
        newInstance(fipsDeviceKeyStoreProvider.get(), keyMaterialProvider.get());
    KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, keyDataStorageProvider.get());
    return instance;
  }

  public static KeyPairHelperFips_Factory create(
      Provider<FipsDeviceKeyStore> fipsDeviceKeyStoreProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider,
      Provider<KeyDataStorage> keyDataStorageProvider) {
    return new KeyPairHelperFips_Factory(
        fipsDeviceKeyStoreProvider, keyMaterialProvider, keyDataStorageProvider);
  }

  public static KeyPairHelperFips newInstance(
      FipsDeviceKeyStore fipsDeviceKeyStore, KeyMaterialProvider keyMaterialProvider) {
    return new KeyPairHelperFips(fipsDeviceKeyStore, keyMaterialProvider);
  }
}
