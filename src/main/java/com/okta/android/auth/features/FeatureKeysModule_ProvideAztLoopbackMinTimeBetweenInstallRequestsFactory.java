/*
 * Produces the ForFeatureKey-qualified Long by calling
 * FeatureKeysModule.provideAztLoopbackMinTimeBetweenInstallRequests. get() takes a FeatureChecker
 * from the provider and hands it, with the stored module, to the static helper, which delegates to
 * the module and returns a primitive long. The factory is unscoped, so each get() computes the
 * value again instead of reusing an earlier one.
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
public final class FeatureKeysModule_ProvideAztLoopbackMinTimeBetweenInstallRequestsFactory implements Factory<Long> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideAztLoopbackMinTimeBetweenInstallRequestsFactory(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Long get() {
    // The primitive long is boxed to Long here; this factory applies no unit, range or default of
    // its own.
    return provideAztLoopbackMinTimeBetweenInstallRequests(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideAztLoopbackMinTimeBetweenInstallRequestsFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideAztLoopbackMinTimeBetweenInstallRequestsFactory(module, featureCheckerProvider);
  }

  public static long provideAztLoopbackMinTimeBetweenInstallRequests(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideAztLoopbackMinTimeBetweenInstallRequests(featureChecker);
  }
}
