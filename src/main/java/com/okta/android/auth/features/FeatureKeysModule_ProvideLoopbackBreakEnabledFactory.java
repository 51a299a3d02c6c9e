/*
 * Supplies the ForFeatureKey-qualified Boolean for the loopback-break switch. It passes a
 * FeatureChecker, resolved from featureCheckerProvider on each get(), to
 * FeatureKeysModule.provideLoopbackBreakEnabled. No result is kept, so each get() is evaluated
 * again through the module.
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
public final class FeatureKeysModule_ProvideLoopbackBreakEnabledFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideLoopbackBreakEnabledFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    return provideLoopbackBreakEnabled(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideLoopbackBreakEnabledFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideLoopbackBreakEnabledFactory(module, featureCheckerProvider);
  }

  /**
   * Static entry point that needs no factory instance: the caller supplies the module and an
   * already resolved FeatureChecker, and the primitive boolean is boxed only by get().
   */
  public static boolean provideLoopbackBreakEnabled(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideLoopbackBreakEnabled(featureChecker);
  }
}
