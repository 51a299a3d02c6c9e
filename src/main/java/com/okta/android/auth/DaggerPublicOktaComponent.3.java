/*
 * Wires the app's object graph: one component object owns module instances and a set of providers,
 * builds them once at construction, and then fills activities, receivers, services and view models
 * on request. The constructor stores a subset of modules and then runs the initialize steps in
 * sequence. The first step turns the context and modules into providers, each built from providers
 * assigned just before it, so data flows from the context through preferences, feature checkers
 * and key material to the passphrase store and database helpers. Providers wrapped in DoubleCheck
 * are shared per component, while the rest produce a fresh value on every get. Each inject
 * overload hands its argument to a matching member-injection method, and a few overloads do
 * nothing.
 */
package com.okta.android.auth;
import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.okta.android.auth.activity.QRScannerActivity;
import com.okta.android.auth.activity.SettingsActivity;
import com.okta.android.auth.activity.SetupActivity;
import com.okta.android.auth.activity.SetupCompleteActivity;
import com.okta.android.auth.activity.SplashActivity;
import com.okta.android.auth.activity.TamperActivity;
import com.okta.android.auth.activity.TermsAndConditionsActivity;
import com.okta.android.auth.activity.ThirdPartySoftwareNoticesActivity;
import com.okta.android.auth.activity.UpdateAccountActivity;
import com.okta.android.auth.activity.UriEnrollmentActivity;
import com.okta.android.auth.activity.UserConsentActivity;
import com.okta.android.auth.activity.UserVerificationActivity;
import com.okta.android.auth.activity.VerifyYourIdentityActivity;
import com.okta.android.auth.activity.enrollmentbootstrap.ManualPairingEntryActivity;
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVActivity;
import com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModel;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentResultActivity;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentStartActivity;
import com.okta.android.auth.activity.troubleshooter.TroubleshooterActivity;
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticActivity;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.constants.ConstantsModule;
import com.okta.android.auth.constants.ConstantsModule_ProvideIsDebugFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideIsSandboxFactory;
import com.okta.android.auth.constants.ConstantsModule_ProvideOsVersionIntFactory;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.DataModule;
import com.okta.android.auth.data.DataModule_ProvideCommonPreferencesFactory;
import com.okta.android.auth.data.DataModule_ProvideDeviceStoreAnalyticsLogFactory;
import com.okta.android.auth.data.DataModule_ProvidePassphraseStoreFactory;
import com.okta.android.auth.data.DataModule_ProvidePreferenceDataStoreFactory;
import com.okta.android.auth.data.database.DatabaseHelper;
import com.okta.android.auth.data.database.DatabaseHelper_Factory;
import com.okta.android.auth.data.database.MigrationTableHelper;
import com.okta.android.auth.data.database.MigrationTableHelper_Factory;
import com.okta.android.auth.data.database.factor.PushTableDefinition_Factory;
import com.okta.android.auth.data.database.factor.TotpTableDefinition_Factory;
import com.okta.android.auth.data.database.keystorage.KeyTableDefinition_Factory;
import com.okta.android.auth.devicetransport.DeviceTransportModule;
import com.okta.android.auth.features.BuildFlavorFeatureChecker;
import com.okta.android.auth.features.DefaultFeatureChecker;
import com.okta.android.auth.features.DefaultFeatureChecker_Factory;
import com.okta.android.auth.features.FeatureKeysModule;
import com.okta.android.auth.features.FeatureKeysModule_ProvideEnableWolfcryptFactory;
import com.okta.android.auth.features.PublicFeaturesModule;
import com.okta.android.auth.features.PublicFeaturesModule_ProvideBuildFlavorFeatureCheckerFactory;
import com.okta.android.auth.features.PublicFeaturesModule_ProvideRemoteConfigFeatureCheckerFactory;
import com.okta.android.auth.features.RemoteConfigFeatureChecker;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule;
import com.okta.android.auth.framework.receiver.AppUpgradeReceiver;
import com.okta.android.auth.framework.receiver.BootBroadcastReceiver;
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule;
import com.okta.android.auth.push.CmBroadcastReceiver;
import com.okta.android.auth.push.ForceUpgradeAlerter;
import com.okta.android.auth.push.OktaFcmListenerService;
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel;
import com.okta.android.auth.security.KeyStoreWrapper;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.security.UnlockKeystoreTask;
import com.okta.android.auth.security.idx.CcjKeyMaterialProvider;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.android.auth.security.idx.WolfCryptKeyMaterialProvider;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztRemediationService;
import com.okta.android.auth.time.TimeModule;
import com.okta.android.auth.time.TimeModule_ProvideCurrentTimeMillisFactory;
import com.okta.android.auth.util.EarlyLibraryLoader;
import com.okta.android.auth.util.OktaClock;
import com.okta.android.auth.util.WolfCryptFeatureChecker;
import com.okta.android.auth.util.WolfCryptFeatureChecker_Factory;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideGlobalScopeFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideIoDispatcherFactory;
import com.okta.android.security.SecurityModule;
import com.okta.android.storage.api.DeviceStoreAnalyticsLog;
import com.okta.android.storage.api.PassphraseStore;
import com.okta.lib.android.common.CommonModule;
import com.okta.lib.android.common.CommonModule_ProvideApplicationContextFactory;
import com.okta.lib.android.networking.NetworkingModule;
import com.wolfssl.provider.jce.WolfCryptProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Serves only as the holder of the nested component class and declares no state or methods of its
 * own.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {

  /**
   * One instance is the whole graph. Every provider field belongs to it, so objects injected
   * through two different instances do not share cached singletons.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    /**
     * Set to this by the field initializer, so it already refers to the instance when the
     * constructor body and the initialize steps run.
     */
    public final PublicOktaComponentImpl publicOktaComponentImpl = this;

    /**
     * Only these modules and the context are kept as fields. The other module parameters reach
     * just the initialize steps and are not retained after construction.
     */
    public final CommonModule commonModule;

    public final CoroutinesModule coroutinesModule;

    public final TimeModule timeModule;

    public final DataModule dataModule;

    public final OktaModule oktaModule;

    public final NetworkingModule networkingModule;

    public final Context context;

    public final SecurityModule securityModule;

    /**
     * Provider fields are not final because they are assigned inside the initialize methods rather
     * than in the constructor itself. Each stays null until the step that sets it has run.
     */
    public Provider<Context> contextProvider;

    /**
     * Not wrapped in DoubleCheck, so each get calls the module again rather than returning a
     * cached CommonPreferences.
     */
    public Provider<CommonPreferences> provideCommonPreferencesProvider;

    public Provider<CoroutineScope> provideGlobalScopeProvider;

    public Provider<Context> provideApplicationContextProvider;

    public Provider<DeviceStoreAnalyticsLog> provideDeviceStoreAnalyticsLogProvider;

    public Provider<Boolean> provideIsDebugProvider;

    public Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    public Provider<Boolean> provideIsSandboxProvider;

    public Provider<DefaultFeatureChecker> defaultFeatureCheckerProvider;

    public Provider<BuildFlavorFeatureChecker> provideBuildFlavorFeatureCheckerProvider;

    public Provider<RemoteConfigFeatureChecker> provideRemoteConfigFeatureCheckerProvider;

    public Provider<DataStore<Preferences>> providePreferenceDataStoreProvider;

    public Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    public Provider<WolfCryptFeatureChecker> wolfCryptFeatureCheckerProvider;

    public Provider<Boolean> provideEnableWolfcryptProvider;

    public Provider<WolfCryptProvider> provideWolfCryptProvider;

    public Provider<CcjKeyMaterialProvider> provideCcjKeyMaterialProvider;

    public Provider<WolfCryptKeyMaterialProvider> provideWolfCryptKeyMaterialProvider;

    public Provider<KeyMaterialProvider> provideKeyMaterialProvider;

    public Provider<PassphraseStore> providePassphraseStoreProvider;

    public Provider<Integer> provideOsVersionIntProvider;

    public Provider<Long> provideCurrentTimeMillisProvider;

    /**
     * Holds the DelegateFactory created in initialize rather than a real clock factory, and every
     * get is forwarded to whatever delegate has been assigned to it.
     */
    public Provider<OktaClock> provideOktaClockProvider;

    public Provider<DatabaseHelper> databaseHelperProvider;

    public Provider<MigrationTableHelper> migrationTableHelperProvider;

    /**
     * Takes every module instance plus the context. The module fields are assigned first, and then
     * the initialize steps run one after another, each exactly once.
     */
    public PublicOktaComponentImpl(CommonModule commonModuleParam,
        ConstantsModule constantsModuleParam, DataModule dataModuleParam,
        CoroutinesModule coroutinesModuleParam, AuditDatabaseModule auditDatabaseModuleParam,
        FeatureKeysModule featureKeysModuleParam, MobileWorkManagerModule mobileWorkManagerModuleParam,
        NetworkingModule networkingModuleParam, OktaModule oktaModuleParam,
        PublicFeaturesModule publicFeaturesModuleParam, SecurityModule securityModuleParam,
        TimeModule timeModuleParam, DeviceTransportModule deviceTransportModuleParam,
        Context contextParam) {
      this.commonModule = commonModuleParam;
      this.coroutinesModule = coroutinesModuleParam;
      this.timeModule = timeModuleParam;
      this.dataModule = dataModuleParam;
      this.oktaModule = oktaModuleParam;
      this.networkingModule = networkingModuleParam;
      this.context = contextParam;
      this.securityModule = securityModuleParam;
      // Keep this order. Within initialize each provider is built from fields assigned earlier,
      // and any field read before the step that assigns it has run would still be null.
      initialize(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize2(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize3(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize4(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize5(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize6(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize7(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize8(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize9(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize10(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize11(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
      initialize12(commonModuleParam, constantsModuleParam, dataModuleParam, coroutinesModuleParam, auditDatabaseModuleParam, featureKeysModuleParam, mobileWorkManagerModuleParam, networkingModuleParam, oktaModuleParam, publicFeaturesModuleParam, securityModuleParam, timeModuleParam, deviceTransportModuleParam, contextParam);
    }

    // Static accessor for the coroutines module of a component instance.
    public static CoroutinesModule getCoroutinesModule(PublicOktaComponentImpl impl) {
      return impl.coroutinesModule;
    }

    // Static accessor for the component's self reference.
    public static PublicOktaComponentImpl getPublicOktaComponentImpl(PublicOktaComponentImpl impl) {
      // Because the field is set to this at construction, the value returned is the same object
      // that was passed in.
      return impl.publicOktaComponentImpl;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonModule commonModuleParam,
        final ConstantsModule constantsModuleParam, final DataModule dataModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final AuditDatabaseModule auditDatabaseModuleParam,
        final FeatureKeysModule featureKeysModuleParam,
        final MobileWorkManagerModule mobileWorkManagerModuleParam,
        final NetworkingModule networkingModuleParam, final OktaModule oktaModuleParam,
        final PublicFeaturesModule publicFeaturesModuleParam,
        final SecurityModule securityModuleParam, final TimeModule timeModuleParam,
        final DeviceTransportModule deviceTransportModuleParam, final Context contextParam) {
      // Wraps the given context so it can go wherever a Provider<Context> is expected, and every
      // get returns that same object.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Must come after contextProvider is assigned. The factory captures the field's current
      // value, so swapping these two lines would hand it null.
      this.provideCommonPreferencesProvider = DataModule_ProvideCommonPreferencesFactory.create(dataModuleParam, contextProvider);
      this.provideGlobalScopeProvider = CoroutinesModule_ProvideGlobalScopeFactory.create(coroutinesModuleParam);
      this.provideIoDispatcherProvider = CoroutinesModule_ProvideIoDispatcherFactory.create(coroutinesModuleParam);
      this.provideApplicationContextProvider = CommonModule_ProvideApplicationContextFactory.create(commonModuleParam, contextProvider);
      // DoubleCheck defers creation to the first get and then returns that cached object for the
      // component's life, even when several threads ask at once.
      this.provideDeviceStoreAnalyticsLogProvider = DoubleCheck.provider(DataModule_ProvideDeviceStoreAnalyticsLogFactory.create(dataModuleParam));
      this.provideIsDebugProvider = DoubleCheck.provider(ConstantsModule_ProvideIsDebugFactory.create(constantsModuleParam));
      // Unscoped at this level, so each get asks the module again.
      this.provideFirebaseRemoteConfigProvider = OktaModule_ProvideFirebaseRemoteConfigFactory.create(oktaModuleParam);
      this.provideIsSandboxProvider = DoubleCheck.provider(ConstantsModule_ProvideIsSandboxFactory.create(constantsModuleParam));
      this.defaultFeatureCheckerProvider = DoubleCheck.provider(DefaultFeatureChecker_Factory.create());
      // Depends on the sandbox, default-checker and debug providers, which is why those three are
      // assigned above it. Because it is cached, the checker built on the first get is the one
      // every later get returns.
      this.provideBuildFlavorFeatureCheckerProvider = DoubleCheck.provider(PublicFeaturesModule_ProvideBuildFlavorFeatureCheckerFactory.create(publicFeaturesModuleParam, provideIsSandboxProvider, defaultFeatureCheckerProvider, provideIsDebugProvider));
      // Combines the remote config with the build-flavor checker. The remote config provider is
      // unscoped, but this checker is cached, so its first construction is the only one.
      this.provideRemoteConfigFeatureCheckerProvider = DoubleCheck.provider(PublicFeaturesModule_ProvideRemoteConfigFeatureCheckerFactory.create(publicFeaturesModuleParam, provideFirebaseRemoteConfigProvider, provideBuildFlavorFeatureCheckerProvider));
      // Needs the application context and the IO dispatcher, both assigned earlier in this method.
      this.providePreferenceDataStoreProvider = DoubleCheck.provider(DataModule_ProvidePreferenceDataStoreFactory.create(dataModuleParam, provideApplicationContextProvider, provideIoDispatcherProvider));
      // Reads the application context, the debug and sandbox flags and the remote-config checker.
      // The first get can therefore trigger building the build-flavor checker and the default
      // checker as well.
      this.wolfCryptFeatureCheckerProvider = DoubleCheck.provider(WolfCryptFeatureChecker_Factory.create(provideApplicationContextProvider, provideIsDebugProvider, provideIsSandboxProvider, provideRemoteConfigFeatureCheckerProvider));
      // Not cached, so each get asks the module to derive the flag from the cached WolfCrypt
      // feature checker again.
      this.provideEnableWolfcryptProvider = FeatureKeysModule_ProvideEnableWolfcryptFactory.create(featureKeysModuleParam, wolfCryptFeatureCheckerProvider);
      this.provideWolfCryptProvider = DoubleCheck.provider(OktaModule_ProvideWolfCryptProviderFactory.create(oktaModuleParam));
      // The CCJ key material provider is built here because both the WolfCrypt variant and the
      // selector below take it as an input.
      this.provideCcjKeyMaterialProvider = DoubleCheck.provider(OktaModule_ProvideCcjKeyMaterialProviderFactory.create(oktaModuleParam));
      this.provideWolfCryptKeyMaterialProvider = DoubleCheck.provider(OktaModule_ProvideWolfCryptKeyMaterialProviderFactory.create(oktaModuleParam, provideWolfCryptProvider, provideCcjKeyMaterialProvider));
      // Receives the enable flag and both concrete key material providers, and the module method
      // decides which one results. Since the outcome is cached, that decision is made once per
      // component, on the first get.
      this.provideKeyMaterialProvider = DoubleCheck.provider(OktaModule_ProvideKeyMaterialProviderFactory.create(oktaModuleParam, provideEnableWolfcryptProvider, provideWolfCryptKeyMaterialProvider, provideCcjKeyMaterialProvider));
      // Pulls together six inputs assigned above. For example, a first get can build, in turn, the
      // application context, the debug flag, the remote-config checker (with the sandbox, default
      // and build-flavor checkers behind it), the DataStore with its IO dispatcher, and the key
      // material selector with its WolfCrypt checker. After that, the same store is returned every
      // time.
      this.providePassphraseStoreProvider = DoubleCheck.provider(DataModule_ProvidePassphraseStoreFactory.create(dataModuleParam, provideApplicationContextProvider, provideIsDebugProvider, provideRemoteConfigFeatureCheckerProvider, providePreferenceDataStoreProvider, provideKeyMaterialProvider));
      this.provideOsVersionIntProvider = DoubleCheck.provider(ConstantsModule_ProvideOsVersionIntFactory.create(constantsModuleParam));
      // Creates a placeholder so the time and database providers can be wired now. A real clock
      // provider must be assigned to it with setDelegate before any value is drawn, because
      // DelegateFactory throws if get runs without a delegate.
      DelegateFactory<OktaClock> provideOktaClockProviderDelegate = new DelegateFactory<>();
      this.provideOktaClockProvider = provideOktaClockProviderDelegate;
      // Reads the clock through the delegate, so a get here before the delegate is set fails
      // rather than returning a time.
      this.provideCurrentTimeMillisProvider = TimeModule_ProvideCurrentTimeMillisFactory.create(timeModuleParam, provideOktaClockProviderDelegate);
      // Unscoped, so each get builds a new DatabaseHelper with new table definitions from the
      // inline factories. The OS version and preferences come from the providers above, and the
      // time comes from the delegate-backed provider.
      this.databaseHelperProvider = DatabaseHelper_Factory.create(contextProvider, TotpTableDefinition_Factory.create(), PushTableDefinition_Factory.create(), KeyTableDefinition_Factory.create(), provideOsVersionIntProvider, provideCommonPreferencesProvider, provideCurrentTimeMillisProvider);
      // Also unscoped and fed by the unscoped database provider, so each MigrationTableHelper gets
      // its own DatabaseHelper rather than a shared one.
      this.migrationTableHelperProvider = MigrationTableHelper_Factory.create(databaseHelperProvider, provideCurrentTimeMillisProvider);
    }

    /**
     * The overload is picked at compile time from the argument's declared type, not its runtime
     * class. Each one forwards to a member-injection method that fills the given instance in
     * place.
     */
    @Override
    public void inject(QRScannerActivity activity) {
      injectQRScannerActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(SetupActivity activity) {
      injectSetupActivity(activity);
    }

    @Override
    public void inject(SetupCompleteActivity activity) {
      injectSetupCompleteActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(TamperActivity activity) {
      injectTamperActivity(activity);
    }

    @Override
    public void inject(TermsAndConditionsActivity activity) {
      injectTermsAndConditionsActivity(activity);
    }

    @Override
    public void inject(ThirdPartySoftwareNoticesActivity activity) {
      injectThirdPartySoftwareNoticesActivity(activity);
    }

    @Override
    public void inject(UpdateAccountActivity activity) {
      injectUpdateAccountActivity(activity);
    }

    @Override
    public void inject(UriEnrollmentActivity activity) {
      injectUriEnrollmentActivity(activity);
    }

    @Override
    public void inject(UserConsentActivity activity) {
      injectUserConsentActivity(activity);
    }

    @Override
    public void inject(UserVerificationActivity activity) {
      injectUserVerificationActivity(activity);
    }

    @Override
    public void inject(VerifyYourIdentityActivity activity) {
      injectVerifyYourIdentityActivity(activity);
    }

    @Override
    public void inject(ManualPairingEntryActivity activity) {
      injectManualPairingEntryActivity(activity);
    }

    @Override
    public void inject(TrustedOVActivity activity) {
      injectTrustedOVActivity(activity);
    }

    @Override
    public void inject(UntrustedOVActivity activity) {
      injectUntrustedOVActivity(activity);
    }

    @Override
    public void inject(InlineEnrollmentDeciderActivity activity) {
      injectInlineEnrollmentDeciderActivity(activity);
    }

    /**
     * View models take the same path as activities. The component does not construct them; it only
     * fills the instance the caller passes in.
     */
    @Override
    public void inject(InlineEnrollmentDeciderViewModel model) {
      injectInlineEnrollmentDeciderViewModel(model);
    }

    @Override
    public void inject(InlineEnrollmentResultActivity activity) {
      injectInlineEnrollmentResultActivity(activity);
    }

    @Override
    public void inject(InlineEnrollmentStartActivity activity) {
      injectInlineEnrollmentStartActivity(activity);
    }

    @Override
    public void inject(TroubleshooterActivity activity) {
      injectTroubleshooterActivity(activity);
    }

    @Override
    public void inject(DiagnosticActivity activity) {
      injectDiagnosticActivity(activity);
    }

    /**
     * The body is empty, so calling this leaves the listener unchanged and draws nothing from the
     * graph.
     */
    @Override
    public void inject(AuthenticatorEventListener listener) {
    }

    /**
     * Broadcast receivers are filled the same way as activities, through the matching
     * member-injection method.
     */
    @Override
    public void inject(AppUpgradeReceiver receiver) {
      injectAppUpgradeReceiver(receiver);
    }

    @Override
    public void inject(BootBroadcastReceiver receiver) {
      injectBootBroadcastReceiver(receiver);
    }

    @Override
    public void inject(CmBroadcastReceiver receiver) {
      injectCmBroadcastReceiver(receiver);
    }

    /**
     * The body is empty, so the alerter is returned to the caller exactly as given.
     */
    @Override
    public void inject(ForceUpgradeAlerter alerter) {
    }

    /**
     * The service is filled in place, so the caller must pass the live service instance.
     */
    @Override
    public void inject(OktaFcmListenerService service) {
      injectOktaFcmListenerService(service);
    }

    @Override
    public void inject(PendingChallengeViewModel model) {
      injectPendingChallengeViewModel(model);
    }

    /**
     * The body is empty, and no provider is touched when this runs.
     */
    @Override
    public void inject(KeyStoreWrapper wrapper) {
    }

    /**
     * The body is empty, so the manager is left as passed in.
     */
    @Override
    public void inject(PubKeyManager manager) {
    }

    /**
     * The body is empty, so calling it has no effect on the task or on any provider.
     */
    @Override
    public void inject(UnlockKeystoreTask task) {
    }

    /**
     * Like the receivers, this service is filled in place by its member-injection method.
     */
    @Override
    public void inject(AztRemediationService service) {
      injectAztRemediationService(service);
    }

    /**
     * The loader is handled like every other target here: its fields are filled from this
     * component's providers, and caching follows each provider's DoubleCheck wrapping.
     */
    @Override
    public void inject(EarlyLibraryLoader loader) {
      injectEarlyLibraryLoader(loader);
    }

  }
}
