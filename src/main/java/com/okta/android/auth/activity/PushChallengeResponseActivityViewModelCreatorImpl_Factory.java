/*
 * Builds PushChallengeResponseActivityViewModelCreatorImpl objects from five stored providers.
 * get() asks every provider for a value and passes the results to newInstance in constructor
 * order, and newInstance calls the constructor. The empty ScopeMetadata means nothing is cached
 * here, so every get() creates a new creator object and reads each provider afresh.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.networking.client.ChallengeResponseClient;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushChallengeResponseActivityViewModelCreatorImpl_Factory implements Factory<PushChallengeResponseActivityViewModelCreatorImpl> {
  public final Provider<ChallengeResponseClient> challengeResponseClientProvider;

  public final Provider<GcmController> gcmControllerProvider;

  public final Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

  public final Provider<ChallengeTracker> challengeTrackerProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  // Only stores the providers. None of them is read until get() is called.
  public PushChallengeResponseActivityViewModelCreatorImpl_Factory(
      Provider<ChallengeResponseClient> challengeResponseClientProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider) {
    this.challengeResponseClientProvider = challengeResponseClientProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.appUpgradeSettingsUtilProvider = appUpgradeSettingsUtilProvider;
    this.challengeTrackerProvider = challengeTrackerProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
  }

  // The get() calls run in the order of the constructor's parameters. If a provider throws, the
  // build stops before any creator object exists.
  @Override
  public PushChallengeResponseActivityViewModelCreatorImpl get() {
    return newInstance(challengeResponseClientProvider.get(), gcmControllerProvider.get(), appUpgradeSettingsUtilProvider.get(), challengeTrackerProvider.get(), enrollmentsRepositoryProvider.get());
  }

  // Forwards to the constructor unchanged and in the same order. Callers that already hold
  // providers use this instead of new.
  public static PushChallengeResponseActivityViewModelCreatorImpl_Factory create(
      Provider<ChallengeResponseClient> challengeResponseClientProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider) {
    return new PushChallengeResponseActivityViewModelCreatorImpl_Factory(challengeResponseClientProvider, gcmControllerProvider, appUpgradeSettingsUtilProvider, challengeTrackerProvider, enrollmentsRepositoryProvider);
  }

  // Builds directly from objects that have already been resolved, for callers that hold the
  // dependencies themselves rather than providers.
  public static PushChallengeResponseActivityViewModelCreatorImpl newInstance(
      ChallengeResponseClient challengeResponseClient, GcmController gcmController,
      AppUpgradeSettingsUtil appUpgradeSettingsUtil, ChallengeTracker challengeTracker,
      EnrollmentsRepository enrollmentsRepository) {
    return new PushChallengeResponseActivityViewModelCreatorImpl(challengeResponseClient, gcmController, appUpgradeSettingsUtil, challengeTracker, enrollmentsRepository);
  }
}
