/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideAllowApplinkForEnrollment. Each get() takes a FeatureChecker from its
 * provider and passes it, with the module stored at construction, to the static helper, which
 * forwards the call to the module. No scope is declared, so nothing is cached and every get() asks
 * the module again.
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
public final class FeatureKeysModule_ProvideAllowApplinkForEnrollmentFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  // Read on each get(), not in the constructor, so a checker is obtained only when a value is
  // requested.
  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideAllowApplinkForEnrollmentFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    // The helper's primitive boolean is boxed to Boolean on return.
    return provideAllowApplinkForEnrollment(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideAllowApplinkForEnrollmentFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideAllowApplinkForEnrollmentFactory(module, featureCheckerProvider);
  }

  public static boolean provideAllowApplinkForEnrollment(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideAllowApplinkForEnrollment(featureChecker);
  }
}
