/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideHideTotpWhenInactive. get() draws a FeatureChecker from its provider
 * and forwards it, with the module stored at construction, to the static helper, which calls the
 * module. The factory is unscoped, so every get() reaches the module again.
 */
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
public final class FeatureKeysModule_ProvideHideTotpWhenInactiveFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  // Read on each get() rather than in the constructor, so a checker is obtained only when a value
  // is requested.
  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideHideTotpWhenInactiveFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    return provideHideTotpWhenInactive(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideHideTotpWhenInactiveFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideHideTotpWhenInactiveFactory(module, featureCheckerProvider);
  }

  public static boolean provideHideTotpWhenInactive(FeatureKeysModule instance,
      FeatureChecker checker) {
    return instance.provideHideTotpWhenInactive(checker);
  }
}
