package com.okta.android.auth.security;

import com.okta.android.auth.data.KeyDataStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class KeyPairHelperFallback_MembersInjector implements MembersInjector<KeyPairHelperFallback> {
  public final Provider<KeyDataStorage> keyDataStorageProvider;

  public KeyPairHelperFallback_MembersInjector(Provider<KeyDataStorage> keyDataStorageProvider) {
    this.keyDataStorageProvider = keyDataStorageProvider;
  }

  public static MembersInjector<KeyPairHelperFallback> create(
      Provider<KeyDataStorage> keyDataStorageProvider) {
    return new KeyPairHelperFallback_MembersInjector(keyDataStorageProvider);
  }

  @Override
  public void injectMembers(KeyPairHelperFallback instance) {
    KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, keyDataStorageProvider.get());
  }
}
