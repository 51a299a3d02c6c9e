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
public final class UnlockKeystoreTask_Factory implements Factory<UnlockKeystoreTask> {
  public final Provider<KeyPairManager> keyPairManagerProvider;

  public final Provider<KeyDataStorage> keyDataStorageProvider;

  public UnlockKeystoreTask_Factory(
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<KeyDataStorage> keyDataStorageProvider) {
    this.keyPairManagerProvider = keyPairManagerProvider;
    this.keyDataStorageProvider = keyDataStorageProvider;
  }

  @Override
  public UnlockKeystoreTask get() {
    return newInstance(keyPairManagerProvider.get(), keyDataStorageProvider.get());
  }

  public static UnlockKeystoreTask_Factory create(
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<KeyDataStorage> keyDataStorageProvider) {
    return new UnlockKeystoreTask_Factory(keyPairManagerProvider, keyDataStorageProvider);
  }

  public static UnlockKeystoreTask newInstance(KeyPairManager keyPairManager,
      KeyDataStorage keyDataStorage) {
    return new UnlockKeystoreTask(keyPairManager, keyDataStorage);
  }
}
