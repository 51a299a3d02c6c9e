/*
 * Adapts a FeatureKeysModule provider method into a Dagger Factory of Boolean bound under
 * ForFeatureKey, with the FeatureChecker resolved lazily through its provider. The absent scope
 * means every request recomputes the flag from the checker as it stands then.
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
public final class FeatureKeysModule_ProvideEvaluateOriginHeaderForApplinksFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  /**
   * Only references are stored, and no work is done until get() is called.
   */
  public FeatureKeysModule_ProvideEvaluateOriginHeaderForApplinksFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * The checker provider is consulted anew each time, so a provider that returns different
   * instances yields independently computed flags.
   */
  @Override
  public Boolean get() {
    return provideEvaluateOriginHeaderForApplinks(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEvaluateOriginHeaderForApplinksFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEvaluateOriginHeaderForApplinksFactory(module, featureCheckerProvider);
  }

  /**
   * Static delegate returning a primitive boolean, which lets callers skip the boxing that get()
   * performs.
   */
  public static boolean provideEvaluateOriginHeaderForApplinks(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEvaluateOriginHeaderForApplinks(featureChecker);
  }
}
