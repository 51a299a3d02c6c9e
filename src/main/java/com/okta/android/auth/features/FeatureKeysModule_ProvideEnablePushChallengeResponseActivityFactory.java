/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideEnablePushChallengeResponseActivity. get() takes a FeatureChecker from
 * the provider and hands it, with the module kept since construction, to the static helper, which
 * delegates to the module. No scope is declared, so each get() returns a freshly computed value
 * rather than one stored earlier.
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
public final class FeatureKeysModule_ProvideEnablePushChallengeResponseActivityFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnablePushChallengeResponseActivityFactory(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    // The provider is read on every call, and the primitive result from the helper is boxed to
    // Boolean.
    return provideEnablePushChallengeResponseActivity(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideEnablePushChallengeResponseActivityFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnablePushChallengeResponseActivityFactory(module, featureCheckerProvider);
  }

  public static boolean provideEnablePushChallengeResponseActivity(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnablePushChallengeResponseActivity(featureChecker);
  }
}
