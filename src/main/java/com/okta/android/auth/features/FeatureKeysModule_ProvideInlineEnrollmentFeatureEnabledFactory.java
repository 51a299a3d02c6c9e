/*
 * Provides one ForFeatureKey-qualified Boolean to the Dagger graph: get() draws a FeatureChecker
 * from the provider, and FeatureKeysModule turns it into the flag value. The binding is unscoped,
 * so results are not shared between injection sites.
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
public final class FeatureKeysModule_ProvideInlineEnrollmentFeatureEnabledFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  /**
   * The module and provider passed here are the only state, and they stay fixed for the factory's
   * life.
   */
  public FeatureKeysModule_ProvideInlineEnrollmentFeatureEnabledFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * The checker is resolved per call and the static helper's primitive result is boxed to match
   * Factory of Boolean.
   */
  @Override
  public Boolean get() {
    return provideInlineEnrollmentFeatureEnabled(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideInlineEnrollmentFeatureEnabledFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideInlineEnrollmentFeatureEnabledFactory(module, featureCheckerProvider);
  }

  /**
   * Pass-through to the module with no caching or validation, so the module alone defines the
   * result for a given checker.
   */
  public static boolean provideInlineEnrollmentFeatureEnabled(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideInlineEnrollmentFeatureEnabled(featureChecker);
  }
}
