/*
 * Assembles the EnrollmentsRepository from seven dependencies handed to
 * DataModule.provideEnrollmentsRepository: an AuthenticatorDao, a GcmDataStorage, an
 * AuthenticatorSdkUtil, a KeyPairManager, a ResetFactorClient, a CoroutineDispatcher and a
 * UserVerificationUtil. The GcmDataStorage has the type DataModule_ProvideGcmDataStorageFactory
 * produces, and it also shares the dao, key manager and reset client types with that factory.
 * Every get() resolves all seven before the module runs, and a null repository is refused.
 */
package com.okta.android.auth.data;

import com.okta.android.auth.networking.client.ResetFactorClient;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.storage.dao.AuthenticatorDao;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.UserVerificationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * DataModulePrivate and IoDispatcher are the recorded qualifiers. The CoroutineDispatcher
 * dependency has to match the IoDispatcher-qualified binding, so an unqualified dispatcher binding
 * is not chosen.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata( {
    "com.okta.android.auth.data.DataModule.DataModulePrivate",
    "com.okta.android.auth.util.coroutines.IoDispatcher"
})
@DaggerGenerated
public final class DataModule_ProvideEnrollmentsRepositoryFactory implements Factory<EnrollmentsRepository> {
  public final DataModule module;

  public final Provider<AuthenticatorDao> authenticatorDaoProvider;

  // The GcmDataStorage is kept under the name legacyDataStorage, and the module receives it under
  // that same name.
  public final Provider<GcmDataStorage> legacyDataStorageProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public final Provider<ResetFactorClient> resetFactorClientProvider;

  // This dispatcher is given straight to the module method, which decides where the repository's
  // work runs.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public DataModule_ProvideEnrollmentsRepositoryFactory(DataModule module,
      Provider<AuthenticatorDao> authenticatorDaoProvider,
      Provider<GcmDataStorage> legacyDataStorageProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<ResetFactorClient> resetFactorClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider) {
    this.module = module;
    this.authenticatorDaoProvider = authenticatorDaoProvider;
    this.legacyDataStorageProvider = legacyDataStorageProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
    this.resetFactorClientProvider = resetFactorClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
  }

  @Override
  public EnrollmentsRepository get() {
    // All seven argument types are distinct, so swapping two of them fails to compile instead of
    // passing the wrong object. The providers are queried in the order written, and one that
    // throws stops the rest.
    return provideEnrollmentsRepository(module, authenticatorDaoProvider.get(), legacyDataStorageProvider.get(), authenticatorSdkUtilProvider.get(), keyPairManagerProvider.get(), resetFactorClientProvider.get(), ioDispatcherProvider.get(), userVerificationUtilProvider.get());
  }

  public static DataModule_ProvideEnrollmentsRepositoryFactory create(DataModule module,
      Provider<AuthenticatorDao> authenticatorDaoProvider,
      Provider<GcmDataStorage> legacyDataStorageProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<ResetFactorClient> resetFactorClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider) {
    // create only passes its arguments to the constructor and resolves nothing, so providers that
    // are not yet ready at wiring time are fine.
    return new DataModule_ProvideEnrollmentsRepositoryFactory(module, authenticatorDaoProvider, legacyDataStorageProvider, authenticatorSdkUtilProvider, keyPairManagerProvider, resetFactorClientProvider, ioDispatcherProvider, userVerificationUtilProvider);
  }

  public static EnrollmentsRepository provideEnrollmentsRepository(DataModule instance,
      AuthenticatorDao authenticatorDao, GcmDataStorage legacyDataStorage,
      AuthenticatorSdkUtil authenticatorSdkUtil, KeyPairManager keyPairManager,
      ResetFactorClient resetFactorClient, CoroutineDispatcher ioDispatcher,
      UserVerificationUtil userVerificationUtil) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEnrollmentsRepository(authenticatorDao, legacyDataStorage, authenticatorSdkUtil, keyPairManager, resetFactorClient, ioDispatcher, userVerificationUtil));
  }
}
