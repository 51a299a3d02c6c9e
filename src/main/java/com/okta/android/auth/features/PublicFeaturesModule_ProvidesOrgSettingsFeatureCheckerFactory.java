package com.okta.android.auth.features;

import com.okta.android.auth.data.OrgSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PublicFeaturesModule_ProvidesOrgSettingsFeatureCheckerFactory implements Factory<OrgSettingsFeatureChecker> {
  public final PublicFeaturesModule module;

  public final Provider<OrgSettingsRepository> orgSettingsRepoProvider;

  public final Provider<RemoteConfigFeatureChecker> fallbackFeatureCheckerProvider;

  public PublicFeaturesModule_ProvidesOrgSettingsFeatureCheckerFactory(PublicFeaturesModule module,
      Provider<OrgSettingsRepository> orgSettingsRepoProvider,
      Provider<RemoteConfigFeatureChecker> fallbackFeatureCheckerProvider) {
    this.module = module;
    this.orgSettingsRepoProvider = orgSettingsRepoProvider;
    this.fallbackFeatureCheckerProvider = fallbackFeatureCheckerProvider;
  }

  @Override
  public OrgSettingsFeatureChecker get() {
    return providesOrgSettingsFeatureChecker(module, orgSettingsRepoProvider.get(), fallbackFeatureCheckerProvider.get());
  }

  public static PublicFeaturesModule_ProvidesOrgSettingsFeatureCheckerFactory create(
      PublicFeaturesModule module, Provider<OrgSettingsRepository> orgSettingsRepoProvider,
      Provider<RemoteConfigFeatureChecker> fallbackFeatureCheckerProvider) {
    return new PublicFeaturesModule_ProvidesOrgSettingsFeatureCheckerFactory(module, orgSettingsRepoProvider, fallbackFeatureCheckerProvider);
  }

  public static OrgSettingsFeatureChecker providesOrgSettingsFeatureChecker(
      PublicFeaturesModule instance, OrgSettingsRepository orgSettingsRepo,
      RemoteConfigFeatureChecker fallbackFeatureChecker) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrgSettingsFeatureChecker(orgSettingsRepo, fallbackFeatureChecker));
  }
}
