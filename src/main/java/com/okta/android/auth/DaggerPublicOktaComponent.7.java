/*
 * Wires the public app's object graph with Dagger. The component implementation keeps one Provider
 * field per binding and fills those fields in a fixed sequence of initialize steps, each building
 * factories from the module instances and from providers stored by earlier steps. Providers
 * wrapped in DoubleCheck hand out one shared instance per component, SingleCheck ones cache
 * without locking, and bare factories build a new object on every get(). Cycles, such as
 * KeyPairManager needing the authenticator repository that in turn needs KeyPairManager, are
 * closed with DelegateFactory placeholders whose real factory is attached afterwards. Each create
 * call captures the provider fields as they are at that moment, so a field must be assigned before
 * any step that passes it on.
 */
package com.okta.android.auth;
import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.toolbox.BaseHttpStack;
import com.google.common.base.Optional;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.AlertDialogBuilderCreator_Factory;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.auth.AuthenticatorEventListener_Factory;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.constants.ConstantsModule_ProvideDeviceNameFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideFipsKeystorePasswordEncryptionKeyAliasFactory;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.DataModule_ProvideAuthenticatorRepositoryFactory;
import com.okta.android.auth.data.DataModule_ProvideFipsCommonPreferencesFactory;
import com.okta.android.auth.data.DataModule_ProvideFipsKeyInfoRepositoryFactory;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.FipsKeyInfoRepository;
import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.networking.client.RegistrationClient_Factory;
import com.okta.android.auth.push.FirebaseMessagingWrapper;
import com.okta.android.auth.push.FirebaseMessagingWrapper_Factory;
import com.okta.android.auth.push.ForceUpgradeAlerter;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.push.registration.RegistrationProcessor_Factory;
import com.okta.android.auth.security.KeyPairHelperFallback;
import com.okta.android.auth.security.KeyPairHelperFips;
import com.okta.android.auth.security.KeyPairHelperFips_Factory;
import com.okta.android.auth.security.KeyPairHelperHiddenAPI;
import com.okta.android.auth.security.KeyPairHelperPublicAPI;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.security.KeyPairManager_Factory;
import com.okta.android.auth.security.idx.CcjFipsSoftwareKeystore;
import com.okta.android.auth.security.idx.CcjKeyMaterialProvider;
import com.okta.android.auth.security.idx.CcjKeystoreConstants;
import com.okta.android.auth.security.idx.CcjKeystoreConstants_Factory;
import com.okta.android.auth.security.idx.FipsDeviceKeyStore;
import com.okta.android.auth.security.idx.FipsDeviceKeyStore_Factory;
import com.okta.android.auth.security.idx.FipsDigitalSignatureProvider;
import com.okta.android.auth.security.idx.FipsDigitalSignatureProvider_Factory;
import com.okta.android.auth.security.idx.FipsEncryptionProvider;
import com.okta.android.auth.security.idx.FipsEncryptionProvider_Factory;
import com.okta.android.auth.security.idx.FipsSoftwareKeystore;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.android.auth.security.idx.KeystoreUtils;
import com.okta.android.auth.security.idx.OktaCryptoFactory;
import com.okta.android.auth.security.idx.OktaCryptoFactory_Factory;
import com.okta.android.auth.security.idx.OktaRsaSignature;
import com.okta.android.auth.security.idx.OktaRsaSignature_Factory;
import com.okta.android.auth.security.idx.WolfCryptFipsSoftwareKeystore;
import com.okta.android.auth.security.idx.WolfCryptKeyMaterialProvider;
import com.okta.android.auth.security.idx.WolfCryptKeystoreConstants;
import com.okta.android.auth.security.idx.WolfCryptKeystoreConstants_Factory;
import com.okta.android.auth.storage.AuthenticatorDatabase;
import com.okta.android.auth.storage.dao.AuthenticatorDao;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.AndroidSystemActions_Factory;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.BindingNameProvider;
import com.okta.android.auth.util.BindingNameProvider_Factory;
import com.okta.android.auth.util.LogoLoadingUtils;
import com.okta.android.auth.util.LogoLoadingUtils_Factory;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideMainDispatcherFactory;
import com.okta.android.security.SecurityModule;
import com.okta.android.security.keys.KeyManager;
import com.okta.devices.encrypt.AESEncryptionProvider;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.networking.NetworkingModule;
import com.okta.lib.android.networking.NetworkingModule_ProvideApplicationContextFactory;
import com.okta.lib.android.networking.NetworkingModule_ProvideHttpStackNetworkClientFactory;
import com.okta.lib.android.networking.NetworkingModule_ProvideNetworkClientFactory;
import com.okta.lib.android.networking.framework.client.OKApiClient;
import com.okta.lib.android.networking.framework.client.OKApiClient_Factory;
import com.okta.lib.android.networking.framework.client.api.VolleyClient;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.utility.UserAgentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerPublicOktaComponent {

    /**
     * Implements PublicOktaComponent by holding one Provider per binding. The fields are assigned
     * inside the initialize methods rather than at declaration, and later steps read what earlier
     * ones stored, so the order of those assignments matters.
     */
    public static final class PublicOktaComponentImpl implements PublicOktaComponent {
        public Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

        public Provider<AndroidSystemActions> androidSystemActionsProvider;

        public Provider<AppConfigManager> appConfigManagerProvider;

        /**
         * Optional view of the app name, built in initialize4 from provideAppNameProvider and
         * handed to the HTTP stack factory there.
         */
        public Provider<Optional<String>> appNameOptionalOfStringProvider;

        public Provider<AppStateTracker> appStateTrackerProvider;

        public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

        public Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

        public Provider<BindingNameProvider> bindingNameProvider;

        public Provider<CcjKeystoreConstants> ccjKeystoreConstantsProvider;

        public Provider<ChallengeTracker> challengeTrackerProvider;

        public Provider<Context> contextProvider;

        public Provider<FipsDeviceKeyStore> fipsDeviceKeyStoreProvider;

        public Provider<FipsDigitalSignatureProvider> fipsDigitalSignatureProvider;

        public Provider<FipsEncryptionProvider> fipsEncryptionProvider;

        public Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider;

        public Provider<ForceUpgradeAlerter> forceUpgradeAlerterProvider;

        public Provider<GcmController> gcmControllerProvider;

        public Provider<KeyPairHelperFallback> keyPairHelperFallbackProvider;

        public Provider<KeyPairHelperFips> keyPairHelperFipsProvider;

        public Provider<KeyPairHelperHiddenAPI> keyPairHelperHiddenAPIProvider;

        public Provider<KeyPairHelperPublicAPI> keyPairHelperPublicAPIProvider;

        /**
         * Starts as a DelegateFactory placeholder in initialize4 and receives its real
         * KeyPairManager_Factory at the end of that method. That delegate is not wrapped in
         * DoubleCheck, so each get() builds through the factory again.
         */
        public Provider<KeyPairManager> keyPairManagerProvider;

        public Provider<LogoLoadingUtils> logoLoadingUtilsProvider;

        public Provider<NotificationBuilderProvider> notificationBuilderProvider;

        public Provider<NotificationGenerator> notificationGeneratorProvider;

        public Provider<OKApiClient> oKApiClientProvider;

        public Provider<OktaCryptoFactory> oktaCryptoFactoryProvider;

        public Provider<OktaRsaSignature> oktaRsaSignatureProvider;

        public Provider<AESEncryptionProvider> provideAESEncryptionProvider;

        public Provider<String> provideAndroidIdProvider;

        public Provider<KeystoreUtils> provideAndroidKeystoreUtilsProvider;

        public Provider<String> provideAppInstanceIdProvider;

        public Provider<String> provideAppNameProvider;

        public Provider<Context> provideApplicationContextProvider;

        /**
         * Application Context bound by the networking module, derived from contextProvider. It is
         * unscoped and is a separate binding from provideApplicationContextProvider, which the
         * security, biometric and notification bindings use.
         */
        public Provider<Context> provideApplicationContextProvider2;

        public Provider<AuthenticatorDao> provideAuthenticatorDaoProvider;

        public Provider<AuthenticatorDatabase> provideAuthenticatorDatabaseProvider;

        public Provider<AuthenticatorRepository> provideAuthenticatorRepositoryProvider;

        public Provider<CcjFipsSoftwareKeystore> provideCcjFipsSoftwareKeystoreProvider;

        public Provider<CcjKeyMaterialProvider> provideCcjKeyMaterialProvider;

        public Provider<CommonPreferences> provideCommonPreferencesProvider;

        public Provider<Long> provideCurrentTimeMillisProvider;

        /**
         * Flag passed, together with both FIPS software keystore providers, into the factory
         * behind provideFipsSoftwareKeystoreProvider.
         */
        public Provider<Boolean> provideEnableWolfcryptProvider;

        public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;

        /**
         * A second CommonPreferences binding, built from contextProvider and shared through
         * DoubleCheck. It is distinct from provideCommonPreferencesProvider and is what both FIPS
         * software keystores receive.
         */
        public Provider<CommonPreferences> provideFipsCommonPreferencesProvider;

        public Provider<FipsKeyInfoRepository> provideFipsKeyInfoRepositoryProvider;

        public Provider<String> provideFipsKeystorePasswordEncryptionKeyAliasProvider;

        public Provider<FipsSoftwareKeystore> provideFipsSoftwareKeystoreProvider;

        public Provider<CoroutineScope> provideGlobalScopeProvider;

        public Provider<BooleanValue> provideHasPreviouslyEnrolledProvider;

        public Provider<OktaHttpClient> provideHttpClientProvider;

        public Provider<BaseHttpStack> provideHttpStackNetworkClientProvider;

        public Provider<KeyDataStorage> provideKeyDataStorageProvider;

        public Provider<KeyMaterialProvider> provideKeyMaterialProvider;

        public Provider<CoroutineDispatcher> provideMainDispatcherProvider;

        public Provider<VolleyClient> provideNetworkClientProvider;

        public Provider<KeyManager> provideSystemKeyManagerProvider;

        public Provider<WolfCryptFipsSoftwareKeystore> provideWolfCryptFipsSoftwareKeystoreProvider;

        public Provider<WolfCryptKeyMaterialProvider> provideWolfCryptKeyMaterialProvider;

        public Provider<BiometricManager> providesBiometricManagerProvider;

        public Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

        public Provider<UserAgentManager> userAgentManagerProvider;

        public Provider<WolfCryptKeystoreConstants> wolfCryptKeystoreConstantsProvider;

      /**
       * Builds the key-management chain, closes the KeyPairManager cycle and then wires networking
       * from HTTP stack to API client. It reads fields such as provideCommonPreferencesProvider,
       * provideAuthenticatorDaoProvider, provideSystemKeyManagerProvider and
       * provideKeyMaterialProvider, which must already be non-null when this runs because each
       * create call stores the reference it is handed. Most module parameters go unused here, and
       * the parameter list matches initialize5.
       */
      private void initialize4(final CommonModule commonModuleParam,
          final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
          final CoroutinesModule coroutinesModuleParam,
          final AuditDatabaseModule auditDatabaseModuleParam,
          final FeatureKeysModule featureKeysModuleParam,
          final MobileWorkManagerModule mobileWorkManagerModuleParam,
          final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
          final PublicFeaturesModule publicFeaturesModuleParam,
          final SecurityModule securityModuleParam, final TimeModule timeModuleParam,
          final DeviceTransportModule deviceTransportModuleParam, final Context contextParam) {
        // Unscoped, so the BooleanValue is rebuilt from the common preferences on every get()
        // instead of being cached.
        this.provideHasPreviouslyEnrolledProvider = OktaModule_ProvideHasPreviouslyEnrolledFactory.create(oktaModuleParam, provideCommonPreferencesProvider);
        // Delegate breaks the dependency cycle; the real provider is set further down.
        this.keyPairManagerProvider = new DelegateFactory<>();
        // Singleton repository that is handed the still-empty KeyPairManager placeholder. This is
        // allowed because DoubleCheck defers construction until the first get(), and by then the
        // delegate has been attached at the end of this method.
        this.provideAuthenticatorRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAuthenticatorRepositoryFactory.create(dataModuleParam, provideAuthenticatorDaoProvider, provideHasPreviouslyEnrolledProvider, keyPairManagerProvider));
        this.provideMainDispatcherProvider = CoroutinesModule_ProvideMainDispatcherFactory.create(coroutinesModuleParam);
        // Another link in the cycle the placeholder breaks. KeyPairManager needs
        // KeyPairHelperFips, which needs FipsDeviceKeyStore, which needs the keystore utilities,
        // which need this listener, which needs the authenticator repository, which needs
        // KeyPairManager again.
        this.authenticatorEventListenerProvider = DoubleCheck.provider(AuthenticatorEventListener_Factory.create(appConfigManagerProvider, appUpgradeSettingsUtilProvider, provideApplicationContextProvider, forceUpgradeAlerterProvider, notificationBuilderProvider, providesNotificationManagerCompatProvider, challengeTrackerProvider, appStateTrackerProvider, provideAuthenticatorRepositoryProvider, provideGlobalScopeProvider, provideMainDispatcherProvider));
        // Singleton keystore utilities built from the system KeyManager plus the event listener.
        // Both FIPS software keystores and FipsDeviceKeyStore share this one instance.
        this.provideAndroidKeystoreUtilsProvider = DoubleCheck.provider(OktaModule_ProvideAndroidKeystoreUtilsFactory.create(oktaModuleParam, provideSystemKeyManagerProvider, authenticatorEventListenerProvider));
        this.provideFipsCommonPreferencesProvider = DoubleCheck.provider(DataModule_ProvideFipsCommonPreferencesFactory.create(dataModuleParam, contextProvider));
        // Unscoped alias string, read afresh whenever either keystore-constants factory below is
        // asked for an instance.
        this.provideFipsKeystorePasswordEncryptionKeyAliasProvider = ConstantsModule_ProvideFipsKeystorePasswordEncryptionKeyAliasFactory.create(constantsModuleParam);
        this.ccjKeystoreConstantsProvider = CcjKeystoreConstants_Factory.create(provideFipsKeystorePasswordEncryptionKeyAliasProvider);
        // The CCJ and WolfCrypt software keystores are built in parallel from the same utilities,
        // FIPS preferences, application context and clock. They differ only in their key material
        // provider and keystore-constants object.
        this.provideCcjFipsSoftwareKeystoreProvider = DoubleCheck.provider(OktaModule_ProvideCcjFipsSoftwareKeystoreFactory.create(oktaModuleParam, provideAndroidKeystoreUtilsProvider, provideFipsCommonPreferencesProvider, provideApplicationContextProvider, provideCcjKeyMaterialProvider, provideCurrentTimeMillisProvider, ccjKeystoreConstantsProvider));
        this.wolfCryptKeystoreConstantsProvider = WolfCryptKeystoreConstants_Factory.create(provideFipsKeystorePasswordEncryptionKeyAliasProvider);
        this.provideWolfCryptFipsSoftwareKeystoreProvider = DoubleCheck.provider(OktaModule_ProvideWolfCryptFipsSoftwareKeystoreFactory.create(oktaModuleParam, provideAndroidKeystoreUtilsProvider, provideFipsCommonPreferencesProvider, provideApplicationContextProvider, provideWolfCryptKeyMaterialProvider, provideCurrentTimeMillisProvider, wolfCryptKeystoreConstantsProvider));
        // Receives both concrete software keystores and the WolfCrypt flag. The choice between
        // them happens inside the module method, and the result is cached as one
        // FipsSoftwareKeystore for the component.
        this.provideFipsSoftwareKeystoreProvider = DoubleCheck.provider(OktaModule_ProvideFipsSoftwareKeystoreFactory.create(oktaModuleParam, provideCcjFipsSoftwareKeystoreProvider, provideWolfCryptFipsSoftwareKeystoreProvider, provideEnableWolfcryptProvider));
        this.provideFipsKeyInfoRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFipsKeyInfoRepositoryFactory.create(dataModuleParam, provideAuthenticatorDatabaseProvider));
        // Combines the Android keystore utilities, the selected software keystore, key material
        // and the key-info repository backed by the authenticator database. The FIPS key-pair
        // helper, encryption provider and signature provider all share this single instance.
        this.fipsDeviceKeyStoreProvider = DoubleCheck.provider(FipsDeviceKeyStore_Factory.create(provideAndroidKeystoreUtilsProvider, provideFipsSoftwareKeystoreProvider, provideKeyMaterialProvider, provideFipsKeyInfoRepositoryProvider));
        this.keyPairHelperFipsProvider = DoubleCheck.provider(KeyPairHelperFips_Factory.create(fipsDeviceKeyStoreProvider, provideKeyMaterialProvider, provideKeyDataStorageProvider));
        // Attaches the real factory to the placeholder created above. DelegateFactory accepts only
        // one delegate, so a second setDelegate on this field throws. The helpers are passed in
        // the order fallback, hidden API, public API, FIPS, followed by key data storage.
        DelegateFactory.setDelegate(keyPairManagerProvider, KeyPairManager_Factory.create(keyPairHelperFallbackProvider, keyPairHelperHiddenAPIProvider, keyPairHelperPublicAPIProvider, keyPairHelperFipsProvider, provideKeyDataStorageProvider));
        this.provideApplicationContextProvider2 = NetworkingModule_ProvideApplicationContextFactory.create(networkingModuleParam, contextProvider);
        this.provideAppNameProvider = DoubleCheck.provider(OktaModule_ProvideAppNameFactory.create(oktaModuleParam, provideApplicationContextProvider));
        // Wraps the app-name provider as a present Optional<String>, so the HTTP stack below
        // always gets a name.
        this.appNameOptionalOfStringProvider = PresentGuavaOptionalInstanceProvider.presentOptionalProvider(provideAppNameProvider);
        // The HTTP stack, the Volley client and the API client below are all unscoped. A get() on
        // oKApiClientProvider therefore builds a fresh stack and client chain each time.
        this.provideHttpStackNetworkClientProvider = NetworkingModule_ProvideHttpStackNetworkClientFactory.create(networkingModuleParam, provideHttpClientProvider, appNameOptionalOfStringProvider);
        this.provideNetworkClientProvider = NetworkingModule_ProvideNetworkClientFactory.create(networkingModuleParam, provideApplicationContextProvider2, provideHttpStackNetworkClientProvider);
        this.oKApiClientProvider = OKApiClient_Factory.create(provideNetworkClientProvider, userAgentManagerProvider);
        // Placeholder for the enrollments repository; any get() on it throws until a delegate has
        // been attached.
        this.provideEnrollmentsRepositoryProvider = new DelegateFactory<>();
        // Singleton BiometricManager obtained from the application Context, not from the
        // networking context.
        this.providesBiometricManagerProvider = DoubleCheck.provider(OktaModule_ProvidesBiometricManagerFactory.create(oktaModuleParam, provideApplicationContextProvider));
      }

      /**
       * Continues the wiring and must run after initialize4, because it reads
       * fipsDeviceKeyStoreProvider, oKApiClientProvider and keyPairManagerProvider, which
       * initialize4 assigns. Had they still been null here, the factories below would capture null
       * and fail only on first use. It builds the crypto chain, then the push-registration and
       * binding chain.
       */
      private void initialize5(final CommonModule commonModuleParam,
          final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
          final CoroutinesModule coroutinesModuleParam,
          final AuditDatabaseModule auditDatabaseModuleParam,
          final FeatureKeysModule featureKeysModuleParam,
          final MobileWorkManagerModule mobileWorkManagerModuleParam,
          final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
          final PublicFeaturesModule publicFeaturesModuleParam,
          final SecurityModule securityModuleParam, final TimeModule timeModuleParam,
          final DeviceTransportModule deviceTransportModuleParam, final Context contextParam) {
        this.providesKeyguardManagerProvider = DoubleCheck.provider(OktaModule_ProvidesKeyguardManagerFactory.create(oktaModuleParam, provideApplicationContextProvider));
        // SingleCheck caches the first instance without locking, so two threads racing on the
        // first get() may each build an AlertDialogBuilderCreator.
        this.alertDialogBuilderCreatorProvider = SingleCheck.provider(AlertDialogBuilderCreator_Factory.create());
        // Unscoped, so every get() creates a new AndroidSystemActions from the OS version and
        // application context.
        this.androidSystemActionsProvider = AndroidSystemActions_Factory.create(provideOsVersionIntProvider, provideApplicationContextProvider);
        // The encryption side pairs a FIPS provider on the shared FipsDeviceKeyStore with an AES
        // provider on the device keystore. The combined provider receives both and decides between
        // them inside the module.
        this.fipsEncryptionProvider = DoubleCheck.provider(FipsEncryptionProvider_Factory.create(fipsDeviceKeyStoreProvider));
        this.provideDeviceKeyStoreProvider = DoubleCheck.provider(OktaModule_ProvideDeviceKeyStoreFactory.create(oktaModuleParam));
        this.provideAESEncryptionProvider = DoubleCheck.provider(OktaModule_ProvideAESEncryptionProviderFactory.create(oktaModuleParam, provideDeviceKeyStoreProvider));
        this.provideOktaEncryptionProvider = DoubleCheck.provider(OktaModule_ProvideOktaEncryptionProviderFactory.create(oktaModuleParam, fipsEncryptionProvider, provideAESEncryptionProvider));
        // The signature side mirrors the encryption side: an RSA signature over the device
        // keystore, wrapped by OktaRsaSignature, plus a FIPS signature over the shared
        // FipsDeviceKeyStore.
        this.provideRsaSignatureProvider = DoubleCheck.provider(OktaModule_ProvideRsaSignatureFactory.create(oktaModuleParam, provideDeviceKeyStoreProvider));
        this.oktaRsaSignatureProvider = DoubleCheck.provider(OktaRsaSignature_Factory.create(provideRsaSignatureProvider));
        this.fipsDigitalSignatureProvider = DoubleCheck.provider(FipsDigitalSignatureProvider_Factory.create(fipsDeviceKeyStoreProvider));
        this.provideOktaDigitalSignatureProvider = DoubleCheck.provider(OktaModule_ProvideOktaDigitalSignatureProviderFactory.create(oktaModuleParam, oktaRsaSignatureProvider, fipsDigitalSignatureProvider));
        // The crypto factory receives the two combined singletons, one for encryption and one for
        // signatures, so every caller shares the same crypto objects.
        this.oktaCryptoFactoryProvider = DoubleCheck.provider(OktaCryptoFactory_Factory.create(provideOktaEncryptionProvider, provideOktaDigitalSignatureProvider));
        this.providesNotificationManagerProvider = DoubleCheck.provider(OktaModule_ProvidesNotificationManagerFactory.create(oktaModuleParam, provideApplicationContextProvider));
        // The org-settings, GCM data storage and app-instance-id bindings start as placeholders.
        // Consumers wired below, such as the registration processor and registration client, can
        // hold them now, but any get() before their delegates are attached throws.
        this.provideOrgSettingsRepositoryProvider = new DelegateFactory<>();
        this.provideGcmDataStorageProvider = new DelegateFactory<>();
        this.firebaseMessagingWrapperProvider = DoubleCheck.provider(FirebaseMessagingWrapper_Factory.create());
        this.provideDeviceNameProvider = DoubleCheck.provider(ConstantsModule_ProvideDeviceNameFactory.create(constantsModuleParam));
        this.provideAppInstanceIdProvider = new DelegateFactory<>();
        // Unscoped, and it captures the app-instance-id placeholder. Building a RegistrationClient
        // therefore works only once that delegate has been attached.
        this.registrationClientProvider = RegistrationClient_Factory.create(oKApiClientProvider, provideDeviceNameProvider, provideAndroidIdProvider, provideOsVersionIntProvider, provideAppInstanceIdProvider);
        // Unscoped, so a new LogoLoadingUtils is built from the clock and public key manager on
        // each get().
        this.logoLoadingUtilsProvider = LogoLoadingUtils_Factory.create(provideCurrentTimeMillisProvider, pubKeyManagerProvider);
        // Unscoped processor that ties together the messaging wrapper, GCM storage, the
        // controller, notifications, the registration client, key pairs, preferences, logo
        // loading, the global scope and the default dispatcher. It captures the
        // keyPairManagerProvider placeholder, whose delegate initialize4 has already attached.
        this.registrationProcessorProvider = RegistrationProcessor_Factory.create(contextProvider, firebaseMessagingWrapperProvider, provideGcmDataStorageProvider, gcmControllerProvider, notificationGeneratorProvider, registrationClientProvider, keyPairManagerProvider, provideCommonPreferencesProvider, logoLoadingUtilsProvider, provideGlobalScopeProvider, provideDefaultDispatcherProvider);
        // The push binding is a singleton built from the processor provider, and the applinks
        // binding needs only the module.
        this.provideOktaPushBindingProvider = DoubleCheck.provider(OktaModule_ProvideOktaPushBindingFactory.create(oktaModuleParam, registrationProcessorProvider));
        this.provideOktaApplinksBindingProvider = DoubleCheck.provider(OktaModule_ProvideOktaApplinksBindingFactory.create(oktaModuleParam));
        // Singleton that combines the push and applinks bindings into one BindingNameProvider.
        this.bindingNameProvider = DoubleCheck.provider(BindingNameProvider_Factory.create(provideOktaPushBindingProvider, provideOktaApplinksBindingProvider));
        // Like alertDialogBuilderCreatorProvider, this uses SingleCheck, so its cached instance
        // may be built more than once under concurrent first access. It depends on the Gson
        // provider and common preferences.
        this.provideFactorListOrderManagerProvider = SingleCheck.provider(OktaModule_ProvideFactorListOrderManagerFactory.create(oktaModuleParam, provideGsonProvider, provideCommonPreferencesProvider));
      }
    }
}
