/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideEnableFirebaseAnalytics. get() asks the provider for a FeatureChecker
 * and passes it, with the module held since construction, to the static helper that delegates to
 * the module. With no scope declared, every get() repeats the lookup instead of returning a stored
 * answer.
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
public final class FeatureKeysModule_ProvideEnableFirebaseAnalyticsFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnableFirebaseAnalyticsFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    return provideEnableFirebaseAnalytics(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableFirebaseAnalyticsFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableFirebaseAnalyticsFactory(module, featureCheckerProvider);
  }

  // Static form of the lookup for callers that already hold a module and a checker; it adds no
  // logic of its own.
  public static boolean provideEnableFirebaseAnalytics(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableFirebaseAnalytics(featureChecker);
  }
}
