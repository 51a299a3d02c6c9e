/*
 * Assembles a ChallengeResponseProcessor from challenge tracking, enrollment and authenticator
 * repositories, notification and network clients, app state, context and a coroutine scope, all
 * via OktaModule.provideChallengeResponseProcessor. Eight providers are resolved to values in
 * get(). Two providers go through unresolved: the Date source and the ovPushSdkIntegration flag.
 * The module can therefore read the date or flag at any later point, not just once at build time.
 * The static provideChallengeResponseProcessor allows building from resolved values without an
 * instance, and rejects a null result.
 */
package com.okta.android.auth;

import android.content.Context;

import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.networking.client.ChallengeResponseClient;
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor;
import com.okta.android.auth.push.challenge.ChallengeTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope is empty, so unlike the Singleton bindings beside it, every get() makes a new
 * processor. The qualifiers mark the application context, the CurrentTime date, the
 * ApplicationScope coroutine scope and the feature-keyed flag.
 */
@DaggerGenerated
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.time.CurrentTime",
    "com.okta.android.auth.util.coroutines.ApplicationScope",
    "com.okta.android.auth.features.ForFeatureKey"
})
@ScopeMetadata
public final class OktaModule_ProvideChallengeResponseProcessorFactory implements Factory<ChallengeResponseProcessor> {
  public final OktaModule module;

  public final Provider<ChallengeTracker> challengeTrackerProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<ChallengeResponseClient> challengeResponseClientProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<AppStateTracker> appStateTrackerProvider;

  public final Provider<Context> contextProvider;

  // Held as a provider and forwarded unresolved, so the module receives the source itself and can
  // obtain a Date whenever it needs one, instead of a single value fixed at build time.
  public final Provider<Date> currentDateProvider;

  public final Provider<CoroutineScope> scopeProvider;

  // Also forwarded as a provider; whether the flag is true is left to the module to read, and
  // get() never reads it.
  public final Provider<Boolean> ovPushSdkIntegrationProvider;

  // Only assigns fields; no dependency is created here. The argument order has to match create and
  // the call in get().
  public OktaModule_ProvideChallengeResponseProcessorFactory(OktaModule module,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<ChallengeResponseClient> challengeResponseClientProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AppStateTracker> appStateTrackerProvider, Provider<Context> contextProvider,
      Provider<Date> currentDateProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Boolean> ovPushSdkIntegrationProvider) {
    this.module = module;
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
    // Arguments are evaluated left to right, so challengeTrackerProvider is resolved first and
    // scopeProvider last among the resolved ones. An exception from any of them stops the rest,
    // and no processor is produced. currentDateProvider and ovPushSdkIntegrationProvider are
    // passed without .get().
    return provideChallengeResponseProcessor(module, challengeTrackerProvider.get(), enrollmentsRepositoryProvider.get(), notificationGeneratorProvider.get(), challengeResponseClientProvider.get(), authenticatorRepositoryProvider.get(), appStateTrackerProvider.get(), contextProvider.get(), currentDateProvider, scopeProvider.get(), ovPushSdkIntegrationProvider);
  }

  public static OktaModule_ProvideChallengeResponseProcessorFactory create(OktaModule module,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<ChallengeResponseClient> challengeResponseClientProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<AppStateTracker> appStateTrackerProvider, Provider<Context> contextProvider,
      Provider<Date> currentDateProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Boolean> ovPushSdkIntegrationProvider) {
    return new OktaModule_ProvideChallengeResponseProcessorFactory(module, challengeTrackerProvider, enrollmentsRepositoryProvider, notificationGeneratorProvider, challengeResponseClientProvider, authenticatorRepositoryProvider, appStateTrackerProvider, contextProvider, currentDateProvider, scopeProvider, ovPushSdkIntegrationProvider);
  }

  public static ChallengeResponseProcessor provideChallengeResponseProcessor(OktaModule instance,
      ChallengeTracker challengeTracker, EnrollmentsRepository enrollmentsRepository,
      NotificationGenerator notificationGenerator,
      ChallengeResponseClient challengeResponseClient,
      AuthenticatorRepository authenticatorRepository, AppStateTracker appStateTracker,
      Context context, javax.inject.Provider<Date> currentDateProvider, CoroutineScope scope,
      javax.inject.Provider<Boolean> ovPushSdkIntegrationProvider) {
    // A null from the module method triggers a NullPointerException from checkNotNullFromProvides,
    // so callers never receive a null processor.
    return Preconditions.checkNotNullFromProvides(instance.provideChallengeResponseProcessor(challengeTracker, enrollmentsRepository, notificationGenerator, challengeResponseClient, authenticatorRepository, appStateTracker, context, currentDateProvider, scope, ovPushSdkIntegrationProvider));
  }
}
