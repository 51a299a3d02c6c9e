/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideEnableUvRemediation. get() asks its provider for a FeatureChecker and
 * passes it, with the module stored at construction, to the static helper, which forwards the
 * call. No scope is declared, so the flag is computed again on every request.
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
public final class FeatureKeysModule_ProvideEnableUvRemediationFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnableUvRemediationFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    return provideEnableUvRemediation(module, featureCheckerProvider.get());
  }

  // Returns a new factory on each call and stores the module and provider without checking them
  // for null.
  public static FeatureKeysModule_ProvideEnableUvRemediationFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableUvRemediationFactory(module, featureCheckerProvider);
  }

  public static boolean provideEnableUvRemediation(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableUvRemediation(featureChecker);
  }
}
