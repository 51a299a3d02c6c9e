/*
 * Wires the app's object graph for Dagger. PublicOktaComponentImpl keeps one Provider per binding,
 * and initialize9 builds providers from module instances plus providers that already exist, so the
 * order of statements follows the order of dependencies. Bindings that depend on each other in a
 * loop, such as AuthenticatorSdkUtil, EnrollmentsRepository, FeatureChecker and OktaClock, are
 * held first by DelegateFactory placeholders that other factories can capture; initialize9 later
 * gives each placeholder its real factory. DoubleCheck wraps the bindings that must be one shared
 * instance, and the rest build a new object on every get(). injectAboutActivity then reads these
 * providers to fill an AboutActivity, so it relies on initialization having finished.
 */
package com.okta.android.auth;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.core.app.NotificationManagerCompat;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.okta.android.auth.activity.AboutActivity;
import com.okta.android.auth.activity.AboutActivity_MembersInjector;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.auth.AuthenticatorStateChangeListener;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.DataModule_ProvideEnrollmentsRepositoryFactory;
import com.okta.android.auth.data.DataModule_ProvideGcmDataStorageFactory;
import com.okta.android.auth.data.DataModule_ProvideOrgSettingsRepositoryFactory;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.data.OrgSettingsRepository;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.features.FeatureChecker;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableUvRemediationFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideNtpTimeEnabledFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvidePlayIntegrityValidityTimeFactory;
import com.okta.android.auth.features.OrgSettingsFeatureChecker;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.features.PublicFeaturesModule_ProvideFeatureCheckerFactory;
import com.okta.android.auth.features.PublicFeaturesModule_ProvidesOrgSettingsFeatureCheckerFactory;
import com.okta.android.auth.features.RemoteConfigFeatureChecker;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.loopback.LoopbackServerInfoFetcher;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.networking.client.ResetFactorClient;
import com.okta.android.auth.networking.client.ResetFactorClient_Factory;
import com.okta.android.auth.networking.client.SignedJwtGeneratorNotificationHelper_Factory;
import com.okta.android.auth.networking.client.SignedJwtGenerator_Factory;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.push.OktaApplinksBinding;
import com.okta.android.auth.push.OktaPushBinding;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.push.challenge.ChallengeTracker_Factory;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.security.idx.OktaCryptoFactory;
import com.okta.android.auth.security.idx.OktaRsaSignature;
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustSignalProvider;
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustSignalProvider_Factory;
import com.okta.android.auth.security.unmanagedchecks.TamperSignalProvider;
import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector;
import com.okta.android.auth.storage.dao.AuthenticatorDao;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.time.TimeModule_ProvideCurrentDateFactory;
import com.okta.android.auth.time.TimeModule_ProvideOktaClockFactory;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AnalyticsUtil_Factory;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.FetchOrgSettingsUtil;
import com.okta.android.auth.util.OktaClock;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.WolfSslLoader_Factory;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.security.SecurityModule;
import com.okta.devices.api.device.DeviceInfoCollector;
import com.okta.devices.api.log.DeviceLog;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.device.signals.IAuthenticatorSignalProvider;
import com.okta.devices.http.UserAgent;
import com.okta.devices.loopback.LoopbackServer;
import com.okta.devices.signals.collector.PlayIntegritySignalCollector;
import com.okta.devices.storage.api.DeviceStore;
import com.okta.devices.time.NtpTimeProvider;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.networking.NetworkingModule;
import com.okta.lib.android.networking.api.external.client.OrganizationClient;
import com.okta.lib.android.networking.framework.client.OKApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Date;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Outer holder for the component; all state lives in the nested PublicOktaComponentImpl.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {

  /**
   * Keeps each binding as a Provider and builds instances only when get() is called. Assigning a
   * field therefore only decides which Provider object other factories capture, not when an
   * instance is made.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {

    public Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

    /**
     * Filled in initialize9 by DelegateFactory.setDelegate with a delegate that DoubleCheck does
     * not wrap, so each get() builds a new AnalyticsUtil.
     */
    public Provider<AnalyticsUtil> analyticsUtilProvider;

    public Provider<AndroidSystemActions> androidSystemActionsProvider;

    public Provider<AndroidZeroTrustSignalCollector> androidZeroTrustSignalCollectorProvider;

    public Provider<AndroidZeroTrustSignalProvider> androidZeroTrustSignalProvider;

    public Provider<AppConfigManager> appConfigManagerProvider;

    public Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

    public Provider<AuthenticatorStateChangeListener> authenticatorStateChangeListenerProvider;

    /**
     * Its delegate, set at the end of initialize9, is a DoubleCheck, so one ChallengeTracker is
     * shared; it depends on the current-date binding, which reaches OktaClock.
     */
    public Provider<ChallengeTracker> challengeTrackerProvider;

    public Provider<Context> contextProvider;

    public Provider<KeyPairManager> keyPairManagerProvider;

    public Provider<LoopbackServerInfoFetcher> loopbackServerInfoFetcherProvider;

    public Provider<NotificationBuilderProvider> notificationBuilderProvider;

    public Provider<NotificationGenerator> notificationGeneratorProvider;

    public Provider<OKApiClient> oKApiClientProvider;

    public Provider<OktaCryptoFactory> oktaCryptoFactoryProvider;

    public Provider<OktaRsaSignature> oktaRsaSignatureProvider;

    public Provider<OrganizationClient> organizationClientProvider;

    /**
     * ResetFactorClient captures this DelegateFactory before its delegate exists; the DoubleCheck
     * delegate computes the id once from AnalyticsUtil and then returns the cached value.
     */
    public Provider<String> provideAppInstanceIdProvider;

    public Provider<AppLifecycleStateObserver> provideAppLifecycleStateObserverProvider;

    public Provider<Context> provideApplicationContextProvider;

    public Provider<AuthenticatorDao> provideAuthenticatorDaoProvider;

    /**
     * Placeholder that breaks the loop AuthenticatorSdkUtil to UV remediation flag to
     * FeatureChecker to OrgSettingsFeatureChecker to OrgSettingsRepository to FetchOrgSettingsUtil
     * to app instance id to AnalyticsUtil and back to AuthenticatorSdkUtil. Its delegate is a
     * DoubleCheck, so every holder gets the same instance.
     */
    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    /**
     * Combines the tamper and zero-trust signal providers; it is not wrapped in DoubleCheck, so
     * each get() calls the module factory again.
     */
    public Provider<Set<IAuthenticatorSignalProvider>> provideAuthenticatorSignalProvidersProvider;

    public Provider<CommonPreferences> provideCommonPreferencesProvider;

    /**
     * No DoubleCheck here, so each get() asks OktaClock again instead of returning one fixed Date.
     */
    public Provider<Date> provideCurrentDateProvider;

    public Provider<CoroutineScope> provideDefaultCoroutineScopeProvider;

    public Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

    public Provider<DeviceLog> provideDeviceLogProvider;

    public Provider<DeviceStore> provideDeviceStoreProvider;

    /**
     * Since no DoubleCheck wraps this flag, FeatureChecker re-evaluates it on every get().
     */
    public Provider<Boolean> provideEnableUvRemediationProvider;

    public Provider<Boolean> provideEnableWolfSslTls13Provider;

    /**
     * Placeholder for the loop EnrollmentsRepository to GcmDataStorage to ResetFactorClient to
     * SignedJwtGenerator to SignedJwtGeneratorNotificationHelper and back to
     * EnrollmentsRepository.
     */
    public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;

    /**
     * The Play Integrity validity time and UV remediation bindings capture this placeholder before
     * initialize9 gives it its singleton delegate, which is built on OrgSettingsFeatureChecker.
     */
    public Provider<FeatureChecker> provideFeatureCheckerProvider;

    public Provider<FetchOrgSettingsUtil> provideFetchOrgSettingsUtilProvider;

    public Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    public Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    public Provider<GcmDataStorage> provideGcmDataStorageProvider;

    public Provider<CoroutineScope> provideGlobalScopeProvider;

    public Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    public Provider<LoopbackServer> provideLoopbackServerProvider;

    public Provider<CoroutineDispatcher> provideMainDispatcherProvider;

    /**
     * Flag read through FeatureChecker on each get(); OktaClock consults it each time a clock is
     * built.
     */
    public Provider<Boolean> provideNtpTimeEnabledProvider;

    public Provider<NtpTimeProvider> provideNtpTimeProvider;

    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<OktaApplinksBinding> provideOktaApplinksBindingProvider;

    /**
     * Its delegate has no DoubleCheck, so each get() builds a clock from the current NTP flag and
     * the NTP time provider.
     */
    public Provider<OktaClock> provideOktaClockProvider;

    public Provider<OktaPushBinding> provideOktaPushBindingProvider;

    public Provider<OrgSettingsRepository> provideOrgSettingsRepositoryProvider;

    public Provider<Integer> provideOsVersionIntProvider;

    public Provider<PlayIntegritySignalCollector> providePlayIntegritySignalCollectorProvider;

    /**
     * Value read from FeatureChecker on each get() and passed into the Play Integrity signal
     * collector factory.
     */
    public Provider<Long> providePlayIntegrityValidityTimeProvider;

    public Provider<RemoteConfigFeatureChecker> provideRemoteConfigFeatureCheckerProvider;

    public Provider<TamperSignalProvider> provideTamperSignalProvider;

    public Provider<DeviceClock> provideTimeProvider;

    public Provider<UserAgent> provideUserAgentProvider;

    public Provider<UserVerificationUtil> providerUserVerificationUtilProvider;

    public Provider<BiometricManager> providesBiometricManagerProvider;

    public Provider<DeviceInfoCollector> providesDeviceInfoCollectorProvider;

    public Provider<KeyguardManager> providesKeyguardManagerProvider;

    public Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

    public Provider<OrgSettingsFeatureChecker> providesOrgSettingsFeatureCheckerProvider;

    public Provider<PubKeyManager> pubKeyManagerProvider;

    /**
     * A plain field, not a placeholder, so it must be assigned before any factory that takes it is
     * created.
     */
    public Provider<ResetFactorClient> resetFactorClientProvider;

    /**
     * Completes the providers for signals, the SDK utility, user verification, JWT signing,
     * enrollments, analytics, org settings, features and the clock. Factories only store the
     * providers they receive, so a placeholder can be handed out before its delegate is set. Each
     * setDelegate target must already hold a DelegateFactory with no delegate, and each may be set
     * only once, so running this method twice fails at the first setDelegate. The raw Provider
     * casts are what the unchecked suppression covers.
     */
    @SuppressWarnings("unchecked")
    private void initialize9(final CommonModule commonModuleParam, final ConstantsModule constantsModuleParam, final DataModule dataModuleParam, final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam, final FeatureKeysModule featureKeysModuleParam, final MobileWorkManagerModule mobileWorkManagerModuleParam, final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam, final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam, final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam, final Context contextParam) {
      // Captures provideFeatureCheckerProvider while it is still an empty placeholder; this works
      // because nothing calls get() during initialization, and the delegate is set near the end.
      this.providePlayIntegrityValidityTimeProvider = FeatureKeysModule_ProvidePlayIntegrityValidityTimeFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // DoubleCheck makes one collector shared by every consumer, built from the application
      // context, the device clock and the validity time above.
      this.providePlayIntegritySignalCollectorProvider = DoubleCheck.provider((Provider) OktaModule_ProvidePlayIntegritySignalCollectorFactory.create(oktaModuleParam, provideApplicationContextProvider, provideTimeProvider, providePlayIntegrityValidityTimeProvider));
      // Shared zero-trust signal provider combining the async collector, the Play Integrity
      // collector and the device clock.
      this.androidZeroTrustSignalProvider = DoubleCheck.provider((Provider) AndroidZeroTrustSignalProvider_Factory.create(androidZeroTrustSignalCollectorProvider, providePlayIntegritySignalCollectorProvider, provideTimeProvider));
      this.provideAuthenticatorSignalProvidersProvider = OktaModule_ProvideAuthenticatorSignalProvidersFactory.create(oktaModuleParam, provideTamperSignalProvider, androidZeroTrustSignalProvider);
      // This set, not provideAuthenticatorSignalProvidersProvider, is what the
      // AuthenticatorSdkUtil factory receives below.
      this.setOfIAuthenticatorSignalProvider = setOfIAuthenticatorSignalProviderBuilder(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      this.provideAppLifecycleStateObserverProvider = DoubleCheck.provider((Provider) OktaModule_ProvideAppLifecycleStateObserverFactory.create(oktaModuleParam));
      this.provideEnableUvRemediationProvider = FeatureKeysModule_ProvideEnableUvRemediationFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Single shared loader, given the global coroutine scope and the default dispatcher.
      this.wolfSslLoaderProvider = DoubleCheck.provider((Provider) WolfSslLoader_Factory.create(provideGlobalScopeProvider, provideDefaultDispatcherProvider));
      // The local provider2 is the same DelegateFactory object as the field, so the factories
      // below that take either one share the delegate set here.
      Provider<AuthenticatorSdkUtil> provider2 = this.provideAuthenticatorSdkUtilProvider;
      // Fills the AuthenticatorSdkUtil placeholder with a singleton built from 22 providers,
      // including the UV remediation and WolfSSL TLS 1.3 flags and the signal set from above.
      DelegateFactory.setDelegate(provider2, DoubleCheck.provider(OktaModule_ProvideAuthenticatorSdkUtilFactory.create(oktaModuleParam, contextProvider, oktaCryptoFactoryProvider, authenticatorEventListenerProvider, authenticatorStateChangeListenerProvider, provideOktaPushBindingProvider, provideOktaApplinksBindingProvider, setOfIAuthenticatorSignalProvider, provideTimeProvider, provideDeviceStoreProvider, providesDeviceInfoCollectorProvider, provideAppLifecycleStateObserverProvider, provideGlobalScopeProvider, provideDefaultDispatcherProvider, provideMainDispatcherProvider, provideOkHttpClientProvider, provideDeviceLogProvider, provideUserAgentProvider, provideLoopbackServerProvider, loopbackServerInfoFetcherProvider, provideEnableUvRemediationProvider, provideEnableWolfSslTls13Provider, wolfSslLoaderProvider)));
      Provider<UserVerificationUtil> provider3 = this.providerUserVerificationUtilProvider;
      // UserVerificationUtil takes provider2, so it reaches AuthenticatorSdkUtil through the same
      // shared singleton.
      DelegateFactory.setDelegate(provider3, DoubleCheck.provider(OktaModule_ProviderUserVerificationUtilFactory.create(oktaModuleParam, providesBiometricManagerProvider, providesKeyguardManagerProvider, provideApplicationContextProvider, alertDialogBuilderCreatorProvider, notificationGeneratorProvider, androidSystemActionsProvider, provideOsVersionIntProvider, provider2)));
      // Takes the EnrollmentsRepository placeholder, whose delegate is set a few steps later;
      // there is no DoubleCheck, so each get() builds a new helper.
      this.signedJwtGeneratorNotificationHelperProvider = SignedJwtGeneratorNotificationHelper_Factory.create(provideApplicationContextProvider, notificationBuilderProvider, providesNotificationManagerCompatProvider, provideEnrollmentsRepositoryProvider, provider3);
      // No DoubleCheck on this delegate, so each get() builds a new SignedJwtGenerator over the
      // key pair manager, enrollments, SDK utility, clock and RSA signature.
      DelegateFactory.setDelegate(signedJwtGeneratorProvider, SignedJwtGenerator_Factory.create(keyPairManagerProvider, signedJwtGeneratorNotificationHelperProvider, provideEnrollmentsRepositoryProvider, provideAuthenticatorSdkUtilProvider, provideOktaClockProvider, authenticatorEventListenerProvider, oktaRsaSignatureProvider));
      // Receives the SignedJwtGenerator placeholder just filled and the app instance id
      // placeholder, which is only filled further down.
      this.resetFactorClientProvider = ResetFactorClient_Factory.create(oKApiClientProvider, signedJwtGeneratorProvider, provideAppInstanceIdProvider);
      Provider<GcmDataStorage> provider5 = this.provideGcmDataStorageProvider;
      // resetFactorClientProvider must already be assigned by the previous statement; if these
      // steps were swapped, this factory would capture null instead of a provider.
      DelegateFactory.setDelegate(provider5, DoubleCheck.provider(DataModule_ProvideGcmDataStorageFactory.create(dataModuleParam, contextProvider, keyPairManagerProvider, resetFactorClientProvider, provideAuthenticatorDaoProvider)));
      Provider<EnrollmentsRepository> provider6 = this.provideEnrollmentsRepositoryProvider;
      // Closes the enrollments loop with a singleton that also uses the IO dispatcher and the user
      // verification placeholder held in provider3.
      DelegateFactory.setDelegate(provider6, DoubleCheck.provider(DataModule_ProvideEnrollmentsRepositoryFactory.create(dataModuleParam, provideAuthenticatorDaoProvider, provider5, provideAuthenticatorSdkUtilProvider, keyPairManagerProvider, resetFactorClientProvider, provideIoDispatcherProvider, provider3)));
      // No DoubleCheck, so every AnalyticsUtil get() builds a new instance over the shared
      // enrollments, SDK utility and Firebase providers.
      DelegateFactory.setDelegate(analyticsUtilProvider, AnalyticsUtil_Factory.create(provideFirebaseAnalyticsProvider, provideFirebaseRemoteConfigProvider, provideCommonPreferencesProvider, provider6, provideAuthenticatorSdkUtilProvider, provideDefaultCoroutineScopeProvider, provideApplicationContextProvider, appConfigManagerProvider));
      // The id is cached after the first get(), so AnalyticsUtil is built once for it and never
      // asked again.
      DelegateFactory.setDelegate(provideAppInstanceIdProvider, DoubleCheck.provider(OktaModule_ProvideAppInstanceIdFactory.create(oktaModuleParam, analyticsUtilProvider)));
      // No DoubleCheck: each get() makes a new FetchOrgSettingsUtil using the organization client,
      // the public key manager and the app instance id.
      DelegateFactory.setDelegate(provideFetchOrgSettingsUtilProvider, OktaModule_ProvideFetchOrgSettingsUtilFactory.create(oktaModuleParam, organizationClientProvider, provideDefaultDispatcherProvider, pubKeyManagerProvider, provideAppInstanceIdProvider));
      // Shared repository built on the DAO and the fetch utility; it is the first link back toward
      // FeatureChecker.
      DelegateFactory.setDelegate(provideOrgSettingsRepositoryProvider, DoubleCheck.provider(DataModule_ProvideOrgSettingsRepositoryFactory.create(dataModuleParam, provideAuthenticatorDaoProvider, provideFetchOrgSettingsUtilProvider)));
      // Assigned before the FeatureChecker delegate below so that factory captures this provider
      // rather than null.
      this.providesOrgSettingsFeatureCheckerProvider = DoubleCheck.provider((Provider) PublicFeaturesModule_ProvidesOrgSettingsFeatureCheckerFactory.create(publicFeaturesModuleParam, provideOrgSettingsRepositoryProvider, provideRemoteConfigFeatureCheckerProvider));
      Provider<FeatureChecker> provider7 = this.provideFeatureCheckerProvider;
      // Completing this placeholder closes both loops that pass through FeatureChecker: UV
      // remediation to AuthenticatorSdkUtil, and Play Integrity validity time.
      DelegateFactory.setDelegate(provider7, DoubleCheck.provider(PublicFeaturesModule_ProvideFeatureCheckerFactory.create(publicFeaturesModuleParam, providesOrgSettingsFeatureCheckerProvider)));
      // Captures provider7, so the flag comes from the single FeatureChecker instance.
      this.provideNtpTimeEnabledProvider = FeatureKeysModule_ProvideNtpTimeEnabledFactory.create(featureKeysModuleParam, provider7);
      Provider<OktaClock> provider8 = this.provideOktaClockProvider;
      // The clock delegate has no DoubleCheck; each get() combines the NTP flag and NTP provider
      // again.
      DelegateFactory.setDelegate(provider8, TimeModule_ProvideOktaClockFactory.create(timeModuleParam, provideNtpTimeEnabledProvider, provideNtpTimeProvider));
      // No DoubleCheck, so every get() returns a Date taken from a newly provided OktaClock.
      this.provideCurrentDateProvider = TimeModule_ProvideCurrentDateFactory.create(timeModuleParam, provider8);
      // Set last because it needs provideCurrentDateProvider, which is assigned in the step
      // before.
      DelegateFactory.setDelegate(challengeTrackerProvider, DoubleCheck.provider(ChallengeTracker_Factory.create(provideCurrentDateProvider, providesNotificationManagerCompatProvider)));
    }

    /**
     * Fills an AboutActivity's injected members and returns the same instance, so callers may
     * ignore the result. Setters run grouped by injector: SecureActivity, NotificationActivity,
     * ToolbarActivity, then AboutActivity. Most values are fetched now with get(), so every
     * DelegateFactory read here, such as the AuthenticatorSdkUtil one, must already have its
     * delegate or get() throws.
     */
    @CanIgnoreReturnValue
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      // Passes the Provider itself, not a DeviceClock, so the activity reads the clock each time
      // it needs the time.
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      // Singleton, so the activity shares the AuthenticatorSdkUtil instance held by every other
      // consumer.
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      // Also passed as a Provider, so the value is read when the activity asks for it, not at
      // injection.
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      // Passed as a Provider like the time and developer flag, while the app version beside it is
      // fetched now.
      AboutActivity_MembersInjector.injectCodeVersion(instance, provideApplicationVersionCodeProvider);
      AboutActivity_MembersInjector.injectAppVersion(instance, provideApplicationVersionProvider.get());
      AboutActivity_MembersInjector.injectRemoteConfigUtil(instance, provideRemoteConfigUtilProvider.get());
      AboutActivity_MembersInjector.injectTapThresholdCounterFactory(instance, tapThresholdCounterFactory());
      // Built through the analyticsUtil() helper at injection rather than read from
      // analyticsUtilProvider directly.
      AboutActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtil());
      AboutActivity_MembersInjector.injectAppConfigManager(instance, appConfigManager());
      // Reads provideDefaultDispatcherProvider2, a different field from the
      // provideDefaultDispatcherProvider used in initialize9.
      AboutActivity_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      return instance;
    }
  }
}
