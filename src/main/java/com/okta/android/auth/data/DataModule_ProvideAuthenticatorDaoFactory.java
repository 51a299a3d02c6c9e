package com.okta.android.auth.data;

import com.okta.android.auth.storage.AuthenticatorDatabase;
import com.okta.android.auth.storage.dao.AuthenticatorDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.data.DataModule.DataModulePrivate")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataModule_ProvideAuthenticatorDaoFactory implements Factory<AuthenticatorDao> {
  public final DataModule module;

  public final Provider<AuthenticatorDatabase> authenticatorDatabaseProvider;

  public DataModule_ProvideAuthenticatorDaoFactory(DataModule module,
      Provider<AuthenticatorDatabase> authenticatorDatabaseProvider) {
    this.module = module;
    this.authenticatorDatabaseProvider = authenticatorDatabaseProvider;
  }

  @Override
  public AuthenticatorDao get() {
    return provideAuthenticatorDao(module, authenticatorDatabaseProvider.get());
  }

  public static DataModule_ProvideAuthenticatorDaoFactory create(DataModule module,
      Provider<AuthenticatorDatabase> authenticatorDatabaseProvider) {
    return new DataModule_ProvideAuthenticatorDaoFactory(module, authenticatorDatabaseProvider);
  }

  public static AuthenticatorDao provideAuthenticatorDao(DataModule module,
      AuthenticatorDatabase authenticatorDatabase) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticatorDao(authenticatorDatabase));
  }
}
