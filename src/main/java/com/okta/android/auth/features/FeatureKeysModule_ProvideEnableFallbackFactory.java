/*
 * Produces the ForFeatureKey-qualified Boolean for this flag by delegating to FeatureKeysModule
 * with a FeatureChecker taken from the provider at request time. The binding carries no scope, so
 * each injection point triggers a fresh evaluation.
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
public final class FeatureKeysModule_ProvideEnableFallbackFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnableFallbackFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * The order is fixed: obtain the checker first, then hand it with the stored module to the
   * static delegate.
   */
  @Override
  public Boolean get() {
    return provideEnableFallback(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableFallbackFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableFallbackFactory(module, featureCheckerProvider);
  }

  /**
   * Pure pass-through with no checks; its result is whatever the module method decides for the
   * given checker.
   */
  public static boolean provideEnableFallback(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableFallback(featureChecker);
  }
}
