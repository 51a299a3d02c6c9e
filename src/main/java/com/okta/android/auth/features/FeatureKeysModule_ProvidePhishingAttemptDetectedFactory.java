/*
 * Supplies the ForFeatureKey-qualified Boolean for the phishing-attempt-detected flag. get()
 * resolves a FeatureChecker from its provider and sends it, with the stored FeatureKeysModule, to
 * providePhishingAttemptDetected via the static helper. Because no value is cached, the flag is
 * read anew on each get().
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
public final class FeatureKeysModule_ProvidePhishingAttemptDetectedFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvidePhishingAttemptDetectedFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * The checker is requested from the provider each time, so whatever instance the provider hands
   * out is the one consulted.
   */
  @Override
  public Boolean get() {
    return providePhishingAttemptDetected(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvidePhishingAttemptDetectedFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvidePhishingAttemptDetectedFactory(module, featureCheckerProvider);
  }

  /**
   * Result is a primitive boolean, boxed only when returned from get().
   */
  public static boolean providePhishingAttemptDetected(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.providePhishingAttemptDetected(featureChecker);
  }
}
