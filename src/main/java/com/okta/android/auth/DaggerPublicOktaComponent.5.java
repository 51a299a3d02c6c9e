/*
 * Wires the app's object graph with Dagger. Each field of the component holds a Provider, and the
 * two initialize methods fill those fields by passing already-assigned providers into factory
 * objects, so a provider's get() pulls its dependencies through the providers it was built with.
 * Providers wrapped in DoubleCheck create their object once and then return the cached instance,
 * the SingleCheck one caches without locking, and bare factories call their module again on every
 * get(). initialize11 must run before initialize12, because initialize12 reads providers that
 * initialize11 assigns, such as the JWT clock and the push-challenge feature flag. Assigning the
 * fields builds nothing; objects are created only when a caller asks a provider.
 */
package com.okta.android.auth;
import android.content.Context;
import android.content.res.Resources;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.okta.android.analyticsframework.AnalyticsHandler;
import com.okta.android.analyticsframework.storage.AnalyticsDatabase;
import com.okta.android.auth.analytics.FirebaseAnalyticsProvider;
import com.okta.android.auth.analytics.FirebaseAnalyticsProvider_Factory;
import com.okta.android.auth.analytics.OktaAnalytics;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.constants.ConstantsModule_ProvideFipsKeystoreConstantsFactory;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.DataModule_ProvideAnalyticsDatabaseCreatorFactory;
import com.okta.android.auth.data.DataModule_ProvideAnalyticsDatabaseFactory;
import com.okta.android.auth.data.DataModule_ProvideAnalyticsDatabaseStorageFactoryFactory;
import com.okta.android.auth.data.DataModule_ProvideProtectionUAICommonPreferencesFactory;
import com.okta.android.auth.devicetransport.DeviceConnectionProvider_Factory;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.devicetransport.DeviceTransportModule_ProvideBondingManagerFactory;
import com.okta.android.auth.devicetransport.DeviceTransportModule_ProvideSecureDeviceMaterialProviderFactory;
import com.okta.android.auth.devicetransport.DeviceTransportModule_ProvidesBluetoothServerFactory;
import com.okta.android.auth.features.FeatureChecker;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.FeatureKeysModule_ProvideAllowApplinkForEnrollmentFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableFirebaseAnalyticsFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnablePushChallengeResponseActivityFactory;
import com.okta.android.auth.features.FeatureKeysModule_ProvideHideTotpWhenInactiveFactory;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.features.RemoteConfigFeatureChecker;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.logger.AndroidLogger;
import com.okta.android.auth.logger.CrashlyticsLogger;
import com.okta.android.auth.logger.InstabugLogger;
import com.okta.android.auth.logger.LocalLogManager;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.push.FirebaseMessagingWrapper;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.push.challenge.ChallengeJwsParser_Factory;
import com.okta.android.auth.push.challenge.ChallengeV1Parser_Factory;
import com.okta.android.auth.push.challenge.UserChallengeProcessor_Factory;
import com.okta.android.auth.security.UnlockKeystoreTask_Factory;
import com.okta.android.auth.security.idx.CcjKeystoreConstants;
import com.okta.android.auth.security.idx.FipsSoftwareKeystore;
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlowFactory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlowFactory_Impl;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlow_Factory;
import com.okta.android.auth.storage.AnalyticsDatabaseCreator;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.time.TimeModule_ProvideJwtClockFactory;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.OktaAppInitializationUtil;
import com.okta.android.auth.util.OktaAppInitializationUtil_Factory;
import com.okta.android.auth.util.OktaClock;
import com.okta.android.auth.util.RemoteConfigUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager_Factory;
import com.okta.android.auth.util.troubleshooter.DNSRebindDiagnostic;
import com.okta.android.auth.util.troubleshooter.LoopbackServerDiagnostic;
import com.okta.android.auth.util.troubleshooter.LoopbackServerDiagnostic_Factory;
import com.okta.android.auth.util.troubleshooter.NetworkDiagnostic;
import com.okta.android.auth.util.troubleshooter.NotificationDiagnostic;
import com.okta.android.auth.util.troubleshooter.NotificationDiagnostic_Factory;
import com.okta.android.auth.util.troubleshooter.TimeDiagnostic;
import com.okta.android.security.SecurityModule;
import com.okta.android.storage.StorageFactory;
import com.okta.android.storage.api.DeviceStoreAnalyticsLog;
import com.okta.android.storage.api.PassphraseStore;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.networking.NetworkingModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Timer;
import javax.net.ssl.SSLSocketFactory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Outer holder with no state of its own; it only nests PublicOktaComponentImpl.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {

  /**
   * Implements PublicOktaComponent by keeping one provider per binding in public fields, which the
   * initialize methods assign in dependency order; a field read before its initialize step has run
   * is still null, and a factory given that null keeps it.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    public Provider<AmapiHandler> amapiHandlerProvider;

    public Provider<AnalyticsUtil> analyticsUtilProvider;

    public Provider<AppConfigManager> appConfigManagerProvider;

    public Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

    public Provider<AppStateTracker> appStateTrackerProvider;

    public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

    public Provider<AztBottomSheetRemediationFlowFactory> aztBottomSheetRemediationFlowFactoryProvider;

    /**
     * Held as the concrete factory type rather than a Provider, because
     * AztBottomSheetRemediationFlowFactory_Impl.createFactoryProvider takes this factory directly
     * when initialize12 builds the AztBottomSheetRemediationFlowFactory binding.
     */
    public AztBottomSheetRemediationFlow_Factory aztBottomSheetRemediationFlowProvider;

    public Provider<CcjKeystoreConstants> ccjKeystoreConstantsProvider;

    /**
     * One of two Context bindings: the diagnostics, UAI preferences, handler, update-type and
     * challenge providers take this one, while analytics storage, the remediation flow and the
     * Bluetooth server take provideApplicationContextProvider, so changing which one a factory
     * receives changes the Context it is built with.
     */
    public Provider<Context> contextProvider;

    public Provider<DNSRebindDiagnostic> dNSRebindDiagnosticProvider;

    public Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

    public Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider;

    public Provider<GcmController> gcmControllerProvider;

    /**
     * Built in initialize11 from provideCommonPreferencesProvider and handed on to
     * OktaAppInitializationUtil.
     */
    public Provider<BooleanValue> hasClearedAndroidJobProvider;

    public Provider<LoopbackServerDiagnostic> loopbackServerDiagnosticProvider;

    public Provider<NetworkDiagnostic> networkDiagnosticProvider;

    public Provider<NotificationDiagnostic> notificationDiagnosticProvider;

    public Provider<NtpTimeUtil> ntpTimeUtilProvider;

    public Provider<OktaAppInitializationUtil> oktaAppInitializationUtilProvider;

    public Provider<AnalyticsDatabaseCreator> provideAnalyticsDatabaseCreatorProvider;

    public Provider<AnalyticsDatabase> provideAnalyticsDatabaseProvider;

    public Provider<StorageFactory<AnalyticsDatabase>> provideAnalyticsDatabaseStorageFactoryProvider;

    public Provider<AnalyticsHandler> provideAnalyticsHandlerProvider;

    public Provider<AndroidLogger> provideAndroidLoggerProvider;

    public Provider<Context> provideApplicationContextProvider;

    public Provider<AuthenticatorRepository> provideAuthenticatorRepositoryProvider;

    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    /**
     * Kept apart from provideProtectionUAICommonPreferencesProvider; the two fields carry
     * different CommonPreferences bindings, and the UAI id is read only through the other one.
     */
    public Provider<CommonPreferences> provideCommonPreferencesProvider;

    public Provider<CrashlyticsLogger> provideCrashlyticsLoggerProvider;

    public Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

    public Provider<DeviceStoreAnalyticsLog> provideDeviceStoreAnalyticsLogProvider;

    /**
     * Unscoped flag: each get() asks FeatureKeysModule again through
     * provideFeatureCheckerProvider, so this component never caches the answer; the same holds for
     * the other Boolean feature flags here.
     */
    public Provider<Boolean> provideEnableFirebaseAnalyticsProvider;

    public Provider<Boolean> provideEnablePushChallengeResponseActivityProvider;

    public Provider<String> provideFcmSenderIdProvider;

    public Provider<FeatureChecker> provideFeatureCheckerProvider;

    public Provider<FipsSoftwareKeystore> provideFipsSoftwareKeystoreProvider;

    public Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    public Provider<CoroutineScope> provideGlobalScopeProvider;

    public Provider<Boolean> provideHideTotpWhenInactiveProvider;

    public Provider<InstaBugReporter> provideInstaBugReporterProvider;

    public Provider<InstabugLogger> provideInstabugLoggerProvider;

    /**
     * Shared by the Crashlytics, Instabug and Android loggers, the analytics database and app
     * initialization.
     */
    public Provider<Boolean> provideIsDebugProvider;

    public Provider<Boolean> provideIsProtectedProvider;

    /**
     * Adapts provideOktaClockProvider to the JWT library's Clock type; it is assigned in
     * initialize11 and read by the challenge JWS parser in initialize12.
     */
    public Provider<io.jsonwebtoken.Clock> provideJwtClockProvider;

    public Provider<LocalLogManager> provideLocalFileLoggerProvider;

    public Provider<MobileWorkManager> provideMobileWorkManagerProvider;

    public Provider<OktaAnalytics> provideOktaAnalyticsProvider;

    public Provider<OktaClock> provideOktaClockProvider;

    public Provider<OkLog> provideOktaLoggerProvider;

    public Provider<PassphraseStore> providePassphraseStoreProvider;

    public Provider<CommonPreferences> provideProtectionUAICommonPreferencesProvider;

    public Provider<String> provideProtectionUAIIdProvider;

    public Provider<RemoteConfigFeatureChecker> provideRemoteConfigFeatureCheckerProvider;

    public Provider<RemoteConfigUtil> provideRemoteConfigUtilProvider;

    public Provider<Resources> provideResourcesProvider;

    public Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

    public Provider<ThemeUtil> provideThemeUtilProvider;

    public Provider<Timer> provideTimerProvider;

    public Provider<AppUpgradeSettingsUtil.UpgradeStatus> provideUpdateTypeProvider;

    public Provider<FirebaseCrashlytics> providesFirebaseCrashlyticsProvider;

    public Provider<TimeDiagnostic> timeDiagnosticProvider;

    /**
     * Assigns the diagnostics, logging, analytics and app-initialization providers. Each statement
     * may pass only providers that are already assigned, earlier in this method or before it runs,
     * because a factory keeps the reference it receives; moving a line above one of its inputs
     * would leave a null inside that factory.
     */
    private void initialize11(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context contextParam) {
      // Cached per component, so the diagnostics manager below always receives the same
      // notification and loopback checks.
      this.notificationDiagnosticProvider = DoubleCheck.provider(NotificationDiagnostic_Factory.create(contextProvider));
      this.loopbackServerDiagnosticProvider = DoubleCheck.provider(LoopbackServerDiagnostic_Factory.create(provideAuthenticatorSdkUtilProvider));
      // Must follow the two lines above. The manager receives the network, DNS-rebind, time,
      // notification and loopback diagnostics as providers, together with the global coroutine
      // scope and the default dispatcher.
      this.appLevelDiagnosticsManagerProvider = DoubleCheck.provider(AppLevelDiagnosticsManager_Factory.create(provideGlobalScopeProvider, provideDefaultDispatcherProvider, networkDiagnosticProvider, dNSRebindDiagnosticProvider, timeDiagnosticProvider, notificationDiagnosticProvider, loopbackServerDiagnosticProvider));
      // Passed to UserChallengeProcessor in initialize12, which is one reason that stage runs
      // after this one.
      this.provideEnablePushChallengeResponseActivityProvider = FeatureKeysModule_ProvideEnablePushChallengeResponseActivityFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Unscoped: every get() calls OktaModule again, so whether callers share one Timer depends
      // on the module, not on this component.
      this.provideTimerProvider = OktaModule_ProvideTimerFactory.create(oktaModuleParam);
      this.provideHideTotpWhenInactiveProvider = FeatureKeysModule_ProvideHideTotpWhenInactiveFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Reads through provideCommonPreferencesProvider, not through the UAI preferences created
      // further down.
      this.hasClearedAndroidJobProvider = OktaModule_HasClearedAndroidJobFactory.create(oktaModuleParam, provideCommonPreferencesProvider);
      // Left unscoped, yet passed to both the Crashlytics logger and app initialization.
      this.providesFirebaseCrashlyticsProvider = OktaModule_ProvidesFirebaseCrashlyticsFactory.create(oktaModuleParam);
      // Cached, so every consumer logs through one Crashlytics logger, built from the debug flag,
      // the Crashlytics instance, analytics util and app config.
      this.provideCrashlyticsLoggerProvider = DoubleCheck.provider(OktaModule_ProvideCrashlyticsLoggerFactory.create(oktaModuleParam, provideIsDebugProvider, providesFirebaseCrashlyticsProvider, analyticsUtilProvider, appConfigManagerProvider));
      this.provideInstabugLoggerProvider = DoubleCheck.provider(OktaModule_ProvideInstabugLoggerFactory.create(oktaModuleParam, provideIsDebugProvider, provideInstaBugReporterProvider));
      this.provideAndroidLoggerProvider = DoubleCheck.provider(OktaModule_ProvideAndroidLoggerFactory.create(oktaModuleParam, provideIsDebugProvider));
      // The three logger providers above must be set first; this one combines them with the local
      // file logger and app config into one cached OkLog.
      this.provideOktaLoggerProvider = DoubleCheck.provider(OktaModule_ProvideOktaLoggerFactory.create(oktaModuleParam, provideCrashlyticsLoggerProvider, provideInstabugLoggerProvider, provideAndroidLoggerProvider, provideLocalFileLoggerProvider, appConfigManagerProvider));
      // Start of the analytics storage chain: creator, then storage factory, then database, then
      // handler, with each step receiving the provider assigned just above it.
      this.provideAnalyticsDatabaseCreatorProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsDatabaseCreatorFactory.create(dataModuleParam));
      // Combines the application context, the device-store analytics log and the passphrase store
      // with the creator, and is cached so the component has one storage factory.
      this.provideAnalyticsDatabaseStorageFactoryProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsDatabaseStorageFactoryFactory.create(dataModuleParam, provideApplicationContextProvider, provideDeviceStoreAnalyticsLogProvider, providePassphraseStoreProvider, provideAnalyticsDatabaseCreatorProvider));
      // Cached, so all analytics users share one database object; it also takes the debug flag and
      // the remote-config feature checker.
      this.provideAnalyticsDatabaseProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsDatabaseFactory.create(dataModuleParam, provideApplicationContextProvider, provideAnalyticsDatabaseStorageFactoryProvider, provideIsDebugProvider, provideRemoteConfigFeatureCheckerProvider));
      // Unscoped over the cached database: each get() calls the module again, but every handler it
      // returns is given the same database provider.
      this.provideAnalyticsHandlerProvider = OktaModule_ProvideAnalyticsHandlerFactory.create(oktaModuleParam, provideAnalyticsDatabaseProvider);
      this.provideEnableFirebaseAnalyticsProvider = FeatureKeysModule_ProvideEnableFirebaseAnalyticsFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Gets the enable-analytics flag as a provider rather than as a value, so nothing is looked
      // up at this point.
      this.firebaseAnalyticsProvider = FirebaseAnalyticsProvider_Factory.create(provideFirebaseAnalyticsProvider, appConfigManagerProvider, provideEnableFirebaseAnalyticsProvider);
      // Joins the local analytics handler and the Firebase path into one cached OktaAnalytics;
      // both inputs must already be assigned above.
      this.provideOktaAnalyticsProvider = DoubleCheck.provider(OktaModule_ProvideOktaAnalyticsFactory.create(oktaModuleParam, analyticsUtilProvider, provideAnalyticsHandlerProvider, firebaseAnalyticsProvider));
      this.provideProtectionUAICommonPreferencesProvider = DoubleCheck.provider(DataModule_ProvideProtectionUAICommonPreferencesFactory.create(dataModuleParam, contextProvider));
      // The UAI id comes from its own preferences binding, which is built from contextProvider one
      // line earlier.
      this.provideProtectionUAIIdProvider = OktaModule_ProvideProtectionUAIIdFactory.create(oktaModuleParam, provideProtectionUAICommonPreferencesProvider);
      // Takes the largest set of inputs in this method, so it sits after the loggers, analytics,
      // UAI id and Crashlytics providers it uses; every other provider it receives, such as
      // gcmControllerProvider and appStateTrackerProvider, must also already be assigned when this
      // line runs.
      this.oktaAppInitializationUtilProvider = DoubleCheck.provider(OktaAppInitializationUtil_Factory.create(firebaseMessagingWrapperProvider, gcmControllerProvider, provideMobileWorkManagerProvider, provideSSLSocketFactoryProvider, appStateTrackerProvider, hasClearedAndroidJobProvider, provideAuthenticatorSdkUtilProvider, provideAuthenticatorRepositoryProvider, provideRemoteConfigUtilProvider, analyticsUtilProvider, provideFipsSoftwareKeystoreProvider, provideIsDebugProvider, ntpTimeUtilProvider, provideOktaLoggerProvider, provideOktaAnalyticsProvider, provideIsProtectedProvider, provideProtectionUAIIdProvider, providesFirebaseCrashlyticsProvider, provideThemeUtilProvider, provideGlobalScopeProvider, providePassphraseStoreProvider, appConfigManagerProvider));
      // The sender id is derived from Resources and cached after the first read.
      this.provideFcmSenderIdProvider = DoubleCheck.provider(OktaModule_ProvideFcmSenderIdFactory.create(oktaModuleParam, provideResourcesProvider));
      this.provideUpdateTypeProvider = OktaModule_ProvideUpdateTypeFactory.create(oktaModuleParam, contextProvider, appUpgradeSettingsUtilProvider);
      // Wraps the Okta clock as a JWT clock; initialize12 depends on this assignment being in
      // place.
      this.provideJwtClockProvider = TimeModule_ProvideJwtClockFactory.create(timeModuleParam, provideOktaClockProvider);
    }

    /**
     * Second stage, run after initialize11: assigns the push-challenge, remediation,
     * keystore-unlock, device-transport and FIPS providers, reading several fields that earlier
     * stage sets.
     */
    private void initialize12(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context contextParam) {
      // Builds challenge JWS parsing on the authenticator repository and provideJwtClockProvider,
      // which is why this stage must follow initialize11.
      this.challengeJwsParserProvider = ChallengeJwsParser_Factory.create(provideAuthenticatorRepositoryProvider, provideJwtClockProvider);
      this.provideHandlerProvider = OktaModule_ProvideHandlerFactory.create(oktaModuleParam, contextProvider);
      // SingleCheck caches the processor without locking, so concurrent first calls can each build
      // one before a single instance is stored and returned from then on.
      // ChallengeV1Parser_Factory.create() takes no inputs, while challengeJwsParserProvider and
      // provideHandlerProvider must be assigned on the lines above.
      this.userChallengeProcessorProvider = SingleCheck.provider(UserChallengeProcessor_Factory.create(contextProvider, appUpgradeSettingsUtilProvider, challengeJwsParserProvider, ChallengeV1Parser_Factory.create(), provideEnrollmentsRepositoryProvider, provideAuthenticatorRepositoryProvider, appStateTrackerProvider, challengeTrackerProvider, notificationBuilderProvider, provideClockProvider, provideHandlerProvider, provideEnablePushChallengeResponseActivityProvider));
      // The concrete flow factory gets the amapi handler and the application context, and the next
      // line wraps it into the AztBottomSheetRemediationFlowFactory binding, so this order must
      // stay.
      this.aztBottomSheetRemediationFlowProvider = AztBottomSheetRemediationFlow_Factory.create(amapiHandlerProvider, provideApplicationContextProvider);
      this.aztBottomSheetRemediationFlowFactoryProvider = AztBottomSheetRemediationFlowFactory_Impl.createFactoryProvider(aztBottomSheetRemediationFlowProvider);
      // Unscoped: each get() builds a new unlock task from the key pair manager and key data
      // storage providers.
      this.unlockKeystoreTaskProvider = UnlockKeystoreTask_Factory.create(keyPairManagerProvider, provideKeyDataStorageProvider);
      // Cached with no inputs, so the component holds a single device connection provider.
      this.deviceConnectionProvider = DoubleCheck.provider(DeviceConnectionProvider_Factory.create());
      this.providesBluetoothServerProvider = DoubleCheck.provider(DeviceTransportModule_ProvidesBluetoothServerFactory.create(deviceTransportModuleParam, provideApplicationContextProvider));
      // The bonding manager on the next line needs this secure material provider, which in turn
      // takes provideKeyMaterialProvider, so the two lines keep this order; both are cached once
      // per component.
      this.provideSecureDeviceMaterialProvider = DoubleCheck.provider(DeviceTransportModule_ProvideSecureDeviceMaterialProviderFactory.create(deviceTransportModuleParam, provideKeyMaterialProvider));
      this.provideBondingManagerProvider = DoubleCheck.provider(DeviceTransportModule_ProvideBondingManagerFactory.create(deviceTransportModuleParam, provideSecureDeviceMaterialProvider));
      this.provideAllowApplinkForEnrollmentProvider = FeatureKeysModule_ProvideAllowApplinkForEnrollmentFactory.create(featureKeysModuleParam, provideFeatureCheckerProvider);
      // Cached, so the FIPS loader is taken from OktaModule once per component.
      this.provideFipsLoaderProvider = DoubleCheck.provider(OktaModule_ProvideFipsLoaderFactory.create(oktaModuleParam));
      // Receives the wolfcrypt enable flag along with both the CCJ and wolfCrypt keystore
      // constants providers; it is unscoped, so ConstantsModule is called again on every get().
      this.provideFipsKeystoreConstantsProvider = ConstantsModule_ProvideFipsKeystoreConstantsFactory.create(constantsModuleParam, provideEnableWolfcryptProvider, ccjKeystoreConstantsProvider, wolfCryptKeystoreConstantsProvider);
    }
  }
}
