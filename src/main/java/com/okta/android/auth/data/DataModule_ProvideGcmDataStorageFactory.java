/*
 * Supplies a GcmDataStorage by resolving a Context, a KeyPairManager, a ResetFactorClient and an
 * AuthenticatorDao and handing them to DataModule.provideGcmDataStorage. The result has the same
 * type as the legacy storage that the EnrollmentsRepository factory consumes. The class caches
 * nothing, so each get() makes a new module call, and a null result is rejected.
 */
package com.okta.android.auth.data;

import android.content.Context;

import com.okta.android.auth.networking.client.ResetFactorClient;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.storage.dao.AuthenticatorDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * DataModulePrivate is the only recorded qualifier. The Context here carries no ApplicationContext
 * tag, unlike the storage factory bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.data.DataModule.DataModulePrivate")
@DaggerGenerated
public final class DataModule_ProvideGcmDataStorageFactory implements Factory<GcmDataStorage> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public final Provider<ResetFactorClient> resetFactorClientProvider;

  public final Provider<AuthenticatorDao> authenticatorDaoProvider;

  public DataModule_ProvideGcmDataStorageFactory(DataModule module,
      Provider<Context> contextProvider, Provider<KeyPairManager> keyPairManagerProvider,
      Provider<ResetFactorClient> resetFactorClientProvider,
      Provider<AuthenticatorDao> authenticatorDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
    this.resetFactorClientProvider = resetFactorClientProvider;
    this.authenticatorDaoProvider = authenticatorDaoProvider;
  }

  @Override
  public GcmDataStorage get() {
    // The dependencies resolve left to right (context, key manager, reset client, dao), and the
    // module is reached only if every provider returns.
    return provideGcmDataStorage(module, contextProvider.get(), keyPairManagerProvider.get(), resetFactorClientProvider.get(), authenticatorDaoProvider.get());
  }

  public static DataModule_ProvideGcmDataStorageFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<KeyPairManager> keyPairManagerProvider,
      Provider<ResetFactorClient> resetFactorClientProvider,
      Provider<AuthenticatorDao> authenticatorDaoProvider) {
    return new DataModule_ProvideGcmDataStorageFactory(module, contextProvider, keyPairManagerProvider, resetFactorClientProvider, authenticatorDaoProvider);
  }

  public static GcmDataStorage provideGcmDataStorage(DataModule instance, Context context,
      KeyPairManager keyPairManager, ResetFactorClient resetFactorClient,
      AuthenticatorDao authenticatorDao) {
    // The module's result passes through a null check that throws on null.
    return Preconditions.checkNotNullFromProvides(instance.provideGcmDataStorage(context, keyPairManager, resetFactorClient, authenticatorDao));
  }
}
