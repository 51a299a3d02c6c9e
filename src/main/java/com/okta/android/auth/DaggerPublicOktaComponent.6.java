/*
 * Builds the dependency graph for the public component by creating one Dagger Provider per
 * dependency and storing it in a field, so each factory holds the providers of its own inputs.
 * Nothing is constructed while the initialize methods run: objects are made only when a get()
 * walks down the chain. For example, an OrganizationClient pulls the HTTP client, which pulls the
 * OkHttp client, the SSL socket factory, PubKeyManager and Resources. Providers wrapped in
 * DoubleCheck keep one instance for the component's life, while the rest call their factory or
 * module method on every get(). Each factory copies the field values it is given at creation, so a
 * field must be assigned before any statement that reads it; this fixes the order of the
 * statements and of the initialize methods.
 */
package com.okta.android.auth;
import android.content.Context;
import android.content.res.Resources;
import androidx.core.app.NotificationManagerCompat;
import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.auth.AppConfigManager_Factory;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.constants.ConstantsModule_ProvideIsDeveloperBuildFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideIsProtectedFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideSerialFactory;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.core.NotificationGenerator_Factory;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.DataModule_ProvideAuthenticatorDaoFactory;
import com.okta.android.auth.data.DataModule_ProvideAuthenticatorDatabaseCreatorFactory;
import com.okta.android.auth.data.DataModule_ProvideAuthenticatorDatabaseFactory;
import com.okta.android.auth.data.DataModule_ProvideAuthenticatorDatabaseStorageFactoryFactory;
import com.okta.android.auth.data.DataModule_ProvideKeyDataStorageFactory;
import com.okta.android.auth.data.DeviceStaticInfoCollector;
import com.okta.android.auth.data.DeviceStaticInfoCollector_Factory;
import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.auth.data.database.MigrationTableHelper;
import com.okta.android.auth.data.database.factor.PushTableDefinition_Factory;
import com.okta.android.auth.data.database.factor.TotpTableDefinition_Factory;
import com.okta.android.auth.data.database.keystorage.KeyTableDefinition_Factory;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.features.RemoteConfigFeatureChecker;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.push.ForceUpgradeAlerter;
import com.okta.android.auth.push.ForceUpgradeAlerter_Factory;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.push.NotificationBuilderProvider_Factory;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.security.AndroidIDPasswordGenerator;
import com.okta.android.auth.security.AndroidIDPasswordGenerator_Factory;
import com.okta.android.auth.security.KeyPairHelperFallback;
import com.okta.android.auth.security.KeyPairHelperFallback_Factory;
import com.okta.android.auth.security.KeyPairHelperHiddenAPI;
import com.okta.android.auth.security.KeyPairHelperHiddenAPI_Factory;
import com.okta.android.auth.security.KeyPairHelperPublicAPI;
import com.okta.android.auth.security.KeyPairHelperPublicAPI_Factory;
import com.okta.android.auth.security.KeyStorePreJB;
import com.okta.android.auth.security.KeyStorePreJB_Factory;
import com.okta.android.auth.security.KeyStoreWrapper_Factory;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.security.PubKeyManager_Factory;
import com.okta.android.auth.security.SerialPasswordGenerator;
import com.okta.android.auth.security.SerialPasswordGenerator_Factory;
import com.okta.android.auth.security.SslContextProvider;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.android.auth.storage.AuthenticatorDatabase;
import com.okta.android.auth.storage.AuthenticatorDatabaseCreator;
import com.okta.android.auth.storage.Migration7To8;
import com.okta.android.auth.storage.Migration7To8_Factory;
import com.okta.android.auth.storage.dao.AuthenticatorDao;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.time.TimeModule_ProvideClockFactory;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.OktaClock;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideDefaultDispatcherFactory;
import com.okta.android.security.SecurityModule;
import com.okta.android.security.SecurityModule_ProvideKeyDbFactory;
import com.okta.android.security.SecurityModule_ProvideKeyMetadataDaoFactory;
import com.okta.android.security.SecurityModule_ProvideSystemKeyManagerFactory;
import com.okta.android.security.keys.KeyManager;
import com.okta.android.security.keys.KeyUtils;
import com.okta.android.security.keys.KeyUtils_Factory;
import com.okta.android.security.keys.keystore.SystemKeyManager23;
import com.okta.android.security.keys.keystore.SystemKeyManager23_Factory;
import com.okta.android.security.keys.keystore.storage.DbHandler;
import com.okta.android.security.keys.keystore.storage.DbHandler_Factory;
import com.okta.android.security.keys.keystore.storage.KeyDatabase;
import com.okta.android.security.keys.keystore.storage.KeyMetadataDao;
import com.okta.android.storage.StorageFactory;
import com.okta.android.storage.api.DeviceStoreAnalyticsLog;
import com.okta.android.storage.api.PassphraseStore;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.common.utilities.Clock;
import com.okta.lib.android.common.utilities.CommonUtil;
import com.okta.lib.android.common.utilities.CommonUtil_Factory;
import com.okta.lib.android.networking.NetworkingModule;
import com.okta.lib.android.networking.NetworkingModule_ProvideGsonFactory;
import com.okta.lib.android.networking.NetworkingModule_ProvideHttpClientFactory;
import com.okta.lib.android.networking.api.external.client.OrganizationClient;
import com.okta.lib.android.networking.api.external.client.OrganizationClient_Factory;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.utility.UserAgentManager;
import com.okta.lib.android.networking.utility.UserAgentManager_Factory;
import com.wolfssl.provider.jsse.WolfSSLProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

/**
 * Holder for the generated component implementation; it keeps no state of its own.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {
  /**
   * Keeps the whole provider graph in fields that the initialize methods fill in sequence.
   * initialize2 must run before initialize3, because initialize3 reads providers that initialize2
   * assigns, such as provideAuthenticatorDaoProvider.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    /**
     * Application context source for the database, storage, Android ID, serial, analytics and
     * notification-manager providers. It must be set before initialize2, because factories copy
     * this reference when they are created.
     */
    public Provider<Context> provideApplicationContextProvider;

    public Provider<DeviceStoreAnalyticsLog> provideDeviceStoreAnalyticsLogProvider;

    public Provider<PassphraseStore> providePassphraseStoreProvider;

    /**
     * Read when migration7To8Provider is created, so it must already hold its provider when
     * initialize2 starts; assigning it afterwards would not reach that factory.
     */
    public Provider<MigrationTableHelper> migrationTableHelperProvider;

    public Provider<Migration7To8> migration7To8Provider;

    public Provider<AuthenticatorDatabaseCreator> provideAuthenticatorDatabaseCreatorProvider;

    public Provider<StorageFactory<AuthenticatorDatabase>> provideAuthenticatorDatabaseStorageFactoryProvider;

    /**
     * Debug flag read by the database, developer-build, OkHttp client and AppConfigManager
     * providers; all of them capture it during initialization, so it must be set first.
     */
    public Provider<Boolean> provideIsDebugProvider;

    /**
     * Combined with the debug flag only by the developer-build provider.
     */
    public Provider<Boolean> provideIsSandboxProvider;

    public Provider<RemoteConfigFeatureChecker> provideRemoteConfigFeatureCheckerProvider;

    public Provider<AuthenticatorDatabase> provideAuthenticatorDatabaseProvider;

    public Provider<AuthenticatorDao> provideAuthenticatorDaoProvider;

    public Provider<Resources> provideResourcesProvider;

    public Provider<AppStateTracker> appStateTrackerProvider;

    public Provider<NotificationGenerator> notificationGeneratorProvider;

    public Provider<Boolean> provideIsDeveloperBuildProvider;

    public Provider<Boolean> provideIsProtectedProvider;

    public Provider<PubKeyManager> pubKeyManagerProvider;

    public Provider<WolfSSLProvider> provideWolfSslProvider;

    /**
     * Passed to the SSL context provider together with the WolfSSL provider, so it must be
     * assigned before that provider is created.
     */
    public Provider<Boolean> provideEnableWolfcryptProvider;

    public Provider<SslContextProvider> provideSslContextProvider;

    public Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

    public Provider<Optional<SSLSocketFactory>> optionalOfSSLSocketFactoryProvider;

    public Provider<X509TrustManager> provideTrustManagerProvider;

    public Provider<Optional<X509TrustManager>> optionalOfX509TrustManagerProvider;

    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<Optional<OkHttpClient>> optionalOfOkHttpClientProvider;

    public Provider<OktaHttpClient> provideHttpClientProvider;

    public Provider<UserAgentManager> userAgentManagerProvider;

    public Provider<Gson> provideGsonProvider;

    public Provider<OrganizationClient> organizationClientProvider;

    public Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

    public Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    public Provider<String> provideAndroidIdProvider;

    public Provider<DeviceStaticInfoCollector> deviceStaticInfoCollectorProvider;

    public Provider<AndroidIDPasswordGenerator> androidIDPasswordGeneratorProvider;

    public Provider<String> provideSerialProvider;

    public Provider<SerialPasswordGenerator> serialPasswordGeneratorProvider;

    /**
     * A separate Context source from provideApplicationContextProvider. Resources, the
     * notification generator, the user agent, CommonUtil, the key database, the app config and the
     * notification builder read this one, so replacing one field leaves the other field's
     * consumers unchanged.
     */
    public Provider<Context> contextProvider;

    public Provider<SystemKeyManager23> systemKeyManager23Provider;

    public Provider<KeyPairHelperFallback> keyPairHelperFallbackProvider;

    /**
     * Shared by the Android ID and serial password generators and by the fallback and hidden-API
     * key pair helpers, which capture it in initialize3; it must be assigned before that method
     * runs.
     */
    public Provider<KeyMaterialProvider> provideKeyMaterialProvider;

    public Provider<KeyDatabase> provideKeyDbProvider;

    public Provider<KeyMetadataDao> provideKeyMetadataDaoProvider;

    public Provider<KeyStorePreJB> keyStorePreJBProvider;

    public Provider<KeyPairHelperHiddenAPI> keyPairHelperHiddenAPIProvider;

    public Provider<CommonUtil> commonUtilProvider;

    public Provider<KeyUtils> keyUtilsProvider;

    public Provider<Clock> provideClockProvider;

    /**
     * Source for the Clock binding that initialize3 builds for SystemKeyManager23.
     */
    public Provider<OktaClock> provideOktaClockProvider;

    /**
     * Read by the device info collector and the fallback key pair helper, which are both created
     * in initialize3.
     */
    public Provider<CommonPreferences> provideCommonPreferencesProvider;

    public Provider<DbHandler> dbHandlerProvider;

    public Provider<KeyManager> provideSystemKeyManagerProvider;

    public Provider<KeyDataStorage> provideKeyDataStorageProvider;

    public Provider<KeyPairHelperPublicAPI> keyPairHelperPublicAPIProvider;

    public Provider<AppConfigManager> appConfigManagerProvider;

    public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

    public Provider<NotificationBuilderProvider> notificationBuilderProvider;

    public Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

    public Provider<GcmController> gcmControllerProvider;

    public Provider<ForceUpgradeAlerter> forceUpgradeAlerterProvider;

    public Provider<ChallengeTracker> challengeTrackerProvider;

    /**
     * Wires the database, notification, TLS and networking providers. Every module is passed in,
     * but only the data, Okta, constants, networking and coroutines modules are read here;
     * statements follow their dependencies, so each provider is created after everything it takes.
     */
    private void initialize2(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context contextParam) {
      // Unscoped, so each get() builds a new Migration7To8 with new table definitions. The cached
      // creator on the next line takes one when it is first built and keeps it.
      this.migration7To8Provider = Migration7To8_Factory.create(migrationTableHelperProvider, TotpTableDefinition_Factory.create(), PushTableDefinition_Factory.create(), KeyTableDefinition_Factory.create());
      this.provideAuthenticatorDatabaseCreatorProvider = DoubleCheck.provider(DataModule_ProvideAuthenticatorDatabaseCreatorFactory.create(dataModuleParam, migration7To8Provider));
      // The storage factory captures the context, analytics log, passphrase store and creator
      // providers, and is cached so the database shares one storage factory.
      this.provideAuthenticatorDatabaseStorageFactoryProvider = DoubleCheck.provider(DataModule_ProvideAuthenticatorDatabaseStorageFactoryFactory.create(dataModuleParam, provideApplicationContextProvider, provideDeviceStoreAnalyticsLogProvider, providePassphraseStoreProvider, provideAuthenticatorDatabaseCreatorProvider));
      // The cached database captures the remote config checker and debug flag now, so those fields
      // must be set before initialize2.
      this.provideAuthenticatorDatabaseProvider = DoubleCheck.provider(DataModule_ProvideAuthenticatorDatabaseFactory.create(dataModuleParam, provideApplicationContextProvider, provideAuthenticatorDatabaseStorageFactoryProvider, provideIsDebugProvider, provideRemoteConfigFeatureCheckerProvider));
      // One cached DAO over the single cached database. Key data storage in initialize3 is built
      // on this DAO, so key data and authenticator data go through the same database instance.
      this.provideAuthenticatorDaoProvider = DoubleCheck.provider(DataModule_ProvideAuthenticatorDaoFactory.create(dataModuleParam, provideAuthenticatorDatabaseProvider));
      // Unscoped: the module's resources method runs on each get(); PubKeyManager is the consumer
      // wired here.
      this.provideResourcesProvider = OktaModule_ProvideResourcesFactory.create(oktaModuleParam, contextProvider);
      // One cached tracker, shared by the notification generator and the ForceUpgradeAlerter so
      // both see the same app state.
      this.appStateTrackerProvider = DoubleCheck.provider(AppStateTracker_Factory.create());
      this.notificationGeneratorProvider = DoubleCheck.provider(NotificationGenerator_Factory.create(contextProvider, appStateTrackerProvider));
      // Derived from the debug and sandbox providers, which must both be assigned before this
      // line.
      this.provideIsDeveloperBuildProvider = DoubleCheck.provider(ConstantsModule_ProvideIsDeveloperBuildFactory.create(constantsModuleParam, provideIsDebugProvider, provideIsSandboxProvider));
      this.provideIsProtectedProvider = DoubleCheck.provider(ConstantsModule_ProvideIsProtectedFactory.create(constantsModuleParam));
      // Cached, so the SSL socket factory and the trust manager are built from the same
      // PubKeyManager instance.
      this.pubKeyManagerProvider = DoubleCheck.provider(PubKeyManager_Factory.create(provideResourcesProvider, notificationGeneratorProvider, provideIsDeveloperBuildProvider, provideIsProtectedProvider));
      this.provideWolfSslProvider = DoubleCheck.provider(OktaModule_ProvideWolfSslProviderFactory.create(oktaModuleParam));
      // The SSL context provider depends on the WolfSSL provider and the enable flag; the socket
      // factory below combines it with PubKeyManager.
      this.provideSslContextProvider = DoubleCheck.provider(OktaModule_ProvideSslContextProviderFactory.create(oktaModuleParam, provideWolfSslProvider, provideEnableWolfcryptProvider));
      this.provideSSLSocketFactoryProvider = DoubleCheck.provider(OktaModule_ProvideSSLSocketFactoryFactory.create(oktaModuleParam, pubKeyManagerProvider, provideSslContextProvider));
      // Wraps each value in a present Guava Optional, so the networking module's optional inputs
      // receive the bindings built here.
      this.optionalOfSSLSocketFactoryProvider = PresentGuavaOptionalInstanceProvider.presentOptionalProvider(provideSSLSocketFactoryProvider);
      // Unscoped trust manager: each get() calls the module again. The cached OkHttp client takes
      // one when it is built, and the Optional wrapper asks again each time the HTTP client is
      // built.
      this.provideTrustManagerProvider = OktaModule_ProvideTrustManagerFactory.create(oktaModuleParam, pubKeyManagerProvider);
      this.optionalOfX509TrustManagerProvider = PresentGuavaOptionalInstanceProvider.presentOptionalProvider(provideTrustManagerProvider);
      // Cached client built from the debug flag, the socket factory and the trust manager; after
      // its first get(), later calls return the same instance.
      this.provideOkHttpClientProvider = DoubleCheck.provider(OktaModule_ProvideOkHttpClientFactory.create(oktaModuleParam, provideIsDebugProvider, provideSSLSocketFactoryProvider, provideTrustManagerProvider));
      this.optionalOfOkHttpClientProvider = PresentGuavaOptionalInstanceProvider.presentOptionalProvider(provideOkHttpClientProvider);
      // Unscoped, so every OrganizationClient get() produces an HTTP client from the three
      // Optionals; the OkHttp client inside stays shared because its provider is cached.
      this.provideHttpClientProvider = NetworkingModule_ProvideHttpClientFactory.create(networkingModuleParam, optionalOfSSLSocketFactoryProvider, optionalOfX509TrustManagerProvider, optionalOfOkHttpClientProvider);
      this.userAgentManagerProvider = UserAgentManager_Factory.create(contextProvider);
      this.provideGsonProvider = NetworkingModule_ProvideGsonFactory.create(networkingModuleParam);
      // OrganizationClient is unscoped: each request builds a new client with a new user agent
      // manager and Gson from their unscoped providers.
      this.organizationClientProvider = OrganizationClient_Factory.create(provideHttpClientProvider, userAgentManagerProvider, provideGsonProvider);
      // Unscoped: the coroutines module is asked for the default dispatcher on every get().
      this.provideDefaultDispatcherProvider = CoroutinesModule_ProvideDefaultDispatcherFactory.create(coroutinesModuleParam);
      // Analytics comes from the application context source, not contextProvider.
      this.provideFirebaseAnalyticsProvider = OktaModule_ProvideFirebaseAnalyticsFactory.create(oktaModuleParam, provideApplicationContextProvider);
    }

    /**
     * Wires the device identity, password, key storage and key manager providers and creates the
     * DelegateFactory placeholders. It relies on initialize2 having set
     * provideAuthenticatorDaoProvider and on fields such as provideKeyMaterialProvider,
     * provideCommonPreferencesProvider and provideOktaClockProvider already holding providers.
     */
    private void initialize3(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam, final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam, final SecurityModule securityModuleParam,
        final TimeModule timeModuleParam, final DeviceTransportModule deviceTransportModuleParam,
        final Context contextParam) {
      // Start of the Android ID chain: the collector reads preferences and context, the Android ID
      // is derived from it, and the password generator uses that ID with key material; all three
      // are cached.
      this.deviceStaticInfoCollectorProvider = DoubleCheck.provider(DeviceStaticInfoCollector_Factory.create(provideApplicationContextProvider, provideCommonPreferencesProvider));
      this.provideAndroidIdProvider = DoubleCheck.provider(OktaModule_ProvideAndroidIdFactory.create(oktaModuleParam, deviceStaticInfoCollectorProvider));
      this.androidIDPasswordGeneratorProvider = DoubleCheck.provider(AndroidIDPasswordGenerator_Factory.create(provideApplicationContextProvider, provideAndroidIdProvider, provideKeyMaterialProvider));
      // The serial value is cached once per component, and the serial-based password generator
      // keeps the same structure as the Android ID generator.
      this.provideSerialProvider = DoubleCheck.provider(ConstantsModule_ProvideSerialFactory.create(constantsModuleParam));
      this.serialPasswordGeneratorProvider = DoubleCheck.provider(SerialPasswordGenerator_Factory.create(provideApplicationContextProvider, provideSerialProvider, provideKeyMaterialProvider));
      // Key data storage sits on the shared authenticator DAO, so each key pair helper below
      // writes through the same database.
      this.provideKeyDataStorageProvider = DoubleCheck.provider(DataModule_ProvideKeyDataStorageFactory.create(dataModuleParam, provideAuthenticatorDaoProvider));
      // The fallback helper gets both password generators, a new KeyStoreWrapper factory, key
      // material and the shared key data storage; being cached, it holds one instance of each for
      // its lifetime.
      this.keyPairHelperFallbackProvider = DoubleCheck.provider(KeyPairHelperFallback_Factory.create(provideApplicationContextProvider, provideCommonPreferencesProvider, KeyStoreWrapper_Factory.create(), androidIDPasswordGeneratorProvider, serialPasswordGeneratorProvider, provideKeyMaterialProvider, provideKeyDataStorageProvider));
      this.keyStorePreJBProvider = DoubleCheck.provider(KeyStorePreJB_Factory.create());
      // The helper is unscoped, but its KeyStorePreJB is cached, so every helper instance shares
      // one key store object.
      this.keyPairHelperHiddenAPIProvider = KeyPairHelperHiddenAPI_Factory.create(keyStorePreJBProvider, provideKeyMaterialProvider, provideKeyDataStorageProvider);
      this.commonUtilProvider = CommonUtil_Factory.create(contextProvider);
      this.keyUtilsProvider = KeyUtils_Factory.create(commonUtilProvider);
      // Clock is bound through the OktaClock provider, so the field holding it must be set before
      // this line.
      this.provideClockProvider = TimeModule_ProvideClockFactory.create(timeModuleParam, provideOktaClockProvider);
      // The key database is cached, its metadata DAO is unscoped, and the DbHandler over that DAO
      // is cached again, so SystemKeyManager23 instances share one handler and one database.
      this.provideKeyDbProvider = DoubleCheck.provider(SecurityModule_ProvideKeyDbFactory.create(securityModuleParam, contextProvider));
      this.provideKeyMetadataDaoProvider = SecurityModule_ProvideKeyMetadataDaoFactory.create(securityModuleParam, provideKeyDbProvider);
      this.dbHandlerProvider = DoubleCheck.provider(DbHandler_Factory.create(provideKeyMetadataDaoProvider));
      // Unscoped: each get() builds a new SystemKeyManager23 from new KeyUtils and CommonUtil
      // objects, which both read contextProvider.
      this.systemKeyManager23Provider = SystemKeyManager23_Factory.create(keyUtilsProvider, provideClockProvider, commonUtilProvider, dbHandlerProvider);
      // KeyManager is bound to SystemKeyManager23, and the public-API key pair helper reaches the
      // system key store through this binding.
      this.provideSystemKeyManagerProvider = SecurityModule_ProvideSystemKeyManagerFactory.create(securityModuleParam, systemKeyManager23Provider);
      this.keyPairHelperPublicAPIProvider = KeyPairHelperPublicAPI_Factory.create(provideSystemKeyManagerProvider, provideKeyDataStorageProvider, provideKeyDataStorageProvider);
      this.appConfigManagerProvider = AppConfigManager_Factory.create(contextProvider, provideIsDebugProvider);
      // Delegates are wired to their real providers once those are built.
      this.appUpgradeSettingsUtilProvider = new DelegateFactory<AppUpgradeSettingsUtil>();
      this.notificationBuilderProvider = NotificationBuilderProvider_Factory.create(contextProvider);
      this.providesNotificationManagerCompatProvider = DoubleCheck.provider(OktaModule_ProvidesNotificationManagerCompatFactory.create(oktaModuleParam, provideApplicationContextProvider));
      // Placeholder for GcmController, so the ForceUpgradeAlerter can capture a provider for it
      // now.
      this.gcmControllerProvider = new DelegateFactory<GcmController>();
      // This works during initialization because only the provider references are captured. A
      // GcmController is fetched only when an alerter is requested, and by then the placeholder
      // must have its delegate.
      this.forceUpgradeAlerterProvider = ForceUpgradeAlerter_Factory.create(provideApplicationContextProvider, notificationBuilderProvider, providesNotificationManagerCompatProvider, appStateTrackerProvider, gcmControllerProvider);
      // Placeholder for ChallengeTracker; the same rule applies, so no get() may reach it before
      // its delegate is assigned.
      this.challengeTrackerProvider = new DelegateFactory<ChallengeTracker>();
    }
  }
}
