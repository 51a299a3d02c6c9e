package com.okta.android.auth.data;

import com.okta.android.auth.storage.AuthenticatorDatabaseCreator;
import com.okta.android.auth.storage.Migration7To8;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataModule_ProvideAuthenticatorDatabaseCreatorFactory implements Factory<AuthenticatorDatabaseCreator> {
  public final DataModule module;

  public final Provider<Migration7To8> migration7To8Provider;

  public DataModule_ProvideAuthenticatorDatabaseCreatorFactory(DataModule module,
      Provider<Migration7To8> migration7To8Provider) {
    this.module = module;
    this.migration7To8Provider = migration7To8Provider;
  }

  @Override
  public AuthenticatorDatabaseCreator get() {
    return provideAuthenticatorDatabaseCreator(module, migration7To8Provider.get());
  }

  public static DataModule_ProvideAuthenticatorDatabaseCreatorFactory create(DataModule module,
      Provider<Migration7To8> migration7To8Provider) {
    return new DataModule_ProvideAuthenticatorDatabaseCreatorFactory(module, migration7To8Provider);
  }

  public static AuthenticatorDatabaseCreator provideAuthenticatorDatabaseCreator(DataModule module,
      Migration7To8 migration7To8) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticatorDatabaseCreator(migration7To8));
  }
}
