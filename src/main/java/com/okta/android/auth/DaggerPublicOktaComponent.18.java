/*
 * Wires the object graph behind PublicOktaComponent: the nested implementation holds the modules
 * and the Context in final fields, plus a set of Provider fields. Each factory method builds its
 * result in one of three ways: calling get() on those providers, calling other factory methods
 * here, or delegating to a module's static factory helper. Methods that use new or a module helper
 * return a fresh object on every call, so two calls never yield the same instance. Anything read
 * from a Provider field comes back however that provider supplies it. Calls flow downward; for
 * example, forceUpgradeAlerter() builds a gcmController(), which defers ChallengeResponseProcessor
 * creation through a lazy wrapper.
 */
package com.okta.android.auth;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.toolbox.BaseHttpStack;
import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.DeviceHealthViewModelCreatorImpl;
import com.okta.android.auth.activity.EnableUVController;
import com.okta.android.auth.activity.EnrollViewModelCreatorImpl;
import com.okta.android.auth.activity.FactorListViewModelCreatorImpl;
import com.okta.android.auth.activity.ManageAccountViewModelCreatorImpl;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModelCreatorImpl;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentResultController;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentStartController;
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticViewModelCreatorImpl;
import com.okta.android.auth.activity.troubleshooter.diagnostic.items.DiagnosticItemsCreatorImpl;
import com.okta.android.auth.analytics.LoopbackHealthCheckEventHandler;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.DataModule_ProvideCommonPreferencesFactory;
import com.okta.android.auth.data.EnrollmentManager;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.FactorListOrderManager;
import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.auth.data.database.DatabaseHelper;
import com.okta.android.auth.data.database.MigrationTableHelper;
import com.okta.android.auth.data.database.factor.PushTableDefinition;
import com.okta.android.auth.data.database.factor.TotpTableDefinition;
import com.okta.android.auth.data.database.keystorage.KeyTableDefinition;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.networking.client.ChallengeResponseClient;
import com.okta.android.auth.networking.client.GetPendingNotificationsClient;
import com.okta.android.auth.push.ForceUpgradeAlerter;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.push.GoogleApiAvailabilityWrapper;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.push.challenge.ChallengeJwsParser;
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.push.challenge.ChallengeV1Parser;
import com.okta.android.auth.security.KeyPairHelperFallback;
import com.okta.android.auth.security.KeyPairHelperFips;
import com.okta.android.auth.security.KeyPairHelperHiddenAPI;
import com.okta.android.auth.security.KeyPairHelperHiddenAPI_Factory;
import com.okta.android.auth.security.KeyPairHelperPublicAPI;
import com.okta.android.auth.security.KeyPairHelperPublicAPI_Factory;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.security.KeyStorePreJB;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.android.auth.security.idx.OktaCryptoFactory;
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil;
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;
import com.okta.android.auth.security.unmanagedchecks.async.DigitalAiSignalCollector;
import com.okta.android.auth.storage.Migration7To8;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.time.TimeModule_ProvideTimeProviderFactory;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BluetoothUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.FetchOrgSettingsUtil;
import com.okta.android.auth.util.LogoLoadingUtils;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.OIDCUtil;
import com.okta.android.auth.util.OidcOkHttpClient;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideDefaultCoroutineScopeFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideDefaultDispatcherFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideGlobalScopeFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideIoDispatcherFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideMainDispatcherFactory;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;
import com.okta.devices.api.device.DeviceInfoCollector;
import com.okta.devices.api.log.DeviceLog;
import com.okta.devices.api.model.ApplicationConfig;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.http.UserAgent;
import com.okta.devices.signals.api.AsyncSignals;
import com.okta.devices.storage.api.DeviceStore;
import com.okta.devices.storage.api.signals.SignalStore;
import com.okta.devices.time.NtpTimeProvider;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.common.CommonModule_ProvideApplicationContextFactory;
import com.okta.lib.android.networking.NetworkingModule;
import com.okta.lib.android.networking.NetworkingModule_ProvideApplicationContextFactory;
import com.okta.lib.android.networking.NetworkingModule_ProvideHttpStackNetworkClientFactory;
import com.okta.lib.android.networking.framework.client.OKApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Date;

import javax.crypto.Mac;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DaggerPublicOktaComponent {

    /**
     * Implements PublicOktaComponent by combining modules and providers. Only migration7To8 is
     * marked as an override; the other factory methods are public builders that any holder of this
     * class can call.
     */
    public static final class PublicOktaComponentImpl implements PublicOktaComponent {
        /**
         * Source of every dispatcher and coroutine scope used below. The IO, main and default
         * dispatchers and the global scope are fetched by passing this module to static helpers on
         * each call, not cached in this class.
         */
        public final CoroutinesModule coroutinesModule;

        /**
         * The one Context that every context-derived object starts from: both application-context
         * methods, handler, namedCommonPreferences, databaseHelper and notificationBuilderProvider
         * read it directly.
         */
        public final Context context;
        /**
         * Supplies values through its helper factories and, in asyncSignals, through a direct call
         * to provideAsyncSignals.
         */
        public final OktaModule oktaModule;
        /**
         * Read only by namedCommonPreferences, which databaseHelper and
         * hasPreviouslyEnrolledBooleanValue in turn depend on.
         */
        public final DataModule dataModule;
        /**
         * CommonModule and NetworkingModule each turn the same context field into an application
         * Context through their own helper.
         */
        public final CommonModule commonModule;
        public final NetworkingModule networkingModule;
        /**
         * Used only by deviceClock to adapt oktaClock() into a DeviceClock.
         */
        public final TimeModule timeModule;

        /**
         * Provider fields are not final and are not set in the shown code, so they must be
         * assigned before any method that reads them runs. Calling get() on an unassigned field
         * throws NullPointerException.
         */
        public Provider<AppStateTracker> appStateTrackerProvider;

        /**
         * These providers, together with the OkHttpClient, user agent and device info providers,
         * feed asyncSignals.
         */
        public Provider<ApplicationConfig> provideApplicationConfigProvider;
        public Provider<OktaCryptoFactory> oktaCryptoFactoryProvider;
        public Provider<DeviceStore> provideDeviceStoreProvider;
        public Provider<DeviceLog> provideDeviceLogProvider;
        public Provider<SignalStore> provideSignalStoreProvider;

        /**
         * Shared HTTP client read by oidcOkHttpClient and asyncSignals.
         */
        public Provider<OkHttpClient> provideOkHttpClientProvider;
        public Provider<UserAgent> provideUserAgentProvider;
        public Provider<ChallengeTracker> challengeTrackerProvider;
        /**
         * Its value is wrapped with Optional.of in baseHttpStack. That call throws
         * NullPointerException on null, so this provider must never yield null.
         */
        public Provider<String> provideAppNameProvider;
        public Provider<ChallengeResponseClient> challengeResponseClientProvider;
        public Provider<NotificationGenerator> notificationGeneratorProvider;
        public Provider<AuthenticatorRepository> provideAuthenticatorRepositoryProvider;
        public Provider<FactorListOrderManager> provideFactorListOrderManagerProvider;
        public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;
        public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;
        /**
         * Several Boolean, Long and Date providers are handed to constructors as Provider objects
         * rather than values. This lets the receiver read the current value each time it needs
         * one, instead of one value fixed at construction.
         */
        public Provider<Boolean> provideHideTotpWhenInactiveProvider;
        public Provider<Boolean> provideEnablePushSdkIntegrationProvider;
        public Provider<Date> provideCurrentDateProvider;
        public Provider<DeviceInfoCollector> providesDeviceInfoCollectorProvider;
        public Provider<PubKeyManager> pubKeyManagerProvider;
        public Provider<Boolean> provideIsProtectedProvider;
        public Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

        /**
         * Passed unread to LogoLoadingUtils, DatabaseHelper and MigrationTableHelper, so each can
         * sample the time when it needs it.
         */
        public Provider<Long> provideCurrentTimeMillisProvider;
        public Provider<UserVerificationUtil> providerUserVerificationUtilProvider;

        /**
         * Feeds keyPairHelperHiddenAPI together with provideKeyMaterialProvider.
         */
        public Provider<KeyStorePreJB> keyStorePreJBProvider;

        public Provider<KeyDataStorage> provideKeyDataStorageProvider;
        public Provider<KeyPairHelperFallback> keyPairHelperFallbackProvider;
        /**
         * Key material is read both by keyPairHelperHiddenAPI and by hmacSha1FipsMacMac.
         */
        public Provider<KeyMaterialProvider> provideKeyMaterialProvider;
        public Provider<KeyPairHelperFips> keyPairHelperFipsProvider;

        /**
         * Resolved once per ntpTimeUtil() call and handed to the new NtpTimeUtil.
         */
        public Provider<NtpTimeProvider> provideNtpTimeProvider;
        public Provider<MobileWorkManager> provideMobileWorkManagerProvider;
        public Provider<Long> provideRelativeTimeMillisProvider;
        public Provider<NotificationBuilderProvider> notificationBuilderProvider;
        public Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;
        public Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;
        public Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

        public Provider<BluetoothManager> providesBluetoothManagerProvider;
        public Provider<String> provideAppInstanceIdProvider;

        /**
         * Wrapped in DoubleCheck.lazy inside gcmController, so creating the processor waits until
         * first use. Per Dagger's Lazy, that happens at most once per wrapper, but every
         * gcmController() call makes a new wrapper.
         */
        public Provider<ChallengeResponseProcessor> provideChallengeResponseProcessorProvider;
        /**
         * Likewise wrapped lazily for ChallengeJwsParser, so the clock is not fetched until the
         * parser asks for it.
         */
        public Provider<io.jsonwebtoken.Clock> provideJwtClockProvider;
        /**
         * Resolved to a plain int when databaseHelper() runs, so the DatabaseHelper keeps the
         * value read at that moment.
         */
        public Provider<Integer> provideOsVersionIntProvider;
        public Provider<DeviceHealthCheckUtil> provideDeviceHealthCheckUtilProvider;
        public Provider<Boolean> provideIsDeveloperBuildProvider;
        /**
         * Used by enrollViewModelCreatorImpl in place of the coroutinesModule default dispatcher
         * helper that other methods call directly.
         */
        public Provider<DispatcherProvider> provideDefaultDispatcherProvider2;

        /**
         * Builds a new NtpTimeUtil per call. The relative-time provider goes in unread so elapsed
         * time can be sampled later, while the work manager, NTP provider and clock are resolved
         * now.
         */
        public NtpTimeUtil ntpTimeUtil() {
            return new NtpTimeUtil(provideMobileWorkManagerProvider.get(), provideNtpTimeProvider.get(), oktaClock(), provideRelativeTimeMillisProvider);
        }

        /**
         * Gathers the key pair helpers and key storage into a new KeyPairManager. The hidden-API
         * and public-API helpers are rebuilt on every call, while the fallback helper, the Fips
         * helper and the storage come from providers.
         */
        public KeyPairManager keyPairManager() {
            return new KeyPairManager(keyPairHelperFallbackProvider.get(), keyPairHelperHiddenAPI(), keyPairHelperPublicAPI(), keyPairHelperFipsProvider.get(), provideKeyDataStorageProvider.get());
        }

        /**
         * Resolves its repositories and utilities now but passes
         * provideHideTotpWhenInactiveProvider as a provider, so that flag is read when it is used.
         * The IO dispatcher comes straight from coroutinesModule.
         */
        public EnrollmentManager enrollmentManager() {
            return new EnrollmentManager(provideEnrollmentsRepositoryProvider.get(), appConfigManager(), provideAuthenticatorRepositoryProvider.get(), provideAuthenticatorSdkUtilProvider.get(), provideFactorListOrderManagerProvider.get(), providerUserVerificationUtilProvider.get(), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), provideHideTotpWhenInactiveProvider);
        }

        public NotificationBuilderProvider notificationBuilderProvider() {
            return new NotificationBuilderProvider(context);
        }

        /**
         * A new GoogleApiAvailabilityWrapper is made per call. Because the processor is lazily
         * wrapped, building a GcmController does not also build a ChallengeResponseProcessor and
         * the many inputs that method gathers.
         */
        public GcmController gcmController() {
            return new GcmController(new GoogleApiAvailabilityWrapper(), CoroutinesModule_ProvideGlobalScopeFactory.provideGlobalScope(coroutinesModule), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), DoubleCheck.lazy(provideChallengeResponseProcessorProvider));
        }

        /**
         * Creates three new table definition objects per call. The OS version and preferences are
         * fixed now, while the time stays behind its provider.
         */
        public DatabaseHelper databaseHelper() {
            return new DatabaseHelper(context, new TotpTableDefinition(), new PushTableDefinition(), new KeyTableDefinition(), provideOsVersionIntProvider.get(), namedCommonPreferences(), provideCurrentTimeMillisProvider);
        }

        /**
         * OIDCUtil gets a new OidcOkHttpClient that wraps the OkHttpClient from the provider.
         */
        public OIDCUtil oIDCUtil() {
            return new OIDCUtil(oidcOkHttpClient());
        }

        public OidcOkHttpClient oidcOkHttpClient() {
            return new OidcOkHttpClient(provideOkHttpClientProvider.get());
        }

        /**
         * Created by its factory from the KeyStorePreJB instance and the key material, then passed
         * through injectKeyPairHelperHiddenAPI before it is returned.
         */
        public KeyPairHelperHiddenAPI keyPairHelperHiddenAPI() {
            return injectKeyPairHelperHiddenAPI(KeyPairHelperHiddenAPI_Factory.newInstance(keyStorePreJBProvider.get(), provideKeyMaterialProvider.get()));
        }

        /**
         * Same pattern as the hidden-API helper: factory construction from
         * systemKeystoreKeyManager() and key storage, then injectKeyPairHelperPublicAPI.
         */
        public KeyPairHelperPublicAPI keyPairHelperPublicAPI() {
            return injectKeyPairHelperPublicAPI(KeyPairHelperPublicAPI_Factory.newInstance(systemKeystoreKeyManager(), provideKeyDataStorageProvider.get()));
        }

        /**
         * Assembles the client from a fresh OKApiClient, a fresh KeyPairManager and a new
         * ChallengeV1Parser. The app instance id is read once here, so the client keeps the string
         * value it had at this call.
         */
        public GetPendingNotificationsClient getPendingNotificationsClient() {
            return new GetPendingNotificationsClient(oKApiClient(), signedJwtGenerator(), provideAuthenticatorRepositoryProvider.get(), keyPairManager(), new ChallengeV1Parser(), provideAppInstanceIdProvider.get());
        }

        public ChallengeJwsParser challengeJwsParser() {
            return new ChallengeJwsParser(provideAuthenticatorRepositoryProvider.get(), DoubleCheck.lazy(provideJwtClockProvider));
        }

        /**
         * Combines volleyClient() and userAgentManager() into a new client on each call.
         */
        public OKApiClient oKApiClient() {
            return new OKApiClient(volleyClient(), userAgentManager());
        }

        public InlineEnrollmentDeciderViewModelCreatorImpl inlineEnrollmentDeciderViewModelCreatorImpl() {
            return new InlineEnrollmentDeciderViewModelCreatorImpl(application());
        }

        public EnrollViewModelCreatorImpl enrollViewModelCreatorImpl() {
            // Unlike the other view model creators, this one also takes the repository and the
            // dispatcher from provideDefaultDispatcherProvider2.
            return new EnrollViewModelCreatorImpl(application(), provideAuthenticatorRepositoryProvider.get(), provideDefaultDispatcherProvider2.get());
        }

        public FactorListViewModelCreatorImpl factorListViewModelCreatorImpl() {
            return new FactorListViewModelCreatorImpl(application());
        }

        public DeviceHealthViewModelCreatorImpl deviceHealthViewModelCreatorImpl() {
            // The default dispatcher here comes from coroutinesModule, not from
            // provideDefaultDispatcherProvider2.
            return new DeviceHealthViewModelCreatorImpl(application(), CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule), provideDeviceHealthCheckUtilProvider.get(), provideEnrollmentsRepositoryProvider.get());
        }

        public AsyncSignals asyncSignals() {
            // Passes eleven inputs directly to OktaModule.provideAsyncSignals. deviceClock() and
            // setOfSignalCollector() are built fresh, the IO dispatcher comes from
            // coroutinesModule, and the rest come from providers.
            return oktaModule.provideAsyncSignals(provideApplicationConfigProvider.get(), deviceClock(), provideDeviceStoreProvider.get(), provideOkHttpClientProvider.get(), oktaCryptoFactoryProvider.get(), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), provideUserAgentProvider.get(), provideDeviceLogProvider.get(), setOfSignalCollector(), providesDeviceInfoCollectorProvider.get(), provideSignalStoreProvider.get());
        }

        public ManageAccountViewModelCreatorImpl manageAccountViewModelCreatorImpl() {
            // Each call builds a new AsyncSignals through asyncSignals(), so separate creators
            // never share one.
            return new ManageAccountViewModelCreatorImpl(application(), asyncSignals());
        }

        public DiagnosticViewModelCreatorImpl diagnosticViewModelCreatorImpl() {
            // Pulls the widest set of inputs: ntpTimeUtil() and enrollmentManager() are built
            // fresh, both main and IO dispatchers are supplied, and the developer-build flag stays
            // a provider.
            return new DiagnosticViewModelCreatorImpl(application(), appLevelDiagnosticsManagerProvider.get(), providerUserVerificationUtilProvider.get(), ntpTimeUtil(), provideAuthenticatorSdkUtilProvider.get(), enrollmentManager(), provideEnrollmentsRepositoryProvider.get(), CoroutinesModule_ProvideMainDispatcherFactory.provideMainDispatcher(coroutinesModule), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), provideIsDeveloperBuildProvider);
        }

        public DiagnosticItemsCreatorImpl diagnosticItemsCreatorImpl() {
            return new DiagnosticItemsCreatorImpl(androidSystemActions(), alertDialogBuilderCreatorProvider.get(), providerUserVerificationUtilProvider.get(), provideIsDeveloperBuildProvider);
        }

        public LogoLoadingUtils logoLoadingUtils() {
            // The time provider is passed unread, while the PubKeyManager is resolved now.
            return new LogoLoadingUtils(provideCurrentTimeMillisProvider, pubKeyManagerProvider.get());
        }

        public InlineEnrollmentStartController inlineEnrollmentStartController() {
            // Both inline enrollment controllers are built only from resources().
            return new InlineEnrollmentStartController(resources());
        }

        public InlineEnrollmentResultController inlineEnrollmentResultController() {
            return new InlineEnrollmentResultController(resources());
        }

        public FetchOrgSettingsUtil fetchOrgSettingsUtil() {
            // Built through OktaModule's helper from organizationClient(), the default dispatcher,
            // the PubKeyManager and the app instance id as read at call time.
            return OktaModule_ProvideFetchOrgSettingsUtilFactory.provideFetchOrgSettingsUtil(oktaModule, organizationClient(), CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule), pubKeyManagerProvider.get(), provideAppInstanceIdProvider.get());
        }

        public BaseHttpStack baseHttpStack() {
            // Builds the Volley HTTP stack from oktaHttpClient() and the app name. Optional.of
            // requires a non-null name, so a null from provideAppNameProvider fails here.
            return NetworkingModule_ProvideHttpStackNetworkClientFactory.provideHttpStackNetworkClient(networkingModule, oktaHttpClient(), Optional.of(provideAppNameProvider.get()));
        }

        public ForceUpgradeAlerter forceUpgradeAlerter() {
            // Builds a new GcmController and NotificationBuilderProvider on each call, so the
            // alerter never shares them with other callers.
            return new ForceUpgradeAlerter(applicationContextContext(), notificationBuilderProvider(), providesNotificationManagerCompatProvider.get(), appStateTrackerProvider.get(), gcmController());
        }

        public ChallengeResponseProcessor challengeResponseProcessor() {
            // The date and push-integration flag go in as providers, so the processor can read the
            // current date and flag each time. The application Context comes from CommonModule and
            // the global scope from coroutinesModule.
            return OktaModule_ProvideChallengeResponseProcessorFactory.provideChallengeResponseProcessor(oktaModule, challengeTrackerProvider.get(), provideEnrollmentsRepositoryProvider.get(), notificationGeneratorProvider.get(), challengeResponseClientProvider.get(), provideAuthenticatorRepositoryProvider.get(), appStateTrackerProvider.get(), applicationContextContext(), provideCurrentDateProvider, CoroutinesModule_ProvideGlobalScopeFactory.provideGlobalScope(coroutinesModule), provideEnablePushSdkIntegrationProvider);
        }

        public EnableUVController enableUVController() {
            return new EnableUVController(providerUserVerificationUtilProvider.get());
        }

        public DigitalAiSignalCollector digitalAiSignalCollector() {
            // The protection flag and the SDK utility are resolved now; deviceClock() builds a
            // fresh clock adapter for this collector.
            return new DigitalAiSignalCollector(provideIsProtectedProvider.get(), digitalAISdkUtilProvider.get(), deviceClock());
        }

        public LoopbackHealthCheckEventHandler loopbackHealthCheckEventHandler() {
            // Uses a new default coroutine scope built for this call by
            // defaultCoroutineScopeCoroutineScope().
            return new LoopbackHealthCheckEventHandler(provideAuthenticatorSdkUtilProvider.get(), provideEnrollmentsRepositoryProvider.get(), defaultCoroutineScopeCoroutineScope(), applicationContextContext());
        }

        public Context applicationContextContext() {
            // Both application-context methods start from the same context field but go through
            // different module helpers.
            return CommonModule_ProvideApplicationContextFactory.provideApplicationContext(commonModule, context);
        }

        public Context applicationContextContext2() {
            return NetworkingModule_ProvideApplicationContextFactory.provideApplicationContext(networkingModule, context);
        }

        public BluetoothUtil bluetoothUtil() {
            // Combines the CommonModule application context with the BluetoothManager from its
            // provider.
            return OktaModule_ProvideBluetoothUtilFactory.provideBluetoothUtil(oktaModule, applicationContextContext(), providesBluetoothManagerProvider.get());
        }

        public FirebaseAnalytics firebaseAnalytics() {
            return OktaModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(oktaModule, applicationContextContext());
        }

        public CoroutineScope defaultCoroutineScopeCoroutineScope() {
            // The default dispatcher is fetched first and passed into the scope helper, so the
            // scope is built from the module's default dispatcher.
            return CoroutinesModule_ProvideDefaultCoroutineScopeFactory.provideDefaultCoroutineScope(coroutinesModule, CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule));
        }

        public Mac hmacSha1FipsMacMac() {
            // Each call asks OktaModule again for a Mac built from the key material rather than
            // reusing an earlier one.
            return OktaModule_ProvideHmacSha1FipsMacFactory.provideHmacSha1FipsMac(oktaModule, provideKeyMaterialProvider.get());
        }

        public Handler handler() {
            return OktaModule_ProvideHandlerFactory.provideHandler(oktaModule, context);
        }

        public BooleanValue hasPreviouslyEnrolledBooleanValue() {
            // Reads the flag through namedCommonPreferences(), the same preferences source that
            // databaseHelper uses.
            return OktaModule_ProvideHasPreviouslyEnrolledFactory.provideHasPreviouslyEnrolled(oktaModule, namedCommonPreferences());
        }

        public DeviceClock deviceClock() {
            // Adapts oktaClock() to the DeviceClock type through TimeModule. asyncSignals and
            // digitalAiSignalCollector each receive their own adapter.
            return TimeModule_ProvideTimeProviderFactory.provideTimeProvider(timeModule, oktaClock());
        }

        public CommonPreferences namedCommonPreferences() {
            // Every preferences consumer in this class obtains its CommonPreferences through this
            // call on dataModule with context.
            return DataModule_ProvideCommonPreferencesFactory.provideCommonPreferences(dataModule, context);
        }

        public MigrationTableHelper migrationTableHelper() {
            // Builds a new DatabaseHelper through databaseHelper(), so each MigrationTableHelper
            // works with its own helper object.
            return new MigrationTableHelper(databaseHelper(), provideCurrentTimeMillisProvider);
        }

        /**
         * Each call builds a migration with its own migrationTableHelper() and new table
         * definition objects, separate from the ones inside that helper's DatabaseHelper.
         */
        @Override
        public Migration7To8 migration7To8() {
            return new Migration7To8(migrationTableHelper(), new TotpTableDefinition(), new PushTableDefinition(), new KeyTableDefinition());
        }
    }
}
