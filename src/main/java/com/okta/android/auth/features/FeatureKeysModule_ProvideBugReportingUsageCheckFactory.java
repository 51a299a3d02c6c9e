/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideBugReportingUsageCheck. Each get() obtains a FeatureChecker through its
 * provider and passes it, with the stored module, to the static helper, which only forwards the
 * call. No scope is declared, so results are not kept between calls.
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
public final class FeatureKeysModule_ProvideBugReportingUsageCheckFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideBugReportingUsageCheckFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    return provideBugReportingUsageCheck(module, featureCheckerProvider.get());
  }

  // Returns a new factory on every call and keeps the module and provider exactly as given, with
  // no null checks.
  public static FeatureKeysModule_ProvideBugReportingUsageCheckFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideBugReportingUsageCheckFactory(module, featureCheckerProvider);
  }

  public static boolean provideBugReportingUsageCheck(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideBugReportingUsageCheck(featureChecker);
  }
}
