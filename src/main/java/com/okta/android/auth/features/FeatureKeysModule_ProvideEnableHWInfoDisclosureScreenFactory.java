/*
 * Wraps one FeatureKeysModule provider method as a Dagger Factory of Boolean under the
 * ForFeatureKey qualifier. The module and checker provider are fixed at construction, and each
 * get() resolves the checker anew before the module computes the flag.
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
public final class FeatureKeysModule_ProvideEnableHWInfoDisclosureScreenFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  /**
   * Both arguments are stored as given without null checks, so a null module only fails later,
   * inside get().
   */
  public FeatureKeysModule_ProvideEnableHWInfoDisclosureScreenFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * The boolean from the static helper is autoboxed here to satisfy the Factory of Boolean
   * contract.
   */
  @Override
  public Boolean get() {
    return provideEnableHWInfoDisclosureScreen(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableHWInfoDisclosureScreenFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableHWInfoDisclosureScreenFactory(module, featureCheckerProvider);
  }

  /**
   * Callable without a factory instance when a component already has a FeatureChecker in hand.
   */
  public static boolean provideEnableHWInfoDisclosureScreen(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableHWInfoDisclosureScreen(featureChecker);
  }
}
