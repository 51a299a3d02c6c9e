package com.okta.android.auth.security;

import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.security.keys.KeyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.security.annotation.SystemKeystore")
@DaggerGenerated
public final class KeyPairHelperPublicAPI_Factory implements Factory<KeyPairHelperPublicAPI> {
  public final Provider<KeyManager> mKeyManagerProvider;

  public final Provider<KeyDataStorage> keyDataStorageProvider;

  public final Provider<KeyDataStorage> keyDataStorageProvider2;

  public KeyPairHelperPublicAPI_Factory(Provider<KeyManager> mKeyManagerProvider,
      Provider<KeyDataStorage> keyDataStorageProvider,
      Provider<KeyDataStorage> keyDataStorageProvider2) {
    this.mKeyManagerProvider = mKeyManagerProvider;
    this.keyDataStorageProvider = keyDataStorageProvider;
    this.keyDataStorageProvider2 = keyDataStorageProvider2;
  }

  @Override
  public KeyPairHelperPublicAPI get() {
    KeyPairHelperPublicAPI instance = newInstance(mKeyManagerProvider.get(), keyDataStorageProvider.get());
    KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, keyDataStorageProvider2.get());
    return instance;
  }

  public static KeyPairHelperPublicAPI_Factory create(Provider<KeyManager> mKeyManagerProvider,
      Provider<KeyDataStorage> keyDataStorageProvider,
      Provider<KeyDataStorage> keyDataStorageProvider2) {
    return new KeyPairHelperPublicAPI_Factory(mKeyManagerProvider, keyDataStorageProvider, keyDataStorageProvider2);
  }

  public static KeyPairHelperPublicAPI newInstance(KeyManager keyManager,
      KeyDataStorage keyDataStorage) {
    return new KeyPairHelperPublicAPI(keyManager, keyDataStorage);
  }
}
