/*
 * Holds the dependency graph behind PublicOktaComponent: one Provider field per bound type, the
 * module objects and application Context those bindings draw on, and one inject overload for each
 * screen, view model and the app object. A caller gets the component and passes in a concrete
 * object. Java picks the matching overload from the argument's static type, and that overload
 * hands the object to its injector. All fields belong to one component instance, so every object
 * injected through that instance shares the same graph.
 */
package com.okta.android.auth;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;

import androidx.biometric.BiometricManager;
import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.android.volley.toolbox.BaseHttpStack;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.okta.android.auth.activity.AboutActivity;
import com.okta.android.auth.activity.AccountAddedStatusActivity;
import com.okta.android.auth.activity.AccountNotFoundActivity;
import com.okta.android.auth.activity.AddAccountActivity;
import com.okta.android.auth.activity.AppUpgradeActivity;
import com.okta.android.auth.activity.AztAppLinkHandlerActivity;
import com.okta.android.auth.activity.BluetoothSetupActivity;
import com.okta.android.auth.activity.ChooseOktaOptionActivity;
import com.okta.android.auth.activity.ChooseOptionActivity;
import com.okta.android.auth.activity.ConfirmScreenLockActivity;
import com.okta.android.auth.activity.DeviceHealthActivity;
import com.okta.android.auth.activity.EnableUVActivity;
import com.okta.android.auth.activity.EnterAccountActivity;
import com.okta.android.auth.activity.FactorListActivity;
import com.okta.android.auth.activity.FactorListViewModel;
import com.okta.android.auth.activity.ImportAccountActivity;
import com.okta.android.auth.activity.InformationHelpActivity;
import com.okta.android.auth.activity.IntroActivity;
import com.okta.android.auth.activity.LoginActivity;
import com.okta.android.auth.activity.ManageAccountActivity;
import com.okta.android.auth.activity.ManageAccountViewModel;
import com.okta.android.auth.activity.NotificationPermissionActivity;
import com.okta.android.auth.activity.NumberChallengeActivity;
import com.okta.android.auth.activity.OVApplinksBindingActivity;
import com.okta.android.auth.activity.PhishingAttemptActivity;
import com.okta.android.auth.activity.PrivacyPolicyActivity;
import com.okta.android.auth.activity.PushChallengeActivity;
import com.okta.android.auth.activity.PushChallengeResponseActivity;
import com.okta.android.auth.analytics.OktaAnalytics;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.FipsKeyInfoRepository;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.auth.data.OrgSettingsRepository;
import com.okta.android.auth.features.OrgSettingsFeatureChecker;
import com.okta.android.auth.features.RemoteConfigFeatureChecker;
import com.okta.android.auth.framework.jobs.onetime.TamperCheckAnalyticsJob;
import com.okta.android.auth.framework.jobs.onetime.TamperSignalsCacheJob;
import com.okta.android.auth.framework.jobs.onetime.UpdateCMRegistrationJob;
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob;
import com.okta.android.auth.framework.jobs.periodic.SyncPendingIdTypeResolutionJob;
import com.okta.android.auth.logger.InstabugLogger;
import com.okta.android.auth.logger.LocalLogManager;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.mobileworkmanager.MobileWorkerCreator;
import com.okta.android.auth.networking.ServerTimeRequest;
import com.okta.android.auth.networking.client.RegistrationClient;
import com.okta.android.auth.networking.client.ResetFactorClient;
import com.okta.android.auth.networking.client.SignedJwtGenerator;
import com.okta.android.auth.networking.client.SignedJwtGeneratorNotificationHelper;
import com.okta.android.auth.networking.client.UpdateClient;
import com.okta.android.auth.push.OktaApplinksBinding;
import com.okta.android.auth.push.OktaPushBinding;
import com.okta.android.auth.push.challenge.UserChallengeProcessor;
import com.okta.android.auth.push.registration.RegistrationProcessor;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.security.SerialPasswordGenerator;
import com.okta.android.auth.security.SslContextProvider;
import com.okta.android.auth.security.UnlockKeystoreTask;
import com.okta.android.auth.security.idx.FipsKeystoreConstants;
import com.okta.android.auth.security.idx.FipsSoftwareKeystore;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.android.auth.security.idx.OktaDigitalSignatureProvider;
import com.okta.android.auth.security.idx.OktaEncryptionProvider;
import com.okta.android.auth.security.idx.WolfCryptFipsSoftwareKeystore;
import com.okta.android.auth.security.idx.WolfCryptKeyMaterialProvider;
import com.okta.android.auth.security.idx.WolfCryptKeystoreConstants;
import com.okta.android.auth.security.unmanagedchecks.TamperSignalProvider;
import com.okta.android.auth.security.unmanagedchecks.TamperSignalsCache;
import com.okta.android.auth.storage.roomagnosticdecryption.KeyStoreDataTypeGetter;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionComponent;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyManager;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.OVConfigurationUtil;
import com.okta.android.auth.util.OktaClock;
import com.okta.android.auth.util.RemoteConfigUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.WolfCryptFeatureChecker;
import com.okta.android.auth.util.WolfSslLoader;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.troubleshooter.TimeDiagnostic;
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider;
import com.okta.android.securedevicetransport.bluetooth.BluetoothServer;
import com.okta.android.security.SecurityModule;
import com.okta.android.security.keys.KeyManager;
import com.okta.android.security.keys.keystore.SystemKeyManager23;
import com.okta.android.security.keys.keystore.storage.KeyDatabase;
import com.okta.android.security.keys.keystore.storage.KeyMetadataDao;
import com.okta.android.storage.api.PassphraseStore;
import com.okta.devices.api.device.DeviceInfoCollector;
import com.okta.devices.api.signals.SignalCollector;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.device.signals.IAuthenticatorSignalProvider;
import com.okta.devices.encrypt.RsaSignature;
import com.okta.devices.http.UserAgent;
import com.okta.devices.loopback.LoopbackServer;
import com.okta.devices.signals.collector.PlayIntegritySignalCollector;
import com.okta.devices.storage.api.signals.SignalStore;
import com.okta.devices.time.NtpTimeProvider;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.networking.NetworkingModule;
import com.okta.lib.android.networking.framework.client.api.VolleyClient;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.utility.UserAgentManager;
import com.selroto.cryptocomply.android.FipsLoader;
import com.wolfssl.provider.jce.WolfCryptProvider;
import com.wolfssl.provider.jsse.WolfSSLProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Set;
import java.util.Timer;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

// Each inject overload of the component forwards the call to the matching
// private injector method.
@DaggerGenerated
public final class DaggerPublicOktaComponent {

    /**
     * A final, non-abstract class. Every method PublicOktaComponent declares without a default
     * body must be implemented here, so adding an inject target to the interface without a
     * matching overload stops this class compiling. The Provider fields are public and not final,
     * so each is null until assigned, and code that reads one before then gets null. The module
     * and context fields are final and fixed once per instance.
     */
    public static final class PublicOktaComponentImpl implements PublicOktaComponent {
        /**
         * One of three BooleanValue providers, with provideIsLastRemoteConfigSyncSuccessProvider
         * and provideHasPreviouslyEnrolledProvider. Their types match, so only the field name
         * tells them apart, and the compiler will not catch one being read in place of another.
         */
        public Provider<BooleanValue> provideShouldForceSyncRemoteConfigProvider;

        public Provider<BooleanValue> provideIsLastRemoteConfigSyncSuccessProvider;

        /**
         * The remote-config job and the two BooleanValue flags above are separate fields. Reading
         * a flag does not by itself touch the job or its provider.
         */
        public Provider<RemoteConfigUpdateJob> remoteConfigUpdateJobProvider;

        public Provider<TimeDiagnostic> timeDiagnosticProvider;

        public Provider<SyncPendingIdTypeResolutionJob> syncPendingIdTypeResolutionJobProvider;

        /**
         * The WolfCrypt keystore constants and key material provider are separate bindings from
         * the generic FipsKeystoreConstants, FipsSoftwareKeystore and KeyMaterialProvider fields
         * further down. Because their types differ, the type a consumer asks for fixes which field
         * serves it.
         */
        public Provider<WolfCryptKeystoreConstants> wolfCryptKeystoreConstantsProvider;

        public Provider<WolfCryptKeyMaterialProvider> provideWolfCryptKeyMaterialProvider;

        public Provider<UserAgentManager> userAgentManagerProvider;

        public Provider<PubKeyManager> pubKeyManagerProvider;

        public Provider<UserAgent> provideUserAgentProvider;

        public Provider<Resources> provideResourcesProvider;

        /**
         * The only Integer-typed provider. Its value arrives boxed, so unboxing a null from it
         * into an int would throw.
         */
        public Provider<Integer> provideOsVersionIntProvider;

        /**
         * Final, so the same module object backs this component for its whole life. It is never
         * swapped between injections.
         */
        public final OktaModule oktaModule;

        public final DataModule dataModule;

        /**
         * Held for the component's whole life, so whatever Context is stored here stays reachable
         * for as long as the component is.
         */
        public final Context context;

        public Provider<Handler> provideHandlerProvider;

        public Provider<Timer> provideTimerProvider;

        public Provider<KeyStoreDataTypeGetter> provideKeyStoreDataTypeGetterProvider;

        public Provider<KeyMetadataDao> provideKeyMetadataDaoProvider;

        /**
         * Holds a factory rather than the component itself, so a consumer can build a
         * RoomAgnosticDecryptionComponent when needed instead of receiving a ready one.
         */
        public Provider<RoomAgnosticDecryptionComponent.Factory> roomAgnosticDecryptionComponentFactoryProvider;

        public Provider<RoomAgnosticKeyManager> provideRoomAgnosticKeyManagerProvider;

        public Provider<PassphraseStore> providePassphraseStoreProvider;

        /**
         * SystemKeyManager23 and the KeyManager held in provideSystemKeyManagerProvider are
         * distinct types in distinct fields. A consumer asking for KeyManager reads the latter
         * field, not this one.
         */
        public Provider<SystemKeyManager23> systemKeyManager23Provider;

        public Provider<GcmDataStorage> provideGcmDataStorageProvider;

        public Provider<KeyDatabase> provideKeyDbProvider;

        public Provider<KeyDataStorage> provideKeyDataStorageProvider;

        /**
         * Final, like the other module fields, and fixed once per component instance.
         */
        public final SecurityModule securityModule;

        public Provider<KeyManager> provideSystemKeyManagerProvider;

        /**
         * Six providers share Provider<Long>: this one,
         * provideLoopbackBreakMinWindowHoursProvider, provideShakeSensitivityProvider,
         * provideRelativeTimeMillisProvider, provideNtpSkewDiagnosticThresholdProvider and
         * providePlayIntegrityValidityTimeProvider. Only the field names keep an hour-of-day apart
         * from a millisecond count, so swapping two of them still compiles.
         */
        public Provider<Long> provideLoopbackBreakKillHourOfDayProvider;

        public Provider<Long> provideLoopbackBreakMinWindowHoursProvider;

        public Provider<OkLog> provideOktaLoggerProvider;

        /**
         * Eight providers share Provider<Boolean>: this one plus those named IsProtected,
         * HideTotpWhenInactive, IsSandbox, IsDebug, FipsDataAtRestMigration, ItpErrorDefaults and
         * NtpTimeEnabled. The type gives no protection against reading the wrong flag.
         */
        public Provider<Boolean> provideIsDeveloperBuildProvider;

        public Provider<LoopbackServer> provideLoopbackServerProvider;

        public Provider<ResetFactorClient> resetFactorClientProvider;

        public Provider<RegistrationClient> registrationClientProvider;

        public Provider<BluetoothManager> providesBluetoothManagerProvider;

        public Provider<BluetoothServer> providesBluetoothServerProvider;

        public Provider<OktaAnalytics> provideOktaAnalyticsProvider;

        /**
         * Final module object, fixed for the component's life.
         */
        public final TimeModule timeModule;

        /**
         * Typed as a Set, so a consumer gets a collection of signal providers rather than one. As
         * a java.util.Set, it holds no two elements that are equal to each other.
         */
        public Provider<Set<IAuthenticatorSignalProvider>> setOfIAuthenticatorSignalProvider;

        public Provider<RsaSignature> provideRsaSignatureProvider;

        /**
         * DeviceClock, OktaClock and the jjwt Clock further down are three unrelated types in
         * three fields. Each consumer reads whichever matches the type it asks for, and nothing
         * here ties their readings together.
         */
        public Provider<DeviceClock> provideTimeProvider;

        /**
         * Two fields share CoroutineDispatcher: this main dispatcher and
         * provideIoDispatcherProvider. Which one a consumer gets depends on the field it is wired
         * to, not on the type.
         */
        public Provider<CoroutineDispatcher> provideMainDispatcherProvider;

        /**
         * Final module object, fixed for the component's life.
         */
        public final CoroutinesModule coroutinesModule;

        /**
         * Two fields share CoroutineScope: this IO scope and provideGlobalScopeProvider. As with
         * the dispatchers, only the names tell them apart.
         */
        public Provider<CoroutineScope> provideIOCoroutineScopeProvider;

        public Provider<CoroutineScope> provideGlobalScopeProvider;

        public Provider<CoroutineDispatcher> provideIoDispatcherProvider;

        public Provider<PlayIntegritySignalCollector> providePlayIntegritySignalCollectorProvider;

        /**
         * Two fields share Set<SignalCollector>: this one and setOfSignalCollectorProvider. They
         * are separate providers, so a change made through one set object is not seen through the
         * other unless both return the same object.
         */
        public Provider<Set<SignalCollector>> provideSignalCollectorsProvider;

        public Provider<Set<SignalCollector>> setOfSignalCollectorProvider;

        public Provider<SignalStore> provideSignalStoreProvider;

        public Provider<DeviceInfoCollector> providesDeviceInfoCollectorProvider;

        public Provider<TamperSignalProvider> provideTamperSignalProvider;

        public Provider<WolfCryptProvider> provideWolfCryptProvider;

        public Provider<WolfSslLoader> wolfSslLoaderProvider;

        public Provider<FipsLoader> provideFipsLoaderProvider;

        public Provider<WolfCryptFipsSoftwareKeystore> provideWolfCryptFipsSoftwareKeystoreProvider;

        public Provider<FipsKeystoreConstants> provideFipsKeystoreConstantsProvider;

        /**
         * Three providers share Provider<String>: this alias, provideSerialProvider and
         * provideProtectionUAIIdProvider. A key alias and an identifier cannot be told apart by
         * type.
         */
        public Provider<String> provideFipsKeystorePasswordEncryptionKeyAliasProvider;

        public Provider<FipsKeyInfoRepository> provideFipsKeyInfoRepositoryProvider;

        /**
         * Final module object, fixed for the component's life.
         */
        public final CommonModule commonModule;

        public Provider<FipsSoftwareKeystore> provideFipsSoftwareKeystoreProvider;

        public Provider<KeyMaterialProvider> provideKeyMaterialProvider;

        public Provider<WolfSSLProvider> provideWolfSslProvider;

        public Provider<BiometricManager> providesBiometricManagerProvider;

        public Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

        public Provider<NotificationManager> providesNotificationManagerProvider;

        public Provider<UserChallengeProcessor> userChallengeProcessorProvider;

        public Provider<KeyguardManager> providesKeyguardManagerProvider;

        public Provider<ThemeUtil> provideThemeUtilProvider;

        public Provider<OktaPushBinding> provideOktaPushBindingProvider;

        public Provider<OktaApplinksBinding> provideOktaApplinksBindingProvider;

        public Provider<Long> provideShakeSensitivityProvider;

        /**
         * A field initializer referring to the instance itself. It runs before any constructor
         * body, so the reference is non-null from the start of construction.
         */
        public final PublicOktaComponentImpl publicOktaComponentImpl = this;

        public Provider<InstabugLogger> provideInstabugLoggerProvider;

        public Provider<LocalLogManager> provideLocalFileLoggerProvider;

        public Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

        public Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

        public Provider<RemoteConfigUtil> provideRemoteConfigUtilProvider;

        public Provider<InstaBugReporter> provideInstaBugReporterProvider;

        /**
         * A CommonPreferences binding. Its name limits it to the ProtectionUAI values, separate
         * from the DataStore preferences provider below.
         */
        public Provider<CommonPreferences> provideProtectionUAICommonPreferencesProvider;

        public Provider<Gson> provideGsonProvider;

        public Provider<SerialPasswordGenerator> serialPasswordGeneratorProvider;

        /**
         * Shares Provider<String> with the FIPS alias and the ProtectionUAI id, so only the name
         * tells them apart.
         */
        public Provider<String> provideSerialProvider;

        public Provider<Boolean> provideIsProtectedProvider;

        public Provider<Boolean> provideHideTotpWhenInactiveProvider;

        public Provider<OVConfigurationUtil> provideOVConfigurationUtilProvider;

        /**
         * An androidx DataStore of Preferences. It is a separate store from the CommonPreferences
         * binding above, so values written to one are not visible through the other.
         */
        public Provider<DataStore<Preferences>> providePreferenceDataStoreProvider;

        public Provider<BooleanValue> provideHasPreviouslyEnrolledProvider;

        public Provider<AppUpgradeSettingsUtil.UpgradeStatus> provideUpdateTypeProvider;

        public Provider<String> provideProtectionUAIIdProvider;

        public Provider<UserVerificationUtil> providerUserVerificationUtilProvider;

        public Provider<Boolean> provideIsSandboxProvider;

        public Provider<SecureDeviceMaterialProvider> provideSecureDeviceMaterialProvider;

        public Provider<UnlockKeystoreTask> unlockKeystoreTaskProvider;

        public Provider<FirebaseCrashlytics> providesFirebaseCrashlyticsProvider;

        /**
         * A Long in milliseconds by its name. It shares its type with the hour-based loopback
         * values, so mixing units is not caught by the compiler.
         */
        public Provider<Long> provideRelativeTimeMillisProvider;

        public Provider<Boolean> provideIsDebugProvider;

        public Provider<TamperCheckAnalyticsJob> tamperCheckAnalyticsJobProvider;

        public Provider<RemoteConfigFeatureChecker> provideRemoteConfigFeatureCheckerProvider;

        public Provider<WolfCryptFeatureChecker> wolfCryptFeatureCheckerProvider;

        public Provider<OrgSettingsRepository> provideOrgSettingsRepositoryProvider;

        public Provider<OrgSettingsFeatureChecker> providesOrgSettingsFeatureCheckerProvider;

        public Provider<Boolean> provideFipsDataAtRestMigrationProvider;

        public Provider<SignedJwtGeneratorNotificationHelper> signedJwtGeneratorNotificationHelperProvider;

        public Provider<MobileWorkManager> provideMobileWorkManagerProvider;

        public Provider<MobileWorkerCreator> provideMobileWorkerCreatorProvider;

        public Provider<Long> provideNtpSkewDiagnosticThresholdProvider;

        public Provider<ServerTimeRequest> provideServerRequestTimeProvider;

        public Provider<NtpTimeProvider> provideNtpTimeProvider;

        public Provider<Long> providePlayIntegrityValidityTimeProvider;

        public Provider<Boolean> provideItpErrorDefaultsProvider;

        public Provider<RegistrationProcessor> registrationProcessorProvider;

        public Provider<Boolean> provideNtpTimeEnabledProvider;

        /**
         * Several HTTP clients sit in separate fields: OkHttpClient here, then OktaHttpClient,
         * VolleyClient and Volley's BaseHttpStack. Each has a distinct type, so each consumer is
         * tied to exactly one of them by the type it asks for.
         */
        public Provider<OkHttpClient> provideOkHttpClientProvider;

        public Provider<OktaEncryptionProvider> provideOktaEncryptionProvider;

        public Provider<OktaDigitalSignatureProvider> provideOktaDigitalSignatureProvider;

        public Provider<SignedJwtGenerator> signedJwtGeneratorProvider;

        public Provider<OktaHttpClient> provideHttpClientProvider;

        /**
         * Written with its full name. It is the jjwt library's Clock type and is unrelated to
         * DeviceClock and OktaClock.
         */
        public Provider<io.jsonwebtoken.Clock> provideJwtClockProvider;

        public Provider<UpdateCMRegistrationJob> updateCMRegistrationJobProvider;

        public Provider<TamperSignalsCache> provideTamperSignalCacheProvider;

        public Provider<TamperSignalsCacheJob> tamperSignalsCacheJobProvider;

        public Provider<UpdateClient> updateClientProvider;

        public Provider<VolleyClient> provideNetworkClientProvider;

        public Provider<BaseHttpStack> provideHttpStackNetworkClientProvider;

        /**
         * The socket factory and the X509TrustManager come from javax.net.ssl and are separate
         * bindings. Nothing in this class forces them to come from the same SslContextProvider.
         */
        public Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

        public Provider<X509TrustManager> provideTrustManagerProvider;

        public Provider<SslContextProvider> provideSslContextProvider;

        public Provider<ConnectivityManager> providesConnectivityManagerProvider;

        public Provider<OktaClock> provideOktaClockProvider;

        /**
         * Final module object, fixed for the component's life, like the other module fields.
         */
        public final NetworkingModule networkingModule;

        /**
         * The only overload that takes the application object rather than a screen or view model.
         * The rest follow the same one-line pattern.
         */
        @Override
        public void inject(OktaApp app) {
            // Many inject overloads exist, so a call written as inject(null) with no cast is
            // ambiguous and does not compile. A null argument can only arrive through a typed
            // variable.
            injectOktaApp(app);
        }

        @Override
        public void inject(AboutActivity activity) {
            injectAboutActivity(activity);
        }

        @Override
        public void inject(AccountAddedStatusActivity activity) {
            injectAccountAddedStatusActivity(activity);
        }

        @Override
        public void inject(AccountNotFoundActivity activity) {
            injectAccountNotFoundActivity(activity);
        }

        /**
         * The overload is chosen at compile time from the static type. A subclass of
         * AddAccountActivity passed as itself lands here unless it gets its own overload, and one
         * passed as a plain Activity matches no overload at all.
         */
        @Override
        public void inject(AddAccountActivity activity) {
            injectAddAccountActivity(activity);
        }

        @Override
        public void inject(AppUpgradeActivity activity) {
            injectAppUpgradeActivity(activity);
        }

        @Override
        public void inject(AztAppLinkHandlerActivity activity) {
            injectAztAppLinkHandlerActivity(activity);
        }

        @Override
        public void inject(BluetoothSetupActivity activity) {
            injectBluetoothSetupActivity(activity);
        }

        @Override
        public void inject(ChooseOktaOptionActivity activity) {
            injectChooseOktaOptionActivity(activity);
        }

        @Override
        public void inject(ChooseOptionActivity activity) {
            injectChooseOptionActivity(activity);
        }

        @Override
        public void inject(ConfirmScreenLockActivity activity) {
            injectConfirmScreenLockActivity(activity);
        }

        @Override
        public void inject(DeviceHealthActivity activity) {
            injectDeviceHealthActivity(activity);
        }

        @Override
        public void inject(EnableUVActivity activity) {
            injectEnableUVActivity(activity);
        }

        @Override
        public void inject(EnterAccountActivity activity) {
            injectEnterAccountActivity(activity);
        }

        @Override
        public void inject(FactorListActivity activity) {
            injectFactorListActivity(activity);
        }

        /**
         * Takes a view model rather than an activity. The same forwarding pattern applies to any
         * type the interface lists, not only screens.
         */
        @Override
        public void inject(FactorListViewModel model) {
            injectFactorListViewModel(model);
        }

        @Override
        public void inject(ImportAccountActivity activity) {
            injectImportAccountActivity(activity);
        }

        @Override
        public void inject(InformationHelpActivity activity) {
            injectInformationHelpActivity(activity);
        }

        @Override
        public void inject(IntroActivity activity) {
            injectIntroActivity(activity);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public void inject(ManageAccountActivity activity) {
            injectManageAccountActivity(activity);
        }

        /**
         * The second view model target, handled the same way as FactorListViewModel.
         */
        @Override
        public void inject(ManageAccountViewModel model) {
            injectManageAccountViewModel(model);
        }

        @Override
        public void inject(NotificationPermissionActivity activity) {
            injectNotificationPermissionActivity(activity);
        }

        /**
         * NumberChallengeActivity and the two push challenge screens are separate types with
         * separate overloads. Each passed object is handled only by the overload matching its own
         * static type.
         */
        @Override
        public void inject(NumberChallengeActivity activity) {
            injectNumberChallengeActivity(activity);
        }

        @Override
        public void inject(OVApplinksBindingActivity activity) {
            injectOVApplinksBindingActivity(activity);
        }

        @Override
        public void inject(PhishingAttemptActivity activity) {
            injectPhishingAttemptActivity(activity);
        }

        @Override
        public void inject(PrivacyPolicyActivity activity) {
            injectPrivacyPolicyActivity(activity);
        }

        @Override
        public void inject(PushChallengeActivity activity) {
            injectPushChallengeActivity(activity);
        }

        /**
         * The last overload. A new screen type needs both an interface declaration and an overload
         * added here, in any position, since overload order has no effect.
         */
        @Override
        public void inject(PushChallengeResponseActivity activity) {
            injectPushChallengeResponseActivity(activity);
        }
    }
}
