/*
 * Supplies the ForFeatureKey-qualified Long for the loopback break start hour by delegating to
 * FeatureKeysModule.provideLoopbackBreakStartHourOfDay with a freshly resolved FeatureChecker. The
 * annotations mark the binding as unscoped and qualified, and the factory holds no value between
 * calls.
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
public final class FeatureKeysModule_ProvideLoopbackBreakStartHourOfDayFactory implements Factory<Long> {
  /**
   * Kept so get() can call the module's instance method through the static helper.
   */
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideLoopbackBreakStartHourOfDayFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * Every call asks the provider for a checker and the module for the hour; two calls may return
   * different values if the checker's answer changes.
   */
  @Override
  public Long get() {
    return provideLoopbackBreakStartHourOfDay(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideLoopbackBreakStartHourOfDayFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideLoopbackBreakStartHourOfDayFactory(module, featureCheckerProvider);
  }

  /**
   * Returns the module's value as-is, with no validation that it is a valid hour.
   */
  public static long provideLoopbackBreakStartHourOfDay(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideLoopbackBreakStartHourOfDay(featureChecker);
  }
}
