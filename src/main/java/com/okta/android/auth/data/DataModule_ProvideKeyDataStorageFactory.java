/*
 * Provides a KeyDataStorage that DataModule.provideKeyDataStorage builds from an AuthenticatorDao.
 * Each get() pulls a dao from its provider and calls the module. A null result is refused with a
 * NullPointerException.
 */
package com.okta.android.auth.data;

import com.okta.android.auth.storage.dao.AuthenticatorDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * DataModulePrivate is the one qualifier recorded for this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.data.DataModule.DataModulePrivate")
@DaggerGenerated
public final class DataModule_ProvideKeyDataStorageFactory implements Factory<KeyDataStorage> {
  public final DataModule module;

  public final Provider<AuthenticatorDao> authenticatorDaoProvider;

  public DataModule_ProvideKeyDataStorageFactory(DataModule module,
      Provider<AuthenticatorDao> authenticatorDaoProvider) {
    this.module = module;
    this.authenticatorDaoProvider = authenticatorDaoProvider;
  }

  @Override
  public KeyDataStorage get() {
    // The dao provider is asked only when get() runs, never at construction.
    return provideKeyDataStorage(module, authenticatorDaoProvider.get());
  }

  public static DataModule_ProvideKeyDataStorageFactory create(DataModule module,
      Provider<AuthenticatorDao> authenticatorDaoProvider) {
    return new DataModule_ProvideKeyDataStorageFactory(module, authenticatorDaoProvider);
  }

  public static KeyDataStorage provideKeyDataStorage(DataModule instance,
      AuthenticatorDao authenticatorDao) {
    // checkNotNullFromProvides makes sure a null from the module never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyDataStorage(authenticatorDao));
  }
}
