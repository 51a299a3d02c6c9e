/*
 * Turns a FeatureKeysModule method into an injectable Boolean flag qualified by ForFeatureKey,
 * deferring the FeatureChecker lookup to its provider until get() runs. Because the binding is
 * unscoped, the value is not remembered between requests.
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
public final class FeatureKeysModule_ProvideEnableOV2OVFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnableOV2OVFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * A new checker is requested from the provider on every invocation, so the result reflects the
   * checker's current state.
   */
  @Override
  public Boolean get() {
    return provideEnableOV2OV(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableOV2OVFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableOV2OVFactory(module, featureCheckerProvider);
  }

  /**
   * Forwards directly to the module instance, and the primitive result is boxed only by get().
   */
  public static boolean provideEnableOV2OV(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableOV2OV(featureChecker);
  }
}
