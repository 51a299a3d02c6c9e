/*
 * Supplies the ForFeatureKey-qualified Long for the latest Android version as a Factory. Each
 * get() takes a FeatureChecker from its provider and hands it, with the stored FeatureKeysModule,
 * to the module's provideLatestAndroidVersion. Nothing is cached here, so every get() asks the
 * module again.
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
public final class FeatureKeysModule_ProvideLatestAndroidVersionFactory implements Factory<Long> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideLatestAndroidVersionFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * The module returns a primitive long, so the value is boxed to Long here and can never be null.
   */
  @Override
  public Long get() {
    return provideLatestAndroidVersion(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideLatestAndroidVersionFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideLatestAndroidVersionFactory(module, featureCheckerProvider);
  }

  public static long provideLatestAndroidVersion(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideLatestAndroidVersion(featureChecker);
  }
}
