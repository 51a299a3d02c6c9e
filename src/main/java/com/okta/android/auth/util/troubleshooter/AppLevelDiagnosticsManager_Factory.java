/*
 * Assembles an AppLevelDiagnosticsManager from an ApplicationScope-qualified coroutine scope, a
 * DefaultDispatcher-qualified dispatcher and five diagnostics: network, DNS rebind, time,
 * notification and loopback server. create stores one provider per dependency; get() resolves
 * every provider and passes the results to newInstance, which calls the constructor. The seven
 * final provider fields are the only state this factory holds.
 */
package com.okta.android.auth.util.troubleshooter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope metadata marks the manager as one per component, but this factory does not
 * enforce that itself: every get() call builds a new manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.okta.android.auth.util.coroutines.ApplicationScope", "com.okta.android.auth.util.coroutines.DefaultDispatcher"})
@DaggerGenerated
public final class AppLevelDiagnosticsManager_Factory implements Factory<AppLevelDiagnosticsManager> {
  // Resolved to the ApplicationScope-qualified scope, a different binding from the Default and IO
  // scopes built by the coroutines module factories.
  public final Provider<CoroutineScope> scopeProvider;

  // Resolved to the DefaultDispatcher-qualified dispatcher, the same qualifier the default scope
  // factory consumes.
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public final Provider<NetworkDiagnostic> networkDiagnosticProvider;

  public final Provider<DNSRebindDiagnostic> dnsRebindDiagnosticProvider;

  public final Provider<TimeDiagnostic> timeDiagnosticProvider;

  public final Provider<NotificationDiagnostic> notificationDiagnosticProvider;

  public final Provider<LoopbackServerDiagnostic> loopbackServerDiagnosticProvider;

  public AppLevelDiagnosticsManager_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<NetworkDiagnostic> networkDiagnosticProvider,
      Provider<DNSRebindDiagnostic> dnsRebindDiagnosticProvider,
      Provider<TimeDiagnostic> timeDiagnosticProvider,
      Provider<NotificationDiagnostic> notificationDiagnosticProvider,
      Provider<LoopbackServerDiagnostic> loopbackServerDiagnosticProvider) {
    this.scopeProvider = scopeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.networkDiagnosticProvider = networkDiagnosticProvider;
    this.dnsRebindDiagnosticProvider = dnsRebindDiagnosticProvider;
    this.timeDiagnosticProvider = timeDiagnosticProvider;
    this.notificationDiagnosticProvider = notificationDiagnosticProvider;
    this.loopbackServerDiagnosticProvider = loopbackServerDiagnosticProvider;
  }

  @Override
  public AppLevelDiagnosticsManager get() {
    // Providers are read left to right in constructor-argument order, so every diagnostic is
    // obtained eagerly before the manager exists; resolving the time diagnostic may in turn
    // request a NetworkDiagnostic through its own provider.
    return newInstance(scopeProvider.get(), defaultDispatcherProvider.get(), networkDiagnosticProvider.get(), dnsRebindDiagnosticProvider.get(), timeDiagnosticProvider.get(), notificationDiagnosticProvider.get(), loopbackServerDiagnosticProvider.get());
  }

  public static AppLevelDiagnosticsManager_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<NetworkDiagnostic> networkDiagnosticProvider,
      Provider<DNSRebindDiagnostic> dnsRebindDiagnosticProvider,
      Provider<TimeDiagnostic> timeDiagnosticProvider,
      Provider<NotificationDiagnostic> notificationDiagnosticProvider,
      Provider<LoopbackServerDiagnostic> loopbackServerDiagnosticProvider) {
    return new AppLevelDiagnosticsManager_Factory(scopeProvider, defaultDispatcherProvider, networkDiagnosticProvider, dnsRebindDiagnosticProvider, timeDiagnosticProvider, notificationDiagnosticProvider, loopbackServerDiagnosticProvider);
  }

  // Takes already-built dependencies and calls the constructor directly, so it works without any
  // providers; get() is its only caller here.
  public static AppLevelDiagnosticsManager newInstance(CoroutineScope scope,
      CoroutineDispatcher defaultDispatcher, NetworkDiagnostic networkDiagnostic,
      DNSRebindDiagnostic dnsRebindDiagnostic, TimeDiagnostic timeDiagnostic,
      NotificationDiagnostic notificationDiagnostic,
      LoopbackServerDiagnostic loopbackServerDiagnostic) {
    return new AppLevelDiagnosticsManager(scope, defaultDispatcher, networkDiagnostic, dnsRebindDiagnostic, timeDiagnostic, notificationDiagnostic, loopbackServerDiagnostic);
  }
}
