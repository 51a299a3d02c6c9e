package com.okta.android.auth.framework.jobs.onetime;

import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.data.OrgSettingsRepository;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.util.FetchOrgSettingsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyIdTypeResolutionJob_Factory implements Factory<LegacyIdTypeResolutionJob> {
  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<OrgSettingsRepository> orgSettingsRepositoryProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public final Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider;

  public final Provider<GcmDataStorage> gcmDataStorageProvider;

  public LegacyIdTypeResolutionJob_Factory(
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<OrgSettingsRepository> orgSettingsRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider,
      Provider<GcmDataStorage> gcmDataStorageProvider) {
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.orgSettingsRepositoryProvider = orgSettingsRepositoryProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
    this.fetchOrgSettingsUtilProvider = fetchOrgSettingsUtilProvider;
    this.gcmDataStorageProvider = gcmDataStorageProvider;
  }

  @Override
  public LegacyIdTypeResolutionJob get() {
    return newInstance(authenticatorRepositoryProvider.get(), orgSettingsRepositoryProvider.get(), keyPairManagerProvider.get(), fetchOrgSettingsUtilProvider.get(), gcmDataStorageProvider.get());
  }

  public static LegacyIdTypeResolutionJob_Factory create(
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<OrgSettingsRepository> orgSettingsRepositoryProvider,
      Provider<KeyPairManager> keyPairManagerProvider,
      Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider,
      Provider<GcmDataStorage> gcmDataStorageProvider) {
    return new LegacyIdTypeResolutionJob_Factory(authenticatorRepositoryProvider, orgSettingsRepositoryProvider, keyPairManagerProvider, fetchOrgSettingsUtilProvider, gcmDataStorageProvider);
  }

  public static LegacyIdTypeResolutionJob newInstance(
      AuthenticatorRepository authenticatorRepository,
      OrgSettingsRepository orgSettingsRepository, KeyPairManager keyPairManager,
      FetchOrgSettingsUtil fetchOrgSettingsUtil, GcmDataStorage gcmDataStorage) {
    return new LegacyIdTypeResolutionJob(authenticatorRepository, orgSettingsRepository, keyPairManager, fetchOrgSettingsUtil, gcmDataStorage);
  }
}
