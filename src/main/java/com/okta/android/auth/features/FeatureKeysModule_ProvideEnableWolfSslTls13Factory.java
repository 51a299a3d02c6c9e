/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideEnableWolfSslTls13. Each get() obtains a FeatureChecker from the
 * provider and forwards it, with the stored module, to the static helper, which calls the module.
 * The factory is unscoped, so nothing is kept between calls.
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
public final class FeatureKeysModule_ProvideEnableWolfSslTls13Factory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnableWolfSslTls13Factory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    return provideEnableWolfSslTls13(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableWolfSslTls13Factory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableWolfSslTls13Factory(module, featureCheckerProvider);
  }

  // The parameter is named checker but has the same FeatureChecker type that get() supplies from
  // the provider.
  public static boolean provideEnableWolfSslTls13(FeatureKeysModule instance,
      FeatureChecker checker) {
    return instance.provideEnableWolfSslTls13(checker);
  }
}
