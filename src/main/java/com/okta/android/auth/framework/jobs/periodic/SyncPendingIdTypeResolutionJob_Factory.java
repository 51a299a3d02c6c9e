/*
 * Creates SyncPendingIdTypeResolutionJob by drawing four dependencies from held providers: the
 * AuthenticatorRepository, KeyPairManager, FetchOrgSettingsUtil and GcmDataStorage. create wraps
 * the providers in a new factory. get resolves all four and passes them to newInstance, which
 * hands them straight to the job's constructor. No state is kept apart from the providers, so
 * factories built from the same providers behave alike.
 */
package com.okta.android.auth.framework.jobs.periodic;

import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.util.FetchOrgSettingsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncPendingIdTypeResolutionJob_Factory implements Factory<SyncPendingIdTypeResolutionJob> {
  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public final Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider;

  public final Provider<GcmDataStorage> gcmDataStorageProvider;

  /**
   * Providers are stored as given without null checks; a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public SyncPendingIdTypeResolutionJob_Factory(
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider,
      Provider<GcmDataStorage> gcmDataStorageProvider) {
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
    this.fetchOrgSettingsUtilProvider = fetchOrgSettingsUtilProvider;
    this.gcmDataStorageProvider = gcmDataStorageProvider;
  }

  @Override
  public SyncPendingIdTypeResolutionJob get() {
    // The four providers are read left to right in constructor order, and each call yields a
    // distinct job.
    return newInstance(authenticatorRepositoryProvider.get(), keyPairManagerProvider.get(), fetchOrgSettingsUtilProvider.get(), gcmDataStorageProvider.get());
  }

  public static SyncPendingIdTypeResolutionJob_Factory create(
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider,
      Provider<GcmDataStorage> gcmDataStorageProvider) {
    return new SyncPendingIdTypeResolutionJob_Factory(authenticatorRepositoryProvider, keyPairManagerProvider, fetchOrgSettingsUtilProvider, gcmDataStorageProvider);
  }

  /**
   * Parameter order must match the job's constructor, since all four values are passed by
   * position.
   */
  public static SyncPendingIdTypeResolutionJob newInstance(
      AuthenticatorRepository authenticatorRepository, KeyPairManager keyPairManager,
      FetchOrgSettingsUtil fetchOrgSettingsUtil, GcmDataStorage gcmDataStorage) {
    return new SyncPendingIdTypeResolutionJob(authenticatorRepository, keyPairManager, fetchOrgSettingsUtil, gcmDataStorage);
  }
}
