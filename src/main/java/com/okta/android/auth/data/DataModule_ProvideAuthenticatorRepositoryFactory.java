/*
 * Builds an AuthenticatorRepository by resolving an AuthenticatorDao, a BooleanValue and a
 * KeyPairManager and passing them to DataModule.provideAuthenticatorRepository. A null result is
 * refused. The providers are held from construction and asked for values only inside get().
 * Because no instance is kept here, every get() is a fresh call into the module.
 */
package com.okta.android.auth.data;

import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.storage.dao.AuthenticatorDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Two qualifiers are recorded, DataModulePrivate and HasPreviouslyEnrolled. A dependency carrying
 * one of them can only be met by a binding with the same qualifier, not by an unqualified binding
 * of that type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata( {
    "com.okta.android.auth.data.DataModule.DataModulePrivate",
    "com.okta.android.auth.activity.HasPreviouslyEnrolled"
})
@DaggerGenerated
public final class DataModule_ProvideAuthenticatorRepositoryFactory implements Factory<AuthenticatorRepository> {
  public final DataModule module;

  public final Provider<AuthenticatorDao> authenticatorDaoProvider;

  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public DataModule_ProvideAuthenticatorRepositoryFactory(DataModule module,
      Provider<AuthenticatorDao> authenticatorDaoProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<KeyPairManager> keyPairManagerProvider) {
    this.module = module;
    this.authenticatorDaoProvider = authenticatorDaoProvider;
    this.hasPreviouslyEnrolledProvider = hasPreviouslyEnrolledProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
  }

  @Override
  public AuthenticatorRepository get() {
    // The BooleanValue is read from its provider when get() runs, so the repository gets whatever
    // object that provider returns at that moment.
    return provideAuthenticatorRepository(module, authenticatorDaoProvider.get(), hasPreviouslyEnrolledProvider.get(), keyPairManagerProvider.get());
  }

  public static DataModule_ProvideAuthenticatorRepositoryFactory create(DataModule module,
      Provider<AuthenticatorDao> authenticatorDaoProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<KeyPairManager> keyPairManagerProvider) {
    return new DataModule_ProvideAuthenticatorRepositoryFactory(module, authenticatorDaoProvider, hasPreviouslyEnrolledProvider, keyPairManagerProvider);
  }

  public static AuthenticatorRepository provideAuthenticatorRepository(DataModule instance,
      AuthenticatorDao authenticatorDao, BooleanValue hasPreviouslyEnrolled,
      KeyPairManager keyPairManager) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // repository further down.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorRepository(authenticatorDao, hasPreviouslyEnrolled, keyPairManager));
  }
}
