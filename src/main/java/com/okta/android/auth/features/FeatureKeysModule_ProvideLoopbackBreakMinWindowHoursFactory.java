/*
 * Supplies the ForFeatureKey-qualified Long for the loopback break minimum window in hours. A call
 * to get() first pulls a FeatureChecker from featureCheckerProvider and then runs the static
 * helper, which calls the module method. The primitive result is boxed on return.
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
public final class FeatureKeysModule_ProvideLoopbackBreakMinWindowHoursFactory implements Factory<Long> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideLoopbackBreakMinWindowHoursFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * The FeatureChecker is resolved inside get(), not in the constructor, so it is not requested
   * until this value is first needed.
   */
  @Override
  public Long get() {
    return provideLoopbackBreakMinWindowHours(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideLoopbackBreakMinWindowHoursFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideLoopbackBreakMinWindowHoursFactory(module, featureCheckerProvider);
  }

  /**
   * Callable directly with a module and a checker, skipping the Provider layer; the result is then
   * a primitive long.
   */
  public static long provideLoopbackBreakMinWindowHours(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideLoopbackBreakMinWindowHours(featureChecker);
  }
}
