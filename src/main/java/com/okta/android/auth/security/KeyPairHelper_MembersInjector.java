package com.okta.android.auth.security;

import com.okta.android.auth.data.KeyDataStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class KeyPairHelper_MembersInjector implements MembersInjector<KeyPairHelper> {
  public final Provider<KeyDataStorage> keyDataStorageProvider;

  public KeyPairHelper_MembersInjector(Provider<KeyDataStorage> keyDataStorageProvider) {
    this.keyDataStorageProvider = keyDataStorageProvider;
  }

  public static MembersInjector<KeyPairHelper> create(
      Provider<KeyDataStorage> keyDataStorageProvider) {
    return new KeyPairHelper_MembersInjector(keyDataStorageProvider);
  }

  @Override
  public void injectMembers(KeyPairHelper instance) {
    injectKeyDataStorage(instance, keyDataStorageProvider.get());
  }

  @InjectedFieldSignature("com.okta.android.auth.security.KeyPairHelper.keyDataStorage")
  public static void injectKeyDataStorage(KeyPairHelper instance, KeyDataStorage keyDataStorage) {
    instance.keyDataStorage = keyDataStorage;
  }
}
