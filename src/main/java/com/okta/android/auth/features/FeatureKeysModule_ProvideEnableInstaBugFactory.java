/*
 * Produces the ForFeatureKey-qualified Boolean by calling FeatureKeysModule.provideEnableInstaBug.
 * Each get() draws a FeatureChecker from its provider and forwards it, with the stored module,
 * through the static helper to the module. The factory is unscoped, so each request reaches the
 * module anew.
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
public final class FeatureKeysModule_ProvideEnableInstaBugFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnableInstaBugFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    // The checker is fetched on every call, so a provider that returns new instances gives each
    // lookup its own checker.
    return provideEnableInstaBug(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnableInstaBugFactory create(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableInstaBugFactory(module, featureCheckerProvider);
  }

  public static boolean provideEnableInstaBug(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableInstaBug(featureChecker);
  }
}
