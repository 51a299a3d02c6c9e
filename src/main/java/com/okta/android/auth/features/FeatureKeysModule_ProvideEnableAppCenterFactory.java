/*
 * Supplies a Boolean flag, bound under the ForFeatureKey qualifier, by passing a FeatureChecker
 * from the injected provider to the matching FeatureKeysModule method. The empty scope metadata
 * marks the binding as unscoped, so no value is cached here.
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
public final class FeatureKeysModule_ProvideEnableAppCenterFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnableAppCenterFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * Resolves a new FeatureChecker on each call, so the flag is recomputed per request and boxed
   * into a Boolean.
   */
  @Override
  public Boolean get() {
    return provideEnableAppCenter(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableAppCenterFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableAppCenterFactory(module, featureCheckerProvider);
  }

  /**
   * Static path lets component code pass an already-resolved checker straight to the module.
   */
  public static boolean provideEnableAppCenter(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableAppCenter(featureChecker);
  }
}
