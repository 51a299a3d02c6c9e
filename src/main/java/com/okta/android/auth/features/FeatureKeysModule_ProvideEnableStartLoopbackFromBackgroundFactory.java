/*
 * Builds a Boolean feature flag for injection under the ForFeatureKey qualifier, holding the
 * module and a FeatureChecker provider and combining them only when asked. The binding is
 * unscoped, so each get() reevaluates the flag rather than returning a stored result.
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
public final class FeatureKeysModule_ProvideEnableStartLoopbackFromBackgroundFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  /**
   * Fields are assigned once here and never reassigned, which keeps every later get() bound to the
   * same module instance.
   */
  public FeatureKeysModule_ProvideEnableStartLoopbackFromBackgroundFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * The checker is fetched per call instead of at construction, so building the factory does not
   * force the checker to be created.
   */
  @Override
  public Boolean get() {
    return provideEnableStartLoopbackFromBackground(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableStartLoopbackFromBackgroundFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableStartLoopbackFromBackgroundFactory(module, featureCheckerProvider);
  }

  /**
   * Exposed statically so component code can reuse the module method with an already-resolved
   * checker.
   */
  public static boolean provideEnableStartLoopbackFromBackground(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableStartLoopbackFromBackground(featureChecker);
  }
}
