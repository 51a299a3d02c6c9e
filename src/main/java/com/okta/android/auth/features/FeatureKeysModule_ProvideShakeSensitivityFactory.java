/*
 * Supplies the ForFeatureKey-qualified Long for shake sensitivity. get() resolves a FeatureChecker
 * from its provider and passes it to FeatureKeysModule.provideShakeSensitivity through the static
 * helper below. The module's value is boxed and returned unchanged, with no bounds applied here.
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
public final class FeatureKeysModule_ProvideShakeSensitivityFactory implements Factory<Long> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideShakeSensitivityFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * The long from the module is boxed, so callers of get() never see null.
   */
  @Override
  public Long get() {
    return provideShakeSensitivity(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideShakeSensitivityFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideShakeSensitivityFactory(module, featureCheckerProvider);
  }

  /**
   * No defaulting or range check here; the module alone decides the value.
   */
  public static long provideShakeSensitivity(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideShakeSensitivity(featureChecker);
  }
}
