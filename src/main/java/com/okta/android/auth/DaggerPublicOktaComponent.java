/*
 * Builds the application's dependency graph from one Android Context supplied at startup. A caller
 * gets a Factory from the static factory method, calls create with the application Context, and
 * receives a component whose implementation holds one Dagger Provider per binding. Consumers get
 * an instance by calling get on that Provider. Every module is built with no arguments inside
 * create, so the Context is the only outside input and every other value is derived within the
 * graph. Many fields share a Java type such as String, Boolean, Long or Context, so the field a
 * consumer is wired to decides which value it receives, not the type.
 */
package com.okta.android.auth;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.base.Optional;
import com.okta.android.analyticsframework.AnalyticsHandler;
import com.okta.android.analyticsframework.storage.AnalyticsDatabase;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.analytics.FirebaseAnalyticsProvider;
import com.okta.android.auth.analytics.LoopbackHealthCheckEventHandler;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.auth.AuthenticatorStateChangeListener;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.DeviceStaticInfoCollector;
import com.okta.android.auth.data.EmptyOrganizationCuller;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.FactorListOrderManager;
import com.okta.android.auth.data.database.DatabaseHelper;
import com.okta.android.auth.data.database.MigrationTableHelper;
import com.okta.android.auth.devicetransport.DeviceConnectionProvider;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.features.BuildFlavorFeatureChecker;
import com.okta.android.auth.features.DefaultFeatureChecker;
import com.okta.android.auth.features.FeatureChecker;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.framework.jobs.onetime.KillLoopbackJob;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseJob;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.framework.jobs.periodic.AnalyticsJob;
import com.okta.android.auth.framework.jobs.periodic.FetchAppUpgradeSettingsJob;
import com.okta.android.auth.framework.jobs.periodic.NightlyHealthCheckJob;
import com.okta.android.auth.framework.jobs.periodic.NtpTimeSyncJob;
import com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob;
import com.okta.android.auth.framework.jobs.periodic.PrepareAdpAppJob;
import com.okta.android.auth.logger.AndroidLogger;
import com.okta.android.auth.logger.CrashlyticsLogger;
import com.okta.android.auth.loopback.LoopbackServerInfoFetcher;
import com.okta.android.auth.loopback.LoopbackServerInitializer;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.networking.client.ChallengeResponseClient;
import com.okta.android.auth.networking.client.OVConfigurationClient;
import com.okta.android.auth.push.FirebaseMessagingWrapper;
import com.okta.android.auth.push.ForceUpgradeAlerter;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.push.challenge.ChallengeJwsParser;
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.security.AndroidIDPasswordGenerator;
import com.okta.android.auth.security.KeyPairHelperFallback;
import com.okta.android.auth.security.KeyPairHelperFips;
import com.okta.android.auth.security.KeyPairHelperHiddenAPI;
import com.okta.android.auth.security.KeyPairHelperPublicAPI;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.security.KeyStorePreJB;
import com.okta.android.auth.security.idx.CcjFipsSoftwareKeystore;
import com.okta.android.auth.security.idx.CcjKeyMaterialProvider;
import com.okta.android.auth.security.idx.CcjKeystoreConstants;
import com.okta.android.auth.security.idx.FipsDeviceKeyStore;
import com.okta.android.auth.security.idx.FipsDigitalSignatureProvider;
import com.okta.android.auth.security.idx.FipsEncryptionProvider;
import com.okta.android.auth.security.idx.KeystoreUtils;
import com.okta.android.auth.security.idx.OktaCryptoFactory;
import com.okta.android.auth.security.idx.OktaRsaSignature;
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustAdpInstallRequestHandler;
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustSignalProvider;
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil;
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;
import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector;
import com.okta.android.auth.security.unmanagedchecks.async.DigitalAiSignalCollector;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlowFactory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlow_Factory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlowFactory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlow_Factory;
import com.okta.android.auth.storage.AnalyticsDatabaseCreator;
import com.okta.android.auth.storage.AuthenticatorDatabase;
import com.okta.android.auth.storage.AuthenticatorDatabaseCreator;
import com.okta.android.auth.storage.Migration7To8;
import com.okta.android.auth.storage.dao.AuthenticatorDao;
import com.okta.android.auth.storage.roomagnosticdecryption.AliasAndEncryptedPasswordGetter;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.update.AppUpdateAvailabilityChecker;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BindingNameProvider;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.FetchOrgSettingsUtil;
import com.okta.android.auth.util.LogoLoadingUtils;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.OktaAppInitializationUtil;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;
import com.okta.android.auth.util.troubleshooter.DNSRebindDiagnostic;
import com.okta.android.auth.util.troubleshooter.LoopbackServerDiagnostic;
import com.okta.android.auth.util.troubleshooter.NetworkDiagnostic;
import com.okta.android.auth.util.troubleshooter.NotificationDiagnostic;
import com.okta.android.securedevicetransport.BondingManager;
import com.okta.android.security.SecurityModule;
import com.okta.android.security.keys.KeyUtils;
import com.okta.android.security.keys.keystore.storage.DbHandler;
import com.okta.android.storage.StorageFactory;
import com.okta.android.storage.api.DeviceStoreAnalyticsLog;
import com.okta.devices.api.log.DeviceLog;
import com.okta.devices.api.model.ApplicationConfig;
import com.okta.devices.api.security.DeviceKeyStore;
import com.okta.devices.device.signals.IAuthenticatorSignalProvider;
import com.okta.devices.encrypt.AESEncryptionProvider;
import com.okta.devices.loopback.model.EndPoint;
import com.okta.devices.signals.api.AsyncSignals;
import com.okta.devices.storage.api.DeviceStore;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.common.utilities.Clock;
import com.okta.lib.android.common.utilities.CommonUtil;
import com.okta.lib.android.networking.NetworkingModule;
import com.okta.lib.android.networking.api.external.client.OrganizationClient;
import com.okta.lib.android.networking.api.internal.client.AppUpgradeSettingsClient;
import com.okta.lib.android.networking.framework.client.OKApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Date;
import java.util.Set;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/*
 * Generated component that wires up the public Okta dependency graph: its factory
 * and the provider fields of the component implementation.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {
  /**
   * Returns a new Factory on every call. Factory has no fields, so any instance behaves the same
   * as any other, and calling this builds nothing; the graph is only created when create is
   * invoked on the result.
   */
  public static PublicOktaComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Implements the nested factory contract of PublicOktaComponent, so callers can depend on that
   * interface and never name this concrete class.
   */
  public static final class Factory implements PublicOktaComponent.Factory {
    /**
     * Takes no arguments and stores nothing; all input arrives through create.
     */
    public Factory() {
    }

    /**
     * Each call builds a brand-new component with its own fresh module instances, so two calls
     * produce two independent graphs that share no objects. A caller that needs one app-wide graph
     * must call this once and keep the returned component.
     */
    @Override
    public PublicOktaComponent create(Context applicationContext) {
      // Throws NullPointerException right away when the Context is null, before any module is
      // constructed, so the failure appears here and not later when some provider first uses the
      // Context.
      Preconditions.checkNotNull(applicationContext);
      // Every module is created here with its no-argument constructor and passed by position, with
      // the Context always last. Adding a module to the graph means instantiating it in this list
      // at the position the constructor's parameter list expects. Because nothing is cached across
      // calls, the modules built here belong only to the component returned by this call.
      return new PublicOktaComponentImpl(new CommonModule(), new ConstantsModule(), new DataModule(), new CoroutinesModule(), new AuditDatabaseModule(), new FeatureKeysModule(), new MobileWorkManagerModule(), new NetworkingModule(), new OktaModule(), new PublicFeaturesModule(), new SecurityModule(), new TimeModule(), new DeviceTransportModule(), applicationContext);
    }
  }

  /**
   * Holds the wired graph as public fields typed as Provider, or in two cases as a generated
   * factory, rather than as finished instances. Reading a field does not create the object; the
   * object comes from calling get on it. The fields are sorted by name in character-code order, so
   * capital letters sort before lower case; for example dNSRebindDiagnosticProvider comes before
   * databaseHelperProvider. A new field should be placed to keep that order.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    public Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

    public Provider<AmapiHandler> amapiHandlerProvider;

    public Provider<AnalyticsJob> analyticsJobProvider;

    public Provider<AnalyticsUtil> analyticsUtilProvider;

    public Provider<AndroidIDPasswordGenerator> androidIDPasswordGeneratorProvider;

    public Provider<AndroidSystemActions> androidSystemActionsProvider;

    public Provider<AndroidZeroTrustAdpInstallRequestHandler> androidZeroTrustAdpInstallRequestHandlerProvider;

    public Provider<AndroidZeroTrustSignalCollector> androidZeroTrustSignalCollectorProvider;

    public Provider<AndroidZeroTrustSignalProvider> androidZeroTrustSignalProvider;

    public Provider<AppConfigManager> appConfigManagerProvider;

    public Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

    /**
     * Wraps the app name in Guava Optional, so the value may be absent. Guava's Optional.get
     * throws IllegalStateException when it is absent, so consumers must check isPresent first.
     * This is a separate binding from provideAppNameProvider, which supplies a plain String.
     */
    public Provider<Optional<String>> appNameOptionalOfStringProvider;

    public Provider<AppStateTracker> appStateTrackerProvider;

    public Provider<AppUpdateAvailabilityChecker> appUpdateAvailabilityCheckerProvider;

    public Provider<AppUpgradeSettingsClient> appUpgradeSettingsClientProvider;

    public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

    public Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

    public Provider<AuthenticatorStateChangeListener> authenticatorStateChangeListenerProvider;

    public Provider<AztBottomSheetRemediationFlowFactory> aztBottomSheetRemediationFlowFactoryProvider;

    /**
     * This field holds the generated AztBottomSheetRemediationFlow_Factory type directly, not a
     * Provider wrapper, yet it still creates instances on demand. It is a separate binding from
     * aztBottomSheetRemediationFlowFactoryProvider, which supplies the
     * AztBottomSheetRemediationFlowFactory type; the two names differ only by the word Factory and
     * must not be confused.
     */
    public AztBottomSheetRemediationFlow_Factory aztBottomSheetRemediationFlowProvider;

    public Provider<AztNotificationRemediationFlowFactory> aztNotificationRemediationFlowFactoryProvider;

    /**
     * Follows the same pattern as the bottom-sheet flow above: it is typed as the generated
     * _Factory class and kept apart from aztNotificationRemediationFlowFactoryProvider, which
     * supplies AztNotificationRemediationFlowFactory.
     */
    public AztNotificationRemediationFlow_Factory aztNotificationRemediationFlowProvider;

    public Provider<BindingNameProvider> bindingNameProvider;

    public Provider<CcjKeystoreConstants> ccjKeystoreConstantsProvider;

    public Provider<ChallengeJwsParser> challengeJwsParserProvider;

    public Provider<ChallengeResponseClient> challengeResponseClientProvider;

    public Provider<ChallengeTracker> challengeTrackerProvider;

    public Provider<CommonUtil> commonUtilProvider;

    /**
     * One of three Context bindings, along with provideApplicationContextProvider and
     * provideApplicationContextProvider2. All three have type Context, so the compiler cannot
     * catch a consumer wired to the wrong one. The choice of field has to be made on purpose.
     */
    public Provider<Context> contextProvider;

    /**
     * The capital N makes this field sort ahead of databaseHelperProvider under character-code
     * ordering.
     */
    public Provider<DNSRebindDiagnostic> dNSRebindDiagnosticProvider;

    public Provider<DatabaseHelper> databaseHelperProvider;

    public Provider<DbHandler> dbHandlerProvider;

    public Provider<DefaultFeatureChecker> defaultFeatureCheckerProvider;

    public Provider<DeviceConnectionProvider> deviceConnectionProvider;

    public Provider<DeviceStaticInfoCollector> deviceStaticInfoCollectorProvider;

    public Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

    public Provider<DigitalAiSignalCollector> digitalAiSignalCollectorProvider;

    public Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider;

    public Provider<FetchAppUpgradeSettingsJob> fetchAppUpgradeSettingsJobProvider;

    public Provider<FipsDeviceKeyStore> fipsDeviceKeyStoreProvider;

    public Provider<FipsDigitalSignatureProvider> fipsDigitalSignatureProvider;

    public Provider<FipsEncryptionProvider> fipsEncryptionProvider;

    public Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

    public Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider;

    public Provider<ForceUpgradeAlerter> forceUpgradeAlerterProvider;

    public Provider<GcmController> gcmControllerProvider;

    /**
     * This field and hasUserReportedBugProvider both supply BooleanValue, and only their names
     * tell them apart. Swapping them would still compile but would read or write the other flag.
     */
    public Provider<BooleanValue> hasClearedAndroidJobProvider;

    public Provider<BooleanValue> hasUserReportedBugProvider;

    public Provider<KeyPairHelperFallback> keyPairHelperFallbackProvider;

    public Provider<KeyPairHelperFips> keyPairHelperFipsProvider;

    public Provider<KeyPairHelperHiddenAPI> keyPairHelperHiddenAPIProvider;

    public Provider<KeyPairHelperPublicAPI> keyPairHelperPublicAPIProvider;

    public Provider<KeyPairManager> keyPairManagerProvider;

    public Provider<KeyStorePreJB> keyStorePreJBProvider;

    public Provider<KeyUtils> keyUtilsProvider;

    public Provider<KillLoopbackJob> killLoopbackJobProvider;

    public Provider<LogoLoadingUtils> logoLoadingUtilsProvider;

    public Provider<LoopbackHealthCheckEventHandler> loopbackHealthCheckEventHandlerProvider;

    public Provider<LoopbackServerDiagnostic> loopbackServerDiagnosticProvider;

    public Provider<LoopbackServerInfoFetcher> loopbackServerInfoFetcherProvider;

    public Provider<LoopbackServerInitializer> loopbackServerInitializerProvider;

    public Provider<Migration7To8> migration7To8Provider;

    public Provider<MigrationTableHelper> migrationTableHelperProvider;

    public Provider<NetworkDiagnostic> networkDiagnosticProvider;

    public Provider<NightlyHealthCheckJob> nightlyHealthCheckJobProvider;

    public Provider<NotificationBuilderProvider> notificationBuilderProvider;

    public Provider<NotificationDiagnostic> notificationDiagnosticProvider;

    public Provider<NotificationGenerator> notificationGeneratorProvider;

    public Provider<NtpTimeSyncJob> ntpTimeSyncJobProvider;

    public Provider<NtpTimeUtil> ntpTimeUtilProvider;

    public Provider<OKApiClient> oKApiClientProvider;

    public Provider<OVConfigurationClient> oVConfigurationClientProvider;

    public Provider<OktaAppInitializationUtil> oktaAppInitializationUtilProvider;

    public Provider<OktaCryptoFactory> oktaCryptoFactoryProvider;

    public Provider<OktaRsaSignature> oktaRsaSignatureProvider;

    /**
     * This field and the two after it supply Guava Optionals for the HTTP client, socket factory
     * and trust manager. Any of them may be absent, so code that reads them must handle the empty
     * case instead of calling get without checking.
     */
    public Provider<Optional<OkHttpClient>> optionalOfOkHttpClientProvider;

    public Provider<Optional<SSLSocketFactory>> optionalOfSSLSocketFactoryProvider;

    public Provider<Optional<X509TrustManager>> optionalOfX509TrustManagerProvider;

    public Provider<OrgSettingsUpdateJob> orgSettingsUpdateJobProvider;

    public Provider<OrganizationClient> organizationClientProvider;

    public Provider<PrepareAdpAppJob> prepareAdpAppJobProvider;

    public Provider<AESEncryptionProvider> provideAESEncryptionProvider;

    public Provider<AliasAndEncryptedPasswordGetter> provideAliasAndEncryptedPasswordGetterProvider;

    /**
     * One of many Provider<Boolean> bindings, along with the provideEnable and
     * provideBugReportingUsageCheck fields. They are interchangeable by type, so each consumer
     * must be tied to its exact field. Get returns a boxed Boolean.
     */
    public Provider<Boolean> provideAllowApplinkForEnrollmentProvider;

    public Provider<AnalyticsDatabaseCreator> provideAnalyticsDatabaseCreatorProvider;

    /**
     * The analytics database is bound three ways: the database itself, its creator, and a
     * StorageFactory for it. A consumer can take a ready database or the factory that produces
     * one. The authenticator database below follows the same three-way pattern.
     */
    public Provider<AnalyticsDatabase> provideAnalyticsDatabaseProvider;

    public Provider<StorageFactory<AnalyticsDatabase>> provideAnalyticsDatabaseStorageFactoryProvider;

    public Provider<AnalyticsHandler> provideAnalyticsHandlerProvider;

    /**
     * One of many Provider<String> bindings, such as the Android ID, app instance ID, app name,
     * app version, bundle ID, device name and FCM sender ID. Because they share a type, the field
     * name is the only thing that separates them.
     */
    public Provider<String> provideAndroidIdProvider;

    public Provider<KeystoreUtils> provideAndroidKeystoreUtilsProvider;

    public Provider<AndroidLogger> provideAndroidLoggerProvider;

    public Provider<String> provideAppInstanceIdProvider;

    public Provider<AppLifecycleStateObserver> provideAppLifecycleStateObserverProvider;

    public Provider<String> provideAppNameProvider;

    public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    public Provider<String> provideAppVersionProvider;

    public Provider<ApplicationConfig> provideApplicationConfigProvider;

    public Provider<Context> provideApplicationContextProvider;

    /**
     * The suffix 2 keeps this field distinct from provideApplicationContextProvider, because both
     * bindings would otherwise get the same generated name. Both supply a Context.
     */
    public Provider<Context> provideApplicationContextProvider2;

    /**
     * The version code is an Integer, while provideApplicationVersionProvider and
     * provideAppVersionProvider supply Strings. These are three separate bindings, and only the
     * first is numeric.
     */
    public Provider<Integer> provideApplicationVersionCodeProvider;

    public Provider<String> provideApplicationVersionProvider;

    public Provider<AsyncSignals> provideAsyncSignalsProvider;

    public Provider<AuditDatabaseJob> provideAuditDatabaseJobProvider;

    public Provider<AuthenticatorDao> provideAuthenticatorDaoProvider;

    public Provider<AuthenticatorDatabaseCreator> provideAuthenticatorDatabaseCreatorProvider;

    public Provider<AuthenticatorDatabase> provideAuthenticatorDatabaseProvider;

    public Provider<StorageFactory<AuthenticatorDatabase>> provideAuthenticatorDatabaseStorageFactoryProvider;

    public Provider<AuthenticatorRepository> provideAuthenticatorRepositoryProvider;

    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    /**
     * Supplies a whole Set of signal providers in one get call, so consumers work through the
     * collection and must cope with an empty set rather than expecting a single provider.
     */
    public Provider<Set<IAuthenticatorSignalProvider>> provideAuthenticatorSignalProvidersProvider;

    /**
     * Long-typed, like provideCurrentTimeMillisProvider. The two are separate bindings that the
     * compiler would let a consumer swap, so the field must be chosen by name.
     */
    public Provider<Long> provideAztLoopbackMinTimeBetweenInstallRequestsProvider;

    public Provider<BondingManager> provideBondingManagerProvider;

    public Provider<Boolean> provideBugReportingUsageCheckProvider;

    public Provider<BuildFlavorFeatureChecker> provideBuildFlavorFeatureCheckerProvider;

    public Provider<String> provideBundleIdProvider;

    public Provider<CcjFipsSoftwareKeystore> provideCcjFipsSoftwareKeystoreProvider;

    public Provider<CcjKeyMaterialProvider> provideCcjKeyMaterialProvider;

    public Provider<ChallengeResponseProcessor> provideChallengeResponseProcessorProvider;

    public Provider<Clock> provideClockProvider;

    public Provider<CommonPreferences> provideCommonPreferencesProvider;

    public Provider<CrashlyticsLogger> provideCrashlyticsLoggerProvider;

    /**
     * The current time is bound both as a Date here and as a Long of milliseconds in the next
     * field. These are two separate bindings, and a consumer that needs both has to make two get
     * calls.
     */
    public Provider<Date> provideCurrentDateProvider;

    public Provider<Long> provideCurrentTimeMillisProvider;

    public Provider<CoroutineScope> provideDefaultCoroutineScopeProvider;

    public Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

    /**
     * The suffix 2 sets this DispatcherProvider binding apart from
     * provideDefaultDispatcherProvider above, which supplies a raw CoroutineDispatcher, even
     * though the two types differ.
     */
    public Provider<DispatcherProvider> provideDefaultDispatcherProvider2;

    public Provider<DeviceHealthCheckUtil> provideDeviceHealthCheckUtilProvider;

    public Provider<DeviceKeyStore> provideDeviceKeyStoreProvider;

    public Provider<DeviceLog> provideDeviceLogProvider;

    public Provider<String> provideDeviceNameProvider;

    /**
     * The device store is bound both as a StorageFactory and, in provideDeviceStoreProvider, as
     * the store itself. This matches the factory-plus-instance pattern used for the two databases.
     */
    public Provider<StorageFactory<DeviceStore>> provideDeviceStorageFactoryProvider;

    public Provider<DeviceStoreAnalyticsLog> provideDeviceStoreAnalyticsLogProvider;

    public Provider<DeviceStore> provideDeviceStoreProvider;

    public Provider<Boolean> provideEnableFirebaseAnalyticsProvider;

    public Provider<Boolean> provideEnableInstaBugProvider;

    public Provider<Boolean> provideEnableInstabugSurveyProvider;

    public Provider<Boolean> provideEnableIntegrityAnalyticsProvider;

    public Provider<Boolean> provideEnablePushChallengeResponseActivityProvider;

    public Provider<Boolean> provideEnablePushSdkIntegrationProvider;

    public Provider<Boolean> provideEnableUvRemediationProvider;

    public Provider<Boolean> provideEnableWolfSslTls13Provider;

    public Provider<Boolean> provideEnableWolfcryptProvider;

    public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;

    /**
     * Supplies the extra loopback endpoints as a Set, so a consumer must handle an empty set,
     * which means no extra endpoints.
     */
    public Provider<Set<EndPoint>> provideExtraLoopbackEndpointsProvider;

    public Provider<FactorListOrderManager> provideFactorListOrderManagerProvider;

    public Provider<String> provideFcmSenderIdProvider;

    public Provider<FeatureChecker> provideFeatureCheckerProvider;

    public Provider<FetchOrgSettingsUtil> provideFetchOrgSettingsUtilProvider;

    /**
     * A second CommonPreferences binding next to provideCommonPreferencesProvider. Both have the
     * same type, so the field a consumer is wired to decides which preferences it reads and
     * writes.
     */
    public Provider<CommonPreferences> provideFipsCommonPreferencesProvider;
  }
}
