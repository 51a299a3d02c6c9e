/*
 * Supplies the ForFeatureKey-qualified Boolean that decides use of the OV configuration endpoint.
 * get() takes a FeatureChecker from featureCheckerProvider and forwards it with the stored module
 * to provideUseOVConfigurationEndpoint. Each call evaluates the flag again, as no value is held.
 */
package com.okta.android.auth.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
public final class FeatureKeysModule_ProvideUseOVConfigurationEndpointFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideUseOVConfigurationEndpointFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * Resolving the checker inside get() defers creating it until the flag is first requested.
   */
  @Override
  public Boolean get() {
    return provideUseOVConfigurationEndpoint(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideUseOVConfigurationEndpointFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideUseOVConfigurationEndpointFactory(module, featureCheckerProvider);
  }

  /**
   * Usable without a factory instance; the boolean returned is primitive, so no null check is
   * needed.
   */
  public static boolean provideUseOVConfigurationEndpoint(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideUseOVConfigurationEndpoint(featureChecker);
  }
}
