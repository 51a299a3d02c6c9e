package com.okta.android.auth.security;

import com.okta.android.auth.data.KeyDataStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyPairManager_Factory implements Factory<KeyPairManager> {
  public final Provider<KeyPairHelperFallback> fallbackKeypairHelperProvider;

  public final Provider<KeyPairHelperHiddenAPI> hiddenAPIKeypairHelperProvider;

  public final Provider<KeyPairHelperPublicAPI> publicAPIKeypairHelperProvider;

  public final Provider<KeyPairHelperFips> fipsKeypairHelperProvider;

  public final Provider<KeyDataStorage> keyDataStorageProvider;

  public KeyPairManager_Factory(Provider<KeyPairHelperFallback> fallbackKeypairHelperProvider,
      Provider<KeyPairHelperHiddenAPI> hiddenAPIKeypairHelperProvider,
      Provider<KeyPairHelperPublicAPI> publicAPIKeypairHelperProvider,
      Provider<KeyPairHelperFips> fipsKeypairHelperProvider,
      Provider<KeyDataStorage> keyDataStorageProvider) {
    this.fallbackKeypairHelperProvider = fallbackKeypairHelperProvider;
    this.hiddenAPIKeypairHelperProvider = hiddenAPIKeypairHelperProvider;
    this.publicAPIKeypairHelperProvider = publicAPIKeypairHelperProvider;
    this.fipsKeypairHelperProvider = fipsKeypairHelperProvider;
    this.keyDataStorageProvider = keyDataStorageProvider;
  }

  @Override
  public KeyPairManager get() {
    return newInstance(fallbackKeypairHelperProvider.get(), hiddenAPIKeypairHelperProvider.get(), publicAPIKeypairHelperProvider.get(), fipsKeypairHelperProvider.get(), keyDataStorageProvider.get());
  }

  public static KeyPairManager_Factory create(
      Provider<KeyPairHelperFallback> fallbackKeypairHelperProvider,
      Provider<KeyPairHelperHiddenAPI> hiddenAPIKeypairHelperProvider,
      Provider<KeyPairHelperPublicAPI> publicAPIKeypairHelperProvider,
      Provider<KeyPairHelperFips> fipsKeypairHelperProvider,
      Provider<KeyDataStorage> keyDataStorageProvider) {
    return new KeyPairManager_Factory(fallbackKeypairHelperProvider, hiddenAPIKeypairHelperProvider, publicAPIKeypairHelperProvider, fipsKeypairHelperProvider, keyDataStorageProvider);
  }

  public static KeyPairManager newInstance(KeyPairHelperFallback fallbackKeypairHelper,
      KeyPairHelperHiddenAPI hiddenAPI, KeyPairHelperPublicAPI publicAPI,
      KeyPairHelperFips fipsKeypairHelper, KeyDataStorage keyDataStorage) {
    return new KeyPairManager(fallbackKeypairHelper, hiddenAPI, publicAPI, fipsKeypairHelper, keyDataStorage);
  }
}
