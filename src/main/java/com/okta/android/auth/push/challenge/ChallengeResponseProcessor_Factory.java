/*
 * Creates ChallengeResponseProcessor instances, gathering ten collaborators from providers. Most
 * are resolved once when get() runs. The current date and the push SDK integration flag stay as
 * providers, so the processor can obtain a new date and the flag's current value each time it uses
 * them. The three qualifiers in the annotation separate these bindings from others of the same
 * types. As with the other factories, create builds the factory and newInstance builds the
 * processor directly.
 */
package com.okta.android.auth.push.challenge;

import android.content.Context;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.networking.client.ChallengeResponseClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({
    "com.okta.android.auth.time.CurrentTime",
    "com.okta.android.auth.util.coroutines.ApplicationScope",
    "com.okta.android.auth.features.ForFeatureKey"
})
public final class ChallengeResponseProcessor_Factory implements Factory<ChallengeResponseProcessor> {
  public final Provider<ChallengeTracker> challengeTrackerProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<ChallengeResponseClient> challengeResponseClientProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<AppStateTracker> appStateTrackerProvider;

  public final Provider<Context> contextProvider;

  // Kept unresolved so each use can obtain a new Date rather than one fixed at the moment the
  // processor was built.
  public final Provider<Date> currentDateProvider;

  // Resolved once in get(); the processor keeps whatever scope instance this provider returns at
  // that moment.
  public final Provider<CoroutineScope> scopeProvider;

  // A Boolean flag passed on as a provider, so a value that changes while the processor exists can
  // be seen on its next read.
  public final Provider<Boolean> ovPushSdkIntegrationProvider;

  public ChallengeResponseProcessor_Factory(Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<ChallengeResponseClient> challengeResponseClientProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AppStateTracker> appStateTrackerProvider, Provider<Context> contextProvider,
      Provider<Date> currentDateProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Boolean> ovPushSdkIntegrationProvider) {
    this.challengeTrackerProvider = challengeTrackerProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.challengeResponseClientProvider = challengeResponseClientProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.appStateTrackerProvider = appStateTrackerProvider;
    this.contextProvider = contextProvider;
    this.currentDateProvider = currentDateProvider;
    this.scopeProvider = scopeProvider;
    this.ovPushSdkIntegrationProvider = ovPushSdkIntegrationProvider;
  }

  @Override
  public ChallengeResponseProcessor get() {
    // Each call builds a new processor and calls get() on eight providers first, so an exception
    // thrown while resolving any of them propagates out of get() before the processor exists.
    return newInstance(challengeTrackerProvider.get(), enrollmentsRepositoryProvider.get(), notificationGeneratorProvider.get(), challengeResponseClientProvider.get(), authenticatorRepositoryProvider.get(), appStateTrackerProvider.get(), contextProvider.get(), currentDateProvider, scopeProvider.get(), ovPushSdkIntegrationProvider);
  }

  public static ChallengeResponseProcessor_Factory create(
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<ChallengeResponseClient> challengeResponseClientProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AppStateTracker> appStateTrackerProvider, Provider<Context> contextProvider,
      Provider<Date> currentDateProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Boolean> ovPushSdkIntegrationProvider) {
    return new ChallengeResponseProcessor_Factory(challengeTrackerProvider, enrollmentsRepositoryProvider, notificationGeneratorProvider, challengeResponseClientProvider, authenticatorRepositoryProvider, appStateTrackerProvider, contextProvider, currentDateProvider, scopeProvider, ovPushSdkIntegrationProvider);
  }

  // Takes javax.inject.Provider for the date and the flag, so callers outside this factory can
  // supply their own providers, for example a fixed date in a test.
  public static ChallengeResponseProcessor newInstance(ChallengeTracker challengeTracker,
      EnrollmentsRepository enrollmentsRepository, NotificationGenerator notificationGenerator,
      ChallengeResponseClient challengeResponseClient,
      AuthenticatorRepository authenticatorRepository, AppStateTracker appStateTracker,
      Context context, javax.inject.Provider<Date> currentDateProvider, CoroutineScope scope,
      javax.inject.Provider<Boolean> ovPushSdkIntegrationProvider) {
    return new ChallengeResponseProcessor(challengeTracker, enrollmentsRepository, notificationGenerator, challengeResponseClient, authenticatorRepository, appStateTracker, context, currentDateProvider, scope, ovPushSdkIntegrationProvider);
  }
}
