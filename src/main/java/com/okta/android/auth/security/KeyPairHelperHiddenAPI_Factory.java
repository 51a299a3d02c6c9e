package com.okta.android.auth.security;

import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.auth.security.idx.KeyMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class KeyPairHelperHiddenAPI_Factory implements Factory<KeyPairHelperHiddenAPI> {
  public final Provider<KeyStorePreJB> keyStorePreJBProvider;

  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public final Provider<KeyDataStorage> keyDataStorageProvider;

  public KeyPairHelperHiddenAPI_Factory(
      Provider<KeyStorePreJB> keyStorePreJBProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider,
      Provider<KeyDataStorage> keyDataStorageProvider) {
    this.keyStorePreJBProvider = keyStorePreJBProvider;
    this.keyMaterialProvider = keyMaterialProvider;
    this.keyDataStorageProvider = keyDataStorageProvider;
  }

  @Override
  public KeyPairHelperHiddenAPI get() {
    KeyPairHelperHiddenAPI instance =
        newInstance(keyStorePreJBProvider.get(), keyMaterialProvider.get());
    KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, keyDataStorageProvider.get());
    return instance;
  }

  public static KeyPairHelperHiddenAPI_Factory create(
      Provider<KeyStorePreJB> keyStorePreJBProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider,
      Provider<KeyDataStorage> keyDataStorageProvider) {
    return new KeyPairHelperHiddenAPI_Factory(
        keyStorePreJBProvider, keyMaterialProvider, keyDataStorageProvider);
  }

  public static KeyPairHelperHiddenAPI newInstance(
      KeyStorePreJB keyStorePreJB, KeyMaterialProvider keyMaterialProvider) {
    return new KeyPairHelperHiddenAPI(keyStorePreJB, keyMaterialProvider);
  }
}
