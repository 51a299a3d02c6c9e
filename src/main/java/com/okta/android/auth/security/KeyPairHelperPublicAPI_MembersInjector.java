package com.okta.android.auth.security;

import com.okta.android.auth.data.KeyDataStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class KeyPairHelperPublicAPI_MembersInjector implements MembersInjector<KeyPairHelperPublicAPI> {
  public final Provider<KeyDataStorage> keyDataStorageProvider;

  public KeyPairHelperPublicAPI_MembersInjector(
      Provider<KeyDataStorage> keyDataStorageProvider) {
    this.keyDataStorageProvider = keyDataStorageProvider;
  }

  public static MembersInjector<KeyPairHelperPublicAPI> create(
      Provider<KeyDataStorage> keyDataStorageProvider) {
    return new KeyPairHelperPublicAPI_MembersInjector(keyDataStorageProvider);
  }

  @Override
  public void injectMembers(KeyPairHelperPublicAPI instance) {
    KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, keyDataStorageProvider.get());
  }
}
