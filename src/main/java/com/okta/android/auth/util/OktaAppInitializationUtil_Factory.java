/*
 * Builds OktaAppInitializationUtil objects for Dagger from twenty-two dependency providers. The
 * component passes the providers to create once, and they are kept in final fields. Each get then
 * asks every provider for a value and passes the values, in constructor order, to newInstance,
 * which calls the constructor directly. The only exception is the AuthenticatorSdkUtil provider,
 * which is wrapped by DoubleCheck.lazy so that object is built on first use, not when the util is
 * built. get itself builds a new object on every call, so any singleton caching sits outside this
 * class.
 */
package com.okta.android.auth.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.analytics.OktaAnalytics;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.push.FirebaseMessagingWrapper;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.security.idx.FipsSoftwareKeystore;
import com.okta.android.storage.api.PassphraseStore;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.net.ssl.SSLSocketFactory;

import kotlinx.coroutines.CoroutineScope;

/**
 * The metadata records the singleton scope and the five qualifier annotations this binding relies
 * on; the qualifiers are what tell apart the Boolean, String, BooleanValue and CoroutineScope
 * bindings below, which would otherwise clash by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.okta.android.auth.HasClearedAndroidJob", "com.okta.android.auth.constants.IsDebug", "com.okta.android.auth.constants.IsProtected", "com.okta.android.auth.ProtectionUAIId", "com.okta.android.auth.util.coroutines.ApplicationScope"})
@DaggerGenerated
public final class OktaAppInitializationUtil_Factory implements Factory<OktaAppInitializationUtil> {
  public final Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider;

  public final Provider<GcmController> gcmControllerProvider;

  public final Provider<MobileWorkManager> mobileWorkManagerProvider;

  public final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  // Qualified provider; get resolves it on every call and passes the resulting BooleanValue object
  // itself, not a plain boolean.
  public final Provider<BooleanValue> hasClearedAndroidJobProvider;

  // Never resolved directly in get; it is only wrapped with DoubleCheck.lazy, so the target's
  // first use of the Lazy triggers creation and later uses reuse that single value.
  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilLazyProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<RemoteConfigUtil> remoteConfigUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<FipsSoftwareKeystore> fipsSoftwareKeystoreProvider;

  // Boxed Boolean that is unboxed when it reaches the boolean parameter of newInstance, so a null
  // from this provider would throw a NullPointerException inside get.
  public final Provider<Boolean> isDebugProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  public final Provider<OkLog> oktaLoggerProvider;

  public final Provider<OktaAnalytics> analyticsProvider;

  // Same unboxing as isDebugProvider; both are Provider<Boolean> and are told apart only by their
  // qualifier and their position in the argument lists.
  public final Provider<Boolean> isProtectedProvider;

  // A plain String, told apart from any other String binding only by its qualifier.
  public final Provider<String> protectionUAIIdProvider;

  public final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  // Qualified coroutine scope handed straight to the target; this factory neither starts nor
  // cancels it.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<PassphraseStore> passphraseStoreProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  // Stores the providers as given, with no null checks, so a missing provider shows up only as a
  // failure on the first get.
  public OktaAppInitializationUtil_Factory(Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<BooleanValue> hasClearedAndroidJobProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilLazyProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<FipsSoftwareKeystore> fipsSoftwareKeystoreProvider,
      Provider<Boolean> isDebugProvider, Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<OkLog> oktaLoggerProvider, Provider<OktaAnalytics> analyticsProvider,
      Provider<Boolean> isProtectedProvider, Provider<String> protectionUAIIdProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ThemeUtil> themeUtilProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PassphraseStore> passphraseStoreProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.firebaseMessagingWrapperProvider = firebaseMessagingWrapperProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.mobileWorkManagerProvider = mobileWorkManagerProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.hasClearedAndroidJobProvider = hasClearedAndroidJobProvider;
    this.authenticatorSdkUtilLazyProvider = authenticatorSdkUtilLazyProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.remoteConfigUtilProvider = remoteConfigUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.fipsSoftwareKeystoreProvider = fipsSoftwareKeystoreProvider;
    this.isDebugProvider = isDebugProvider;
    this.ntpTimeUtilProvider = ntpTimeUtilProvider;
    this.oktaLoggerProvider = oktaLoggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.isProtectedProvider = isProtectedProvider;
    this.protectionUAIIdProvider = protectionUAIIdProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.passphraseStoreProvider = passphraseStoreProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public OktaAppInitializationUtil get() {
    // Arguments are positional, so swapping two of the same type, such as isDebug and isProtected,
    // would still compile but silently mix up values. Every provider except the lazy one is
    // resolved here on each call, so costly dependencies are built or fetched at this point.
    return newInstance(firebaseMessagingWrapperProvider.get(), gcmControllerProvider.get(), mobileWorkManagerProvider.get(), sslSocketFactoryProvider.get(), stateTrackerProvider.get(), hasClearedAndroidJobProvider.get(), DoubleCheck.lazy(authenticatorSdkUtilLazyProvider), authenticatorRepositoryProvider.get(), remoteConfigUtilProvider.get(), analyticsUtilProvider.get(), fipsSoftwareKeystoreProvider.get(), isDebugProvider.get(), ntpTimeUtilProvider.get(), oktaLoggerProvider.get(), analyticsProvider.get(), isProtectedProvider.get(), protectionUAIIdProvider.get(), firebaseCrashlyticsProvider.get(), themeUtilProvider.get(), coroutineScopeProvider.get(), passphraseStoreProvider.get(), appConfigManagerProvider.get());
  }

  // Static entry point the component uses to build the factory; it does nothing beyond calling the
  // constructor with the same providers in the same order.
  public static OktaAppInitializationUtil_Factory create(
      Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<BooleanValue> hasClearedAndroidJobProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilLazyProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<FipsSoftwareKeystore> fipsSoftwareKeystoreProvider,
      Provider<Boolean> isDebugProvider, Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<OkLog> oktaLoggerProvider, Provider<OktaAnalytics> analyticsProvider,
      Provider<Boolean> isProtectedProvider, Provider<String> protectionUAIIdProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ThemeUtil> themeUtilProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PassphraseStore> passphraseStoreProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new OktaAppInitializationUtil_Factory(firebaseMessagingWrapperProvider, gcmControllerProvider, mobileWorkManagerProvider, sslSocketFactoryProvider, stateTrackerProvider, hasClearedAndroidJobProvider, authenticatorSdkUtilLazyProvider, authenticatorRepositoryProvider, remoteConfigUtilProvider, analyticsUtilProvider, fipsSoftwareKeystoreProvider, isDebugProvider, ntpTimeUtilProvider, oktaLoggerProvider, analyticsProvider, isProtectedProvider, protectionUAIIdProvider, firebaseCrashlyticsProvider, themeUtilProvider, coroutineScopeProvider, passphraseStoreProvider, appConfigManagerProvider);
  }

  // Takes values that are already resolved, with primitive booleans and a ready Lazy, so tests or
  // hand-built code can construct the util without any providers.
  public static OktaAppInitializationUtil newInstance(
      FirebaseMessagingWrapper firebaseMessagingWrapper, GcmController gcmController,
      MobileWorkManager mobileWorkManager, SSLSocketFactory sslSocketFactory,
      AppStateTracker stateTracker, BooleanValue hasClearedAndroidJob,
      Lazy<AuthenticatorSdkUtil> authenticatorSdkUtilLazy,
      AuthenticatorRepository authenticatorRepository, RemoteConfigUtil remoteConfigUtil,
      AnalyticsUtil analyticsUtil, FipsSoftwareKeystore fipsSoftwareKeystore, boolean isDebug,
      NtpTimeUtil ntpTimeUtil, OkLog oktaLogger, OktaAnalytics analytics, boolean isProtected,
      String protectionUAIId, FirebaseCrashlytics firebaseCrashlytics, ThemeUtil themeUtil,
      CoroutineScope coroutineScope, PassphraseStore passphraseStore,
      AppConfigManager appConfigManager) {
    // Argument order here must match the OktaAppInitializationUtil constructor exactly, and it
    // mirrors the order get uses.
    return new OktaAppInitializationUtil(firebaseMessagingWrapper, gcmController, mobileWorkManager, sslSocketFactory, stateTracker, hasClearedAndroidJob, authenticatorSdkUtilLazy, authenticatorRepository, remoteConfigUtil, analyticsUtil, fipsSoftwareKeystore, isDebug, ntpTimeUtil, oktaLogger, analytics, isProtected, protectionUAIId, firebaseCrashlytics, themeUtil, coroutineScope, passphraseStore, appConfigManager);
  }
}
