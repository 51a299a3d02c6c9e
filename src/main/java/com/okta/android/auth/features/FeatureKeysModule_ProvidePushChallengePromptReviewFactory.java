/*
 * Supplies the ForFeatureKey-qualified Boolean for the push-challenge prompt-review flag. A
 * FeatureChecker is pulled from featureCheckerProvider inside get() and handed, with the stored
 * FeatureKeysModule, to the module's providePushChallengePromptReview. The factory keeps no result
 * between calls.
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
public final class FeatureKeysModule_ProvidePushChallengePromptReviewFactory implements Factory<Boolean> {
  public final FeatureKeysModule module;

  /**
   * Stored unresolved so that creating the factory does not create a FeatureChecker.
   */
  public final Provider<FeatureChecker> featureCheckerProvider;

  public FeatureKeysModule_ProvidePushChallengePromptReviewFactory(FeatureKeysModule module,
      Provider<FeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  /**
   * Resolves the checker and evaluates the flag on every call; repeated calls do not reuse a prior
   * answer.
   */
  @Override
  public Boolean get() {
    return providePushChallengePromptReview(module, featureCheckerProvider.get());
  }

  public static FeatureKeysModule_ProvidePushChallengePromptReviewFactory create(
      FeatureKeysModule module, Provider<FeatureChecker> featureCheckerProvider) {
    return new FeatureKeysModule_ProvidePushChallengePromptReviewFactory(module, featureCheckerProvider);
  }

  /**
   * Static form of the same lookup, for callers that already hold the module and checker.
   */
  public static boolean providePushChallengePromptReview(FeatureKeysModule instance,
      FeatureChecker featureChecker) {
    return instance.providePushChallengePromptReview(featureChecker);
  }
}
