package com.okta.android.auth.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureKeysModule_ProvidePlayIntegrityValidityTimeFactory implements Factory<Long> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvidePlayIntegrityValidityTimeFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Long get() {
    return providePlayIntegrityValidityTime(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvidePlayIntegrityValidityTimeFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvidePlayIntegrityValidityTimeFactory(module, featureCheckerProvider);
  }

  public static long providePlayIntegrityValidityTime(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.providePlayIntegrityValidityTime(featureChecker);
  }
}
