package com.okta.android.auth.data;

import com.okta.android.auth.storage.dao.AuthenticatorDao;
import com.okta.android.auth.util.FetchOrgSettingsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.data.DataModule.DataModulePrivate")
@DaggerGenerated
public final class DataModule_ProvideOrgSettingsRepositoryFactory implements Factory<OrgSettingsRepository> {
  public final DataModule module;

  public final Provider<AuthenticatorDao> authenticatorDaoProvider;

  public final Provider<FetchOrgSettingsUtil> fetchOrgUtilProvider;

  public DataModule_ProvideOrgSettingsRepositoryFactory(DataModule module,
      Provider<AuthenticatorDao> authenticatorDaoProvider,
      Provider<FetchOrgSettingsUtil> fetchOrgUtilProvider) {
    this.module = module;
    this.authenticatorDaoProvider = authenticatorDaoProvider;
    this.fetchOrgUtilProvider = fetchOrgUtilProvider;
  }

  @Override
  public OrgSettingsRepository get() {
    return provideOrgSettingsRepository(module, authenticatorDaoProvider.get(), fetchOrgUtilProvider.get());
  }

  public static DataModule_ProvideOrgSettingsRepositoryFactory create(DataModule module,
      Provider<AuthenticatorDao> authenticatorDaoProvider,
      Provider<FetchOrgSettingsUtil> fetchOrgUtilProvider) {
    return new DataModule_ProvideOrgSettingsRepositoryFactory(module, authenticatorDaoProvider, fetchOrgUtilProvider);
  }

  public static OrgSettingsRepository provideOrgSettingsRepository(DataModule instance,
      AuthenticatorDao authenticatorDao, FetchOrgSettingsUtil fetchOrgUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrgSettingsRepository(authenticatorDao, fetchOrgUtil));
  }
}
