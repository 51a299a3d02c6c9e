/*
 * Produces the FeatureChecker used across the app, such as by the FeatureKeysModule factories, by
 * passing an OrgSettingsFeatureChecker to PublicFeaturesModule.provideFeatureChecker. get()
 * resolves that checker from its provider and routes the call through the static helper, which
 * rejects a null result. The factory keeps no instance between calls, despite the Singleton scope
 * metadata.
 */
package com.okta.android.auth.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PublicFeaturesModule_ProvideFeatureCheckerFactory implements Factory<FeatureChecker> {
  public final PublicFeaturesModule module;

  /**
   * Source of the org-settings checker handed to the module; only resolved when get() runs.
   */
  public final Provider<OrgSettingsFeatureChecker> orgSettingFeatureCheckerProvider;

  public PublicFeaturesModule_ProvideFeatureCheckerFactory(PublicFeaturesModule module,
      Provider<OrgSettingsFeatureChecker> orgSettingFeatureCheckerProvider) {
    this.module = module;
    this.orgSettingFeatureCheckerProvider = orgSettingFeatureCheckerProvider;
  }

  /**
   * Each call resolves a fresh dependency from the provider and asks the module again.
   */
  @Override
  public FeatureChecker get() {
    return provideFeatureChecker(module, orgSettingFeatureCheckerProvider.get());
  }

  public static PublicFeaturesModule_ProvideFeatureCheckerFactory create(
      PublicFeaturesModule module,
      Provider<OrgSettingsFeatureChecker> orgSettingFeatureCheckerProvider) {
    return new PublicFeaturesModule_ProvideFeatureCheckerFactory(module, orgSettingFeatureCheckerProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException here, so the FeatureChecker
   * binding is never null.
   */
  public static FeatureChecker provideFeatureChecker(PublicFeaturesModule instance,
      OrgSettingsFeatureChecker orgSettingFeatureChecker) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureChecker(orgSettingFeatureChecker));
  }
}
