/*
 * Constructs AuthenticatorEventListener instances for Dagger by pulling eleven dependencies from
 * stored providers and passing them positionally to the listener's constructor. The providers are
 * handed over once, through create() or the constructor. Each later get() resolves every provider
 * afresh and funnels the values through newInstance, which is also the entry point for code that
 * already holds the dependencies. The singleton scope recorded in the annotation is not enforced
 * here: the factory keeps no instance and builds a new listener on every get().
 */
package com.okta.android.auth.auth;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.push.ForceUpgradeAlerter;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The listed qualifiers mark which Context, CoroutineScope and CoroutineDispatcher bindings the
 * graph supplies, since several bindings of those types can exist; they are metadata only and
 * change nothing this class does at run time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.util.coroutines.ApplicationScope",
    "com.okta.android.auth.util.coroutines.MainDispatcher"
})
@DaggerGenerated
public final class AuthenticatorEventListener_Factory implements Factory<AuthenticatorEventListener> {
  // Providers are stored unresolved and read only inside get(), so no dependency is touched until
  // a listener is actually requested.
  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ForceUpgradeAlerter> forceUpgradeAlerterProvider;

  public final Provider<NotificationBuilderProvider> notificationBuilderProvider;

  public final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public final Provider<ChallengeTracker> challengeTrackerProvider;

  public final Provider<AppStateTracker> appStateTrackerProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  // The coroutine scope and main dispatcher are resolved like the rest, once per get(). The
  // listener receives the objects themselves, not these providers.
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public AuthenticatorEventListener_Factory(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<Context> contextProvider,
      Provider<ForceUpgradeAlerter> forceUpgradeAlerterProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<AppStateTracker> appStateTrackerProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.appUpgradeSettingsUtilProvider = appUpgradeSettingsUtilProvider;
    this.contextProvider = contextProvider;
    this.forceUpgradeAlerterProvider = forceUpgradeAlerterProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.challengeTrackerProvider = challengeTrackerProvider;
    this.appStateTrackerProvider = appStateTrackerProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public AuthenticatorEventListener get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order; if
    // one throws, the ones after it are never called and no listener is built.
    return newInstance(appConfigManagerProvider.get(), appUpgradeSettingsUtilProvider.get(), contextProvider.get(), forceUpgradeAlerterProvider.get(), notificationBuilderProvider.get(), notificationManagerCompatProvider.get(), challengeTrackerProvider.get(), appStateTrackerProvider.get(), authenticatorRepositoryProvider.get(), scopeProvider.get(), mainDispatcherProvider.get());
  }

  // Equivalent to the constructor and performs no checks: a null provider is accepted here and
  // fails with NullPointerException only when get() later calls it.
  public static AuthenticatorEventListener_Factory create(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<Context> contextProvider,
      Provider<ForceUpgradeAlerter> forceUpgradeAlerterProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<AppStateTracker> appStateTrackerProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new AuthenticatorEventListener_Factory(appConfigManagerProvider, appUpgradeSettingsUtilProvider, contextProvider, forceUpgradeAlerterProvider, notificationBuilderProvider, notificationManagerCompatProvider, challengeTrackerProvider, appStateTrackerProvider, authenticatorRepositoryProvider, scopeProvider, mainDispatcherProvider);
  }

  // All eleven parameter types differ, so an argument placed in the wrong slot fails to compile
  // rather than silently swapping dependencies. Values pass straight through to the constructor
  // with no null checks.
  public static AuthenticatorEventListener newInstance(AppConfigManager appConfigManager,
      AppUpgradeSettingsUtil appUpgradeSettingsUtil, Context context,
      ForceUpgradeAlerter forceUpgradeAlerter,
      NotificationBuilderProvider notificationBuilderProvider,
      NotificationManagerCompat notificationManagerCompat, ChallengeTracker challengeTracker,
      AppStateTracker appStateTracker, AuthenticatorRepository authenticatorRepository,
      CoroutineScope scope, CoroutineDispatcher mainDispatcher) {
    return new AuthenticatorEventListener(appConfigManager, appUpgradeSettingsUtil, context, forceUpgradeAlerter, notificationBuilderProvider, notificationManagerCompat, challengeTracker, appStateTracker, authenticatorRepository, scope, mainDispatcher);
  }
}
