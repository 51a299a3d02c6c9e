/*
 * Supplies the ForFeatureKey-qualified Long for the loopback break kill hour. get() resolves a
 * FeatureChecker from its provider and delegates through the static helper to
 * FeatureKeysModule.provideLoopbackBreakKillHourOfDay. No range check is done here: whatever long
 * the module returns is boxed and passed on unchanged.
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
public final class FeatureKeysModule_ProvideLoopbackBreakKillHourOfDayFactory implements Factory<Long> {
  /**
   * Module whose provider method computes the value; the same instance serves every get() of this
   * factory.
   */
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideLoopbackBreakKillHourOfDayFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public Long get() {
    return provideLoopbackBreakKillHourOfDay(module, featureCheckerProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider stays unresolved until get() runs.
   */
  public static FeatureKeysModule_ProvideLoopbackBreakKillHourOfDayFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideLoopbackBreakKillHourOfDayFactory(module, featureCheckerProvider);
  }

  public static long provideLoopbackBreakKillHourOfDay(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideLoopbackBreakKillHourOfDay(featureChecker);
  }
}
