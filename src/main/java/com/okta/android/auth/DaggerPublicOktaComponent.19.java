/*
 * Wires the app's object graph with Dagger: each factory method below builds one service by
 * combining module provider calls, provider fields and other factory methods of this class.
 * Networking flows from the pinned-key trust manager and socket factory into OktaHttpClient and
 * then into the HTTP clients. Push handling assembles challenge, command and remote-config
 * processors into the FCM listener processor. The provider fields are shared state read by every
 * factory method, and the TOTP subcomponent reaches them through a reference to the parent
 * component.
 */
package com.okta.android.auth;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelStoreOwner;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.okta.android.auth.activity.PushChallengeResponseActivityViewModelCreatorImpl;
import com.okta.android.auth.activity.SetupController;
import com.okta.android.auth.activity.UpdateAccountViewModelCreatorImpl;
import com.okta.android.auth.activity.totp_verification.PreTotpVerificationActivity;
import com.okta.android.auth.activity.totp_verification.TotpVerificationActivity;
import com.okta.android.auth.activity.totp_verification.TotpVerificationComponent;
import com.okta.android.auth.activity.totp_verification.TotpVerificationModule;
import com.okta.android.auth.activity.troubleshooter.TroubleshooterViewModelCreatorImpl;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.core.OktaPasscodeGenerator;
import com.okta.android.auth.core.PasscodeClock;
import com.okta.android.auth.core.UriParser;
import com.okta.android.auth.core.UriParser_Factory;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.devicetransport.DeviceConnectionProvider;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.devicetransport.TrustedOVViewModelCreatorImpl;
import com.okta.android.auth.devicetransport.UntrustedOVViewModelCreatorImpl;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.networking.client.ChallengeResponseClient;
import com.okta.android.auth.networking.client.RegistrationClient;
import com.okta.android.auth.networking.client.SignedJwtGenerator;
import com.okta.android.auth.networking.client.SignedJwtGeneratorNotificationHelper;
import com.okta.android.auth.push.FirebaseMessagingWrapper;
import com.okta.android.auth.push.NotificationBuilderProvider;
import com.okta.android.auth.push.OktaFcmListenerProcessor;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.push.challenge.UserChallengeProcessor;
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModelCreatorImpl;
import com.okta.android.auth.push.command.PushCommandProcessor;
import com.okta.android.auth.push.registration.RegistrationProcessor;
import com.okta.android.auth.push.remoteconfig.PushRemoteConfigProcessor;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.security.TamperDetectionManager;
import com.okta.android.auth.security.idx.OktaRsaSignature;
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.time.TimeModule_ProvideOktaClockFactory;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.OktaClock;
import com.okta.android.auth.util.SpannableUtils;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideDefaultDispatcherFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideGlobalScopeFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideIoDispatcherFactory;
import com.okta.android.auth.util.gestures.TapThresholdCounterFactory;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;
import com.okta.android.securedevicetransport.BondingManager;
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider;
import com.okta.android.securedevicetransport.bluetooth.BluetoothServer;
import com.okta.android.security.SecurityModule;
import com.okta.android.security.SecurityModule_ProvideSystemKeyManagerFactory;
import com.okta.android.security.keys.KeyManager;
import com.okta.android.security.keys.keystore.SystemKeyManager23;
import com.okta.devices.api.signals.SignalCollector;
import com.okta.devices.device.signals.IAuthenticatorSignalProvider;
import com.okta.devices.time.NtpTimeProvider;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.networking.NetworkingModule;
import com.okta.lib.android.networking.NetworkingModule_ProvideGsonFactory;
import com.okta.lib.android.networking.NetworkingModule_ProvideHttpClientFactory;
import com.okta.lib.android.networking.NetworkingModule_ProvideNetworkClientFactory;
import com.okta.lib.android.networking.api.external.client.OrganizationClient;
import com.okta.lib.android.networking.framework.client.api.VolleyClient;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.utility.UserAgentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Outer holder class; the object graph itself lives in the nested component implementations.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {

  /**
   * Root component implementation. Methods that call `new` or a module factory build a fresh
   * object on every call, while objects taken from a provider field come back as that provider
   * supplies them.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    /**
     * Self-reference handed to child factories, such as the TOTP subcomponent factory, so they can
     * reach this component's providers.
     */
    public final PublicOktaComponentImpl publicOktaComponentImpl = this;

    /**
     * String providers for device identity, resolved with get() each time registrationClient()
     * builds a RegistrationClient.
     */
    public Provider<String> provideDeviceNameProvider;

    public Provider<String> provideAndroidIdProvider;

    public Provider<String> provideAppInstanceIdProvider;

    /**
     * Passed on as a Provider, not a resolved Long, so PasscodeClock and OktaPasscodeGenerator can
     * call get() whenever they need the current time instead of keeping one fixed value.
     */
    public Provider<Long> provideCurrentTimeMillisProvider;

    /**
     * Module instances are kept as fields because their provider methods take the module as their
     * first argument.
     */
    public final NetworkingModule networkingModule;

    public Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public final OktaModule oktaModule;

    public Provider<PubKeyManager> pubKeyManagerProvider;

    /**
     * Context given straight to RegistrationProcessor, UserAgentManager and the resources lookup.
     */
    public final Context context;

    public Provider<Integer> provideOsVersionIntProvider;

    public PasscodeClock passcodeClock() {
      return new PasscodeClock(provideCurrentTimeMillisProvider);
    }

    /**
     * Builds a new trust manager from the current PubKeyManager, which ties TLS trust decisions to
     * the public keys that manager supplies.
     */
    public X509TrustManager x509TrustManager() {
      return OktaModule_ProvideTrustManagerFactory.provideTrustManager(oktaModule, pubKeyManagerProvider.get());
    }

    public Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider;

    public Provider<GcmDataStorage> provideGcmDataStorageProvider;

    public Provider<NotificationGenerator> notificationGeneratorProvider;

    public final CoroutinesModule coroutinesModule;

    /**
     * Handed to the clock factory as a Provider, so whether NTP time is enabled is read when the
     * clock asks for it, not when the clock is built.
     */
    public Provider<Boolean> provideNtpTimeEnabledProvider;

    public Provider<NtpTimeProvider> provideNtpTimeProvider;

    public final TimeModule timeModule;

    public Provider<OktaClock> provideOktaClockProvider;

    public Provider<ChallengeResponseClient> challengeResponseClientProvider;

    public Provider<Long> provideRelativeTimeMillisProvider;

    public Provider<String> provideFcmSenderIdProvider;

    public Provider<AppUpgradeSettingsUtil.UpgradeStatus> provideUpdateTypeProvider;

    public Provider<ChallengeTracker> challengeTrackerProvider;

    public Provider<UserChallengeProcessor> userChallengeProcessorProvider;

    public final SecurityModule securityModule;

    public Provider<DigitalAISdkUtil> digitalAISdkUtilProvider;

    public Provider<OktaRsaSignature> oktaRsaSignatureProvider;

    public Provider<MobileWorkManager> provideMobileWorkManagerProvider;

    public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;

    /**
     * JWT clock; pushCommandProcessor() wraps it in DoubleCheck.lazy, so it is resolved at most
     * once per processor and only on first use.
     */
    public Provider<io.jsonwebtoken.Clock> provideJwtClockProvider;

    public Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

    /**
     * Feeds setOfSignalCollectorBuilder as a single collection contribution.
     */
    public Provider<Set<SignalCollector>> provideSignalCollectorsProvider;

    public Provider<SystemKeyManager23> systemKeyManager23Provider;

    public Provider<Set<IAuthenticatorSignalProvider>> provideAuthenticatorSignalProvidersProvider;

    public Provider<SecureDeviceMaterialProvider> provideSecureDeviceMaterialProvider;

    public Provider<DeviceConnectionProvider> deviceConnectionProvider;

    public Provider<BluetoothManager> providesBluetoothManagerProvider;

    public Provider<BluetoothServer> providesBluetoothServerProvider;

    public Provider<BondingManager> provideBondingManagerProvider;

    public Provider<NotificationBuilderProvider> notificationBuilderProvider;

    public Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

    public Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

    public Provider<UserVerificationUtil> providerUserVerificationUtilProvider;

    /**
     * DoubleCheck.lazy delays creating SystemKeyManager23 until the returned key manager first
     * asks for it, then caches that one instance for later calls.
     */
    public KeyManager systemKeystoreKeyManager() {
      return SecurityModule_ProvideSystemKeyManagerFactory.provideSystemKeyManager(securityModule, DoubleCheck.lazy(systemKeyManager23Provider));
    }

    /**
     * The NTP-enabled flag stays a Provider, while the NtpTimeProvider is resolved here, so a new
     * OktaClock is built on each call.
     */
    public OktaClock oktaClock() {
      return TimeModule_ProvideOktaClockFactory.provideOktaClock(timeModule, provideNtpTimeEnabledProvider, provideNtpTimeProvider.get());
    }

    /**
     * Guava Optional.of throws NullPointerException on a null argument, so the socket factory,
     * trust manager and OkHttpClient providers must all return non-null values for this method to
     * succeed.
     */
    public OktaHttpClient oktaHttpClient() {
      return NetworkingModule_ProvideHttpClientFactory.provideHttpClient(networkingModule, Optional.of(provideSSLSocketFactoryProvider.get()), Optional.of(x509TrustManager()), Optional.of(provideOkHttpClientProvider.get()));
    }

    /**
     * Volley client built from the application context and a base HTTP stack; a new one on every
     * call.
     */
    public VolleyClient volleyClient() {
      return NetworkingModule_ProvideNetworkClientFactory.provideNetworkClient(networkingModule, applicationContextContext2(), baseHttpStack());
    }

    /**
     * Combines a fresh PasscodeClock, the raw time provider, a FIPS HMAC-SHA1 Mac, a standard
     * HMAC-SHA1 Mac and a passcode generator factory from OktaModule.
     */
    public OktaPasscodeGenerator oktaPasscodeGenerator() {
      return new OktaPasscodeGenerator(passcodeClock(), provideCurrentTimeMillisProvider, hmacSha1FipsMacMac(), OktaModule_ProvideHmacSha1StandardMacFactory.provideHmacSha1StandardMac(oktaModule), OktaModule_ProvidePasscodeGeneratorFactoryFactory.providePasscodeGeneratorFactory(oktaModule));
    }

    /**
     * Depends on oktaHttpClient(), so the Optional.of non-null rule there applies here too.
     */
    public OrganizationClient organizationClient() {
      return new OrganizationClient(oktaHttpClient(), userAgentManager(), NetworkingModule_ProvideGsonFactory.provideGson(networkingModule));
    }

    /**
     * Creates the parser through its factory, then injects its member fields before returning it.
     */
    public UriParser uriParser() {
      return injectUriParser(UriParser_Factory.newInstance());
    }

    /**
     * Reads the device name, Android ID, OS version and app instance ID at call time, so every
     * RegistrationClient receives the current values.
     */
    public RegistrationClient registrationClient() {
      return new RegistrationClient(oKApiClient(), provideDeviceNameProvider.get(), provideAndroidIdProvider.get(), provideOsVersionIntProvider.get(), provideAppInstanceIdProvider.get());
    }

    public BooleanValue shouldForceSyncRemoteConfigBooleanValue() {
      return OktaModule_ProvideShouldForceSyncRemoteConfigFactory.provideShouldForceSyncRemoteConfig(oktaModule, namedCommonPreferences());
    }

    /**
     * The update type goes in as a Provider and is read later, while the challenge processor is
     * resolved now. New command and remote-config processors are built for each listener
     * processor.
     */
    public OktaFcmListenerProcessor oktaFcmListenerProcessor() {
      return new OktaFcmListenerProcessor(provideFcmSenderIdProvider.get(), provideUpdateTypeProvider, userChallengeProcessorProvider.get(), pushCommandProcessor(), pushRemoteConfigProcessor(), forceUpgradeAlerter());
    }

    public ThemeUtil themeUtil() {
      return OktaModule_ProvideThemeUtilFactory.provideThemeUtil(oktaModule, namedCommonPreferences());
    }

    /**
     * Runs on the global coroutine scope with the default dispatcher, so work it starts is not
     * cancelled with any screen's lifecycle.
     */
    public RegistrationProcessor registrationProcessor() {
      return new RegistrationProcessor(context, firebaseMessagingWrapperProvider.get(), provideGcmDataStorageProvider.get(), gcmController(), notificationGeneratorProvider.get(), registrationClient(), keyPairManager(), namedCommonPreferences(), logoLoadingUtils(), CoroutinesModule_ProvideGlobalScopeFactory.provideGlobalScope(coroutinesModule), CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule));
    }

    public UserAgentManager userAgentManager() {
      return new UserAgentManager(context);
    }

    public SignedJwtGeneratorNotificationHelper signedJwtGeneratorNotificationHelper() {
      // The enrollments repository and user verification util are passed as providers, so the
      // helper resolves them when it needs them.
      return new SignedJwtGeneratorNotificationHelper(applicationContextContext(), notificationBuilderProvider(), providesNotificationManagerCompatProvider.get(), provideEnrollmentsRepositoryProvider, providerUserVerificationUtilProvider);
    }

    /**
     * The untrusted flow takes no Bluetooth server or enrollments repository, unlike
     * trustedOVViewModelCreatorImpl().
     */
    public UntrustedOVViewModelCreatorImpl untrustedOVViewModelCreatorImpl() {
      return new UntrustedOVViewModelCreatorImpl(application(), deviceConnectionProvider.get(), providesBluetoothManagerProvider.get(), provideBondingManagerProvider.get(), provideSecureDeviceMaterialProvider.get(), handler());
    }

    public TamperDetectionManager tamperDetectionManager() {
      return new TamperDetectionManager(digitalAISdkUtilProvider.get(), applicationContextContext());
    }

    /**
     * Uses the relative time provider, not the wall-clock one, for counting taps.
     */
    public TapThresholdCounterFactory tapThresholdCounterFactory() {
      return new TapThresholdCounterFactory(provideRelativeTimeMillisProvider);
    }

    public SetupController setupController() {
      return new SetupController(resources());
    }

    public SpannableUtils spannableUtils() {
      return new SpannableUtils(resources());
    }

    public SignedJwtGenerator signedJwtGenerator() {
      // The SDK util, OktaClock and event listener are each wrapped in DoubleCheck.lazy, so each
      // is created only when the generator first uses it and then reused for that generator.
      return new SignedJwtGenerator(keyPairManager(), signedJwtGeneratorNotificationHelper(), provideEnrollmentsRepositoryProvider, DoubleCheck.lazy(provideAuthenticatorSdkUtilProvider), DoubleCheck.lazy(provideOktaClockProvider), DoubleCheck.lazy(authenticatorEventListenerProvider), oktaRsaSignatureProvider.get());
    }

    public Resources resources() {
      return OktaModule_ProvideResourcesFactory.provideResources(oktaModule, context);
    }

    public BooleanValue userReportedBugBooleanValue() {
      return OktaModule_HasUserReportedBugFactory.hasUserReportedBug(oktaModule, namedCommonPreferences());
    }

    @Override
    public TotpVerificationComponent.Factory totpVerificationComponentFactory() {
      // A new factory object on every call, each holding this parent component.
      return new TotpVerificationComponentFactory(publicOktaComponentImpl);
    }

    public PushRemoteConfigProcessor pushRemoteConfigProcessor() {
      return new PushRemoteConfigProcessor(shouldForceSyncRemoteConfigBooleanValue(), provideMobileWorkManagerProvider.get());
    }

    public PushCommandProcessor pushCommandProcessor() {
      // Combines the shared challenge tracker, a lazily resolved JWT clock, the IO dispatcher and
      // async signals.
      return new PushCommandProcessor(challengeTrackerProvider.get(), DoubleCheck.lazy(provideJwtClockProvider), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), asyncSignals());
    }

    public PendingChallengeViewModelCreatorImpl pendingChallengeViewModelCreatorImpl() {
      return new PendingChallengeViewModelCreatorImpl(application());
    }

    public PushChallengeResponseActivityViewModelCreatorImpl pushChallengeResponseActivityViewModelCreatorImpl() {
      return new PushChallengeResponseActivityViewModelCreatorImpl(challengeResponseClientProvider.get(), gcmController(), appUpgradeSettingsUtilProvider.get(), challengeTrackerProvider.get(), provideEnrollmentsRepositoryProvider.get());
    }

    public TroubleshooterViewModelCreatorImpl troubleshooterViewModelCreatorImpl() {
      return new TroubleshooterViewModelCreatorImpl(application(), appLevelDiagnosticsManagerProvider.get(), providerUserVerificationUtilProvider.get(), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule));
    }

    /**
     * Builds the collector set from the Digital.ai and Android zero-trust collectors through
     * OktaModule.
     */
    public Set<SignalCollector> provideSignalCollectors() {
      return OktaModule_ProvideSignalCollectorsFactory.provideSignalCollectors(oktaModule, digitalAiSignalCollector(), androidZeroTrustSignalCollector());
    }

    public SetFactory<IAuthenticatorSignalProvider> setOfIAuthenticatorSignalProviderBuilder(
        CommonModule commonModule, ConstantsModule constantsModule, DataModule dataModule,
        CoroutinesModule coroutinesModule2, AuditDatabaseModule auditDatabaseModule,
        FeatureKeysModule featureKeysModule,
        MobileWorkManagerModule mobileWorkManagerModule, NetworkingModule networkingModule2,
        OktaModule oktaModule2, PublicFeaturesModule publicFeaturesModule,
        SecurityModule securityModule2,
        TimeModule timeModule2, DeviceTransportModule deviceTransportModule, Context context2) {
      // builder(0, 1) reserves room for zero single-element providers and one collection provider;
      // the result is the contents of provideAuthenticatorSignalProvidersProvider. Adding another
      // contribution means changing these counts to match.
      return SetFactory.<IAuthenticatorSignalProvider>builder(0, 1).addCollectionProvider(provideAuthenticatorSignalProvidersProvider).build();
    }

    public SetFactory<SignalCollector> setOfSignalCollectorBuilder(
        CommonModule commonModule, ConstantsModule constantsModule, DataModule dataModule,
        CoroutinesModule coroutinesModule2, AuditDatabaseModule auditDatabaseModule,
        FeatureKeysModule featureKeysModule,
        MobileWorkManagerModule mobileWorkManagerModule, NetworkingModule networkingModule2,
        OktaModule oktaModule2, PublicFeaturesModule publicFeaturesModule,
        SecurityModule securityModule2,
        TimeModule timeModule2, DeviceTransportModule deviceTransportModule, Context context2) {
      // Same layout as the authenticator-signal set: no single elements and one collection
      // provider.
      return SetFactory.<SignalCollector>builder(0, 1).addCollectionProvider(provideSignalCollectorsProvider).build();
    }

    /**
     * Guava ImmutableSet.copyOf returns an unmodifiable set, merges duplicate collectors and
     * throws if any element is null.
     */
    public Set<SignalCollector> setOfSignalCollector() {
      return ImmutableSet.copyOf(provideSignalCollectors());
    }

    /**
     * Unlike the untrusted variant, this flow also takes the Bluetooth server and the enrollments
     * repository.
     */
    public TrustedOVViewModelCreatorImpl trustedOVViewModelCreatorImpl() {
      return new TrustedOVViewModelCreatorImpl(application(), deviceConnectionProvider.get(), providesBluetoothManagerProvider.get(), providesBluetoothServerProvider.get(), provideBondingManagerProvider.get(), provideEnrollmentsRepositoryProvider.get(), provideSecureDeviceMaterialProvider.get(), handler());
    }

    public UpdateAccountViewModelCreatorImpl updateAccountViewModelCreatorImpl() {
      return new UpdateAccountViewModelCreatorImpl(application(), enrollmentManager(), provideEnrollmentsRepositoryProvider.get(), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutinesModule), providerUserVerificationUtilProvider.get());
    }
  }

  /**
   * Child component for the TOTP verification screens; it injects the two activities using its own
   * module, the screen's ViewModel owner and saved state, along with the parent's providers.
   */
  public static final class TotpVerificationComponentImpl implements TotpVerificationComponent {
    public final TotpVerificationComponentImpl totpVerificationComponentImpl = this;

    /**
     * Parent component used to reach the shared providers.
     */
    public final PublicOktaComponentImpl publicOktaComponentImpl;

    public final ViewModelStoreOwner viewModelStoreOwner;

    /**
     * Saved instance state passed in by the activity that creates this component.
     */
    public final Bundle bundle;

    public final TotpVerificationModule totpVerificationModule;

    /**
     * Both inject overloads only forward to the matching member-injection routine.
     */
    @Override
    public void inject(PreTotpVerificationActivity preTotpVerificationActivity) {
      injectPreTotpVerificationActivity(preTotpVerificationActivity);
    }

    @Override
    public void inject(TotpVerificationActivity totpVerificationActivity) {
      injectTotpVerificationActivity(totpVerificationActivity);
    }

    /**
     * Stores the parent and the per-screen inputs; each activity creation needs its own instance
     * because the ViewModel owner and Bundle belong to that one screen.
     */
    public TotpVerificationComponentImpl(PublicOktaComponentImpl publicOktaComponentImpl,
        TotpVerificationModule totpVerificationModuleParam,
        ViewModelStoreOwner viewModelOwner, Bundle activitySavedInstanceState) {
      this.publicOktaComponentImpl = publicOktaComponentImpl;
      this.viewModelStoreOwner = viewModelOwner;
      this.bundle = activitySavedInstanceState;
      this.totpVerificationModule = totpVerificationModuleParam;
    }
  }
}
