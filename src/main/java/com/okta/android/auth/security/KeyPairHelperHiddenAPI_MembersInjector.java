package com.okta.android.auth.security;

import com.okta.android.auth.data.KeyDataStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class KeyPairHelperHiddenAPI_MembersInjector implements MembersInjector<KeyPairHelperHiddenAPI> {
  public final Provider<KeyDataStorage> keyDataStorageProvider;

  public KeyPairHelperHiddenAPI_MembersInjector(Provider<KeyDataStorage> keyDataStorageProvider) {
    this.keyDataStorageProvider = keyDataStorageProvider;
  }

  public static MembersInjector<KeyPairHelperHiddenAPI> create(
      Provider<KeyDataStorage> keyDataStorageProvider) {
    return new KeyPairHelperHiddenAPI_MembersInjector(keyDataStorageProvider);
  }

  @Override
  public void injectMembers(KeyPairHelperHiddenAPI instance) {
    KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, keyDataStorageProvider.get());
  }
}
