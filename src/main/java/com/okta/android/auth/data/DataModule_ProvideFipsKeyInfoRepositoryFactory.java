/*
 * Builds the FipsKeyInfoRepository from an AuthenticatorDatabase through
 * DataModule.provideFipsKeyInfoRepository. The database is taken from its provider on each get()
 * and goes straight to the module. The Singleton scope is recorded as metadata only, and this
 * class holds no repository.
 */
package com.okta.android.auth.data;

import com.okta.android.auth.storage.AuthenticatorDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no qualifiers recorded, the AuthenticatorDatabase dependency matches the unqualified
 * binding of that type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideFipsKeyInfoRepositoryFactory implements Factory<FipsKeyInfoRepository> {
  public final DataModule module;

  public final Provider<AuthenticatorDatabase> authenticatorDatabaseProvider;

  public DataModule_ProvideFipsKeyInfoRepositoryFactory(DataModule module,
      Provider<AuthenticatorDatabase> authenticatorDatabaseProvider) {
    this.module = module;
    this.authenticatorDatabaseProvider = authenticatorDatabaseProvider;
  }

  @Override
  public FipsKeyInfoRepository get() {
    // The database provider is read only at this point, so building the factory does not open or
    // resolve the database.
    return provideFipsKeyInfoRepository(module, authenticatorDatabaseProvider.get());
  }

  public static DataModule_ProvideFipsKeyInfoRepositoryFactory create(DataModule module,
      Provider<AuthenticatorDatabase> authenticatorDatabaseProvider) {
    return new DataModule_ProvideFipsKeyInfoRepositoryFactory(module, authenticatorDatabaseProvider);
  }

  public static FipsKeyInfoRepository provideFipsKeyInfoRepository(DataModule instance,
      AuthenticatorDatabase authenticatorDatabase) {
    // A null repository from the module triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFipsKeyInfoRepository(authenticatorDatabase));
  }
}
