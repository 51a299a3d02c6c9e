package com.okta.android.auth.security;

import com.okta.android.auth.data.KeyDataStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class KeyPairHelperFips_MembersInjector implements MembersInjector<KeyPairHelperFips> {
  public final Provider<KeyDataStorage> keyDataStorageProvider;

  public KeyPairHelperFips_MembersInjector(Provider<KeyDataStorage> keyDataStorageProvider) {
    this.keyDataStorageProvider = keyDataStorageProvider;
  }

  public static MembersInjector<KeyPairHelperFips> create(
      Provider<KeyDataStorage> keyDataStorageProvider) {
    return new KeyPairHelperFips_MembersInjector(keyDataStorageProvider);
  }

  @Override
  public void injectMembers(KeyPairHelperFips instance) {
    KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, keyDataStorageProvider.get());
  }
}
