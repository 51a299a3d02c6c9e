/*
 * Constructs AuthenticatorStateChangeListener instances for Dagger from fourteen stored providers.
 * Thirteen of them are resolved inside get() and their values handed to newInstance. The
 * isWolfSslTls13Enabled flag is passed on as a provider, so the listener receives the provider
 * rather than one fixed Boolean and can read the value when it needs it. It also receives an
 * AuthenticatorEventListener resolved from its own provider, so that listener is obtained before
 * this one is constructed. No instance is cached here; every get() builds a new listener.
 */
package com.okta.android.auth.auth;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.data.FactorListOrderManager;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.data.OrgSettingsRepository;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.push.registration.RegistrationProcessor;
import com.okta.android.auth.util.BindingNameProvider;
import com.okta.devices.signals.api.AsyncSignals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * These qualifiers select among bindings of the same type for the Context, dispatcher and Boolean
 * parameters. They are metadata only and are not read by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.util.coroutines.IoDispatcher",
    "com.okta.android.auth.features.ForFeatureKey"
})
@DaggerGenerated
public final class AuthenticatorStateChangeListener_Factory implements Factory<AuthenticatorStateChangeListener> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationBuilderProvider> notificationBuilderProvider;

  public final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  // Both NotificationManagerCompat and the platform NotificationManager are injected. Because they
  // are different types, each provider can feed only its own parameter.
  public final Provider<NotificationManager> notificationManagerProvider;

  // Resolving this provider in get() means building a state-change listener also obtains an
  // AuthenticatorEventListener, with all eleven of its own dependencies if a new one has to be
  // built.
  public final Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

  public final Provider<OrgSettingsRepository> orgSettingsRepositoryProvider;

  public final Provider<GcmDataStorage> legacyStorageProvider;

  public final Provider<AppStateTracker> appStateTrackerProvider;

  public final Provider<BindingNameProvider> bindingNameProvider;

  public final Provider<FactorListOrderManager> factorListOrderManagerProvider;

  public final Provider<AsyncSignals> asyncSignalsProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegistrationProcessor> registrationProcessorProvider;

  // Unlike every other field, this provider is never called in this class; get() forwards the
  // provider object itself.
  public final Provider<Boolean> isWolfSslTls13EnabledProvider;

  public AuthenticatorStateChangeListener_Factory(
      Provider<Context> contextProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<OrgSettingsRepository> orgSettingsRepositoryProvider,
      Provider<GcmDataStorage> legacyStorageProvider,
      Provider<AppStateTracker> appStateTrackerProvider,
      Provider<BindingNameProvider> bindingNameProvider,
      Provider<FactorListOrderManager> factorListOrderManagerProvider,
      Provider<AsyncSignals> asyncSignalsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegistrationProcessor> registrationProcessorProvider,
      Provider<Boolean> isWolfSslTls13EnabledProvider) {
    this.contextProvider = contextProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.authenticatorEventListenerProvider = authenticatorEventListenerProvider;
    this.orgSettingsRepositoryProvider = orgSettingsRepositoryProvider;
    this.legacyStorageProvider = legacyStorageProvider;
    this.appStateTrackerProvider = appStateTrackerProvider;
    this.bindingNameProvider = bindingNameProvider;
    this.factorListOrderManagerProvider = factorListOrderManagerProvider;
    this.asyncSignalsProvider = asyncSignalsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.registrationProcessorProvider = registrationProcessorProvider;
    this.isWolfSslTls13EnabledProvider = isWolfSslTls13EnabledProvider;
  }

  @Override
  public AuthenticatorStateChangeListener get() {
    // The last argument is the provider, not isWolfSslTls13EnabledProvider.get(). No Boolean is
    // unboxed here, so a null flag cannot fail at this point, and the value is left for the
    // listener to read. The other thirteen providers are called left to right, and an exception
    // from one stops the rest and the build.
    return newInstance(contextProvider.get(), notificationBuilderProvider.get(), notificationManagerCompatProvider.get(), notificationManagerProvider.get(), authenticatorEventListenerProvider.get(), orgSettingsRepositoryProvider.get(), legacyStorageProvider.get(), appStateTrackerProvider.get(), bindingNameProvider.get(), factorListOrderManagerProvider.get(), asyncSignalsProvider.get(), dispatcherProvider.get(), registrationProcessorProvider.get(), isWolfSslTls13EnabledProvider);
  }

  // Mirrors the constructor with no checks. A null provider is stored as is and fails only when
  // get() dereferences it, except the flag provider, which get() forwards even if null.
  public static AuthenticatorStateChangeListener_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<OrgSettingsRepository> orgSettingsRepositoryProvider,
      Provider<GcmDataStorage> legacyStorageProvider,
      Provider<AppStateTracker> appStateTrackerProvider,
      Provider<BindingNameProvider> bindingNameProvider,
      Provider<FactorListOrderManager> factorListOrderManagerProvider,
      Provider<AsyncSignals> asyncSignalsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegistrationProcessor> registrationProcessorProvider,
      Provider<Boolean> isWolfSslTls13EnabledProvider) {
    return new AuthenticatorStateChangeListener_Factory(contextProvider, notificationBuilderProvider, notificationManagerCompatProvider, notificationManagerProvider, authenticatorEventListenerProvider, orgSettingsRepositoryProvider, legacyStorageProvider, appStateTrackerProvider, bindingNameProvider, factorListOrderManagerProvider, asyncSignalsProvider, dispatcherProvider, registrationProcessorProvider, isWolfSslTls13EnabledProvider);
  }

  // The final parameter is typed as javax.inject.Provider, so callers outside Dagger's internal
  // API can pass any standard provider. The dagger.internal.Provider field is accepted here
  // because it is a subtype. All other arguments are passed positionally in constructor order.
  public static AuthenticatorStateChangeListener newInstance(Context context,
      NotificationBuilderProvider notificationBuilderProvider,
      NotificationManagerCompat notificationManagerCompat,
      NotificationManager notificationManager,
      AuthenticatorEventListener authenticatorEventListener,
      OrgSettingsRepository orgSettingsRepository, GcmDataStorage legacyStorage,
      AppStateTracker appStateTracker, BindingNameProvider bindingNameProvider,
      FactorListOrderManager factorListOrderManager, AsyncSignals asyncSignals,
      CoroutineDispatcher dispatcher, RegistrationProcessor registrationProcessor,
      javax.inject.Provider<Boolean> isWolfSslTls13EnabledProvider) {
    return new AuthenticatorStateChangeListener(context, notificationBuilderProvider, notificationManagerCompat, notificationManager, authenticatorEventListener, orgSettingsRepository, legacyStorage, appStateTracker, bindingNameProvider, factorListOrderManager, asyncSignals, dispatcher, registrationProcessor, isWolfSslTls13EnabledProvider);
  }
}
