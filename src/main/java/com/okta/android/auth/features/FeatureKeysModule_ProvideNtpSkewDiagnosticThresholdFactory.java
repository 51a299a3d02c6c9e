/*
 * Supplies the ForFeatureKey-qualified Long used as the NTP skew diagnostic threshold. get()
 * combines the stored FeatureKeysModule with a FeatureChecker from its provider and forwards both
 * to the module's provider method. The primitive long is boxed to Long, so the bound value is
 * never null.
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
public final class FeatureKeysModule_ProvideNtpSkewDiagnosticThresholdFactory implements Factory<Long> {
  public final FeatureKeysModule module;

  /**
   * Resolved lazily; the constructor only stores it, so building the factory creates no
   * FeatureChecker.
   */
  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvideNtpSkewDiagnosticThresholdFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * Delegates through the static helper, which keeps the module call in one place for both
   * instance and static use.
   */
  @Override
  public Long get() {
    return provideNtpSkewDiagnosticThreshold(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvideNtpSkewDiagnosticThresholdFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvideNtpSkewDiagnosticThresholdFactory(module, featureCheckerProvider);
  }

  /**
   * The threshold comes straight from the module, with no unit conversion or clamping here.
   */
  public static long provideNtpSkewDiagnosticThreshold(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.provideNtpSkewDiagnosticThreshold(featureChecker);
  }
}
