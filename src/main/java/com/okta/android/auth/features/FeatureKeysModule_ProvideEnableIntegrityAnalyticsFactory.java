/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideEnableIntegrityAnalytics. Each get() pulls a FeatureChecker from its
 * provider and passes it, with the stored module, to the static helper, which only forwards to the
 * module. The factory is unscoped, so every request computes the flag again.
 */
package com.okta.android.auth.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureKeysModule_ProvideEnableIntegrityAnalyticsFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  // Dereferenced on every get() rather than at construction, so the checker is resolved only when
  // a value is actually requested.
  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnableIntegrityAnalyticsFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    return provideEnableIntegrityAnalytics(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableIntegrityAnalyticsFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableIntegrityAnalyticsFactory(module, featureCheckerProvider);
  }

  public static boolean provideEnableIntegrityAnalytics(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableIntegrityAnalytics(featureChecker);
  }
}
