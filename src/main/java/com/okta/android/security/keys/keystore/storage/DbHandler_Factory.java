package com.okta.android.security.keys.keystore.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbHandler_Factory implements Factory<DbHandler> {
  public final Provider<KeyMetadataDao> keyMetadataDaoProvider;

  public DbHandler_Factory(Provider<KeyMetadataDao> keyMetadataDaoProvider) {
    this.keyMetadataDaoProvider = keyMetadataDaoProvider;
  }

  @Override
  public DbHandler get() {
    return newInstance(keyMetadataDaoProvider.get());
  }

  public static DbHandler_Factory create(Provider<KeyMetadataDao> keyMetadataDaoProvider) {
    return new DbHandler_Factory(keyMetadataDaoProvider);
  }

  public static DbHandler newInstance(KeyMetadataDao keyMetadataDao) {
    return new DbHandler(keyMetadataDao);
  }
}
