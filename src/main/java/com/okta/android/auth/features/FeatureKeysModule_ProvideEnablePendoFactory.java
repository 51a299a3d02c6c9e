/*
 * Feeds one ForFeatureKey-qualified Boolean into the Dagger graph, computed by FeatureKeysModule
 * from a FeatureChecker that the provider supplies on demand. No scope is declared, so repeated
 * injections each rerun the module method.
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
public final class FeatureKeysModule_ProvideEnablePendoFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnablePendoFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * Resolves the checker, delegates through the static helper, and returns the boxed boolean; no
   * state is kept between calls.
   */
  @Override
  public Boolean get() {
    return provideEnablePendo(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnablePendoFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnablePendoFactory(module, featureCheckerProvider);
  }

  /**
   * The module decides the value here; this helper adds only the static call shape that generated
   * code uses.
   */
  public static boolean provideEnablePendo(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnablePendo(featureChecker);
  }
}
