/*
 * Supplies the ForFeatureKey-qualified Boolean that switches NTP time on or off. On each get(), a
 * FeatureChecker is taken from featureCheckerProvider and passed with the stored module to
 * FeatureKeysModule.provideNtpTimeEnabled. The answer is recomputed on every call.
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
public final class FeatureKeysModule_ProvideNtpTimeEnabledFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideNtpTimeEnabledFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * The module yields a primitive boolean, so the boxed result is never null.
   */
  @Override
  public Boolean get() {
    return provideNtpTimeEnabled(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideNtpTimeEnabledFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideNtpTimeEnabledFactory(module, featureCheckerProvider);
  }

  /**
   * Lets a caller get the flag from a module and checker it already holds, without building a
   * factory.
   */
  public static boolean provideNtpTimeEnabled(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideNtpTimeEnabled(featureChecker);
  }
}
