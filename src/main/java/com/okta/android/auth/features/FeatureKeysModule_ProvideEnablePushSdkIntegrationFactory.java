/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideEnablePushSdkIntegration. Each get() draws a FeatureChecker from its
 * provider and passes it, with the stored module, through the static helper to the module. The
 * factory holds no cache, so every call goes back to the module.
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
public final class FeatureKeysModule_ProvideEnablePushSdkIntegrationFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnablePushSdkIntegrationFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    return provideEnablePushSdkIntegration(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnablePushSdkIntegrationFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnablePushSdkIntegrationFactory(module, featureCheckerProvider);
  }

  // Static route to the same module method for callers that already hold both arguments; it adds
  // no behaviour of its own.
  public static boolean provideEnablePushSdkIntegration(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnablePushSdkIntegration(featureChecker);
  }
}
