/*
 * Produces the ForFeatureKey-qualified Boolean by calling
 * FeatureKeysModule.provideEnableInstabugSurvey. get() obtains a FeatureChecker from the provider
 * and passes it, with the module stored at construction, to the static helper, which calls the
 * module and returns its boolean. No scope is declared, so nothing is cached between calls.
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
public final class FeatureKeysModule_ProvideEnableInstabugSurveyFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideEnableInstabugSurveyFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Boolean get() {
    return provideEnableInstabugSurvey(module, featureCheckerProvider.get());
  }

  // Builds a separate factory on each call; the arguments are stored as given, without null
  // checks.
  public static FeatureKeysModule_ProvideEnableInstabugSurveyFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideEnableInstabugSurveyFactory(module, featureCheckerProvider);
  }

  public static boolean provideEnableInstabugSurvey(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideEnableInstabugSurvey(featureChecker);
  }
}
