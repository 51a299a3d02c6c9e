/*
 * Exposes one ForFeatureKey-qualified Boolean to the Dagger graph: the module is held for the
 * factory's lifetime, while the FeatureChecker is pulled lazily through its provider only when a
 * value is requested.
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
public final class FeatureKeysModule_ProvideEnableAsyncSignalsFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnableAsyncSignalsFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * Nothing is memoised, so two calls ask the provider twice and may differ if the checker's
   * answer changes.
   */
  @Override
  public Boolean get() {
    return provideEnableAsyncSignals(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableAsyncSignalsFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableAsyncSignalsFactory(module, featureCheckerProvider);
  }

  /**
   * Returns a primitive boolean, and only get() boxes it, so callers that inline this avoid the
   * Boolean allocation.
   */
  public static boolean provideEnableAsyncSignals(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableAsyncSignals(featureChecker);
  }
}
