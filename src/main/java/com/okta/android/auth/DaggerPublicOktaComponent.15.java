/*
 * Fills in the dependencies of app screens, view models, the application object and the push
 * listener service. Each private inject method takes an instance that already exists and gets
 * values from the shared provider fields or from helper methods on this component. It hands those
 * values to the matching static MembersInjector calls, which set the fields on that instance.
 * Screens that extend the shared base activities are filled layer by layer, base class first and
 * the subclass's own fields last. Every inject method reads the same provider fields, so those
 * fields must be assigned before any of them runs.
 */
package com.okta.android.auth;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.ManageAccountActivity;
import com.okta.android.auth.activity.ManageAccountActivity_MembersInjector;
import com.okta.android.auth.activity.ManageAccountViewModel;
import com.okta.android.auth.activity.ManageAccountViewModel_MembersInjector;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.NotificationPermissionActivity;
import com.okta.android.auth.activity.NotificationPermissionActivity_MembersInjector;
import com.okta.android.auth.activity.NumberChallengeActivity;
import com.okta.android.auth.activity.NumberChallengeActivity_MembersInjector;
import com.okta.android.auth.activity.OVApplinksBindingActivity;
import com.okta.android.auth.activity.OVApplinksBindingActivity_MembersInjector;
import com.okta.android.auth.activity.PhishingAttemptActivity;
import com.okta.android.auth.activity.PhishingAttemptActivity_MembersInjector;
import com.okta.android.auth.activity.PrivacyPolicyActivity;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.activity.enrollmentbootstrap.ManualPairingEntryActivity;
import com.okta.android.auth.activity.enrollmentbootstrap.ManualPairingEntryActivity_MembersInjector;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.EmptyOrganizationCuller;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.FactorListOrderManager;
import com.okta.android.auth.data.OrgSettingsRepository;
import com.okta.android.auth.devicetransport.AdvertiseInfoValidator;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.networking.client.ChallengeResponseClient;
import com.okta.android.auth.push.FirebaseMessagingWrapper;
import com.okta.android.auth.push.OktaFcmListenerService;
import com.okta.android.auth.push.OktaFcmListenerService_MembersInjector;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.push.challenge.ChallengeV1Parser;
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel;
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel_MembersInjector;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.OktaAppInitializationUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;
import com.okta.devices.api.time.DeviceClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Date;

/**
 * Holds only the nested implementation and has no state of its own.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {
  /**
   * Keeps one provider per dependency and reuses it for every injection. A provider that returns a
   * shared object therefore hands that same object to every screen it fills.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    /**
     * Passed straight to the bottom-sheet factory when filling OVApplinksBindingActivity. It is
     * final, so it is fixed once the component exists.
     */
    public final OktaModule oktaModule;

    /**
     * The provider fields are public and not final. Calling get() on one that was never assigned
     * throws NullPointerException, so every inject method depends on them being set first.
     */
    public Provider<FirebaseMessagingWrapper> firebaseMessagingWrapperProvider;

    /**
     * Given to screens as the provider itself rather than as a resolved value, so a SecureActivity
     * subclass can ask for the clock whenever it needs it.
     */
    public Provider<DeviceClock> provideTimeProvider;

    public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

    public Provider<AppStateTracker> appStateTrackerProvider;

    public Provider<InstaBugReporter> provideInstaBugReporterProvider;

    public Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

    public Provider<UserVerificationUtil> providerUserVerificationUtilProvider;

    public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;

    public Provider<OrgSettingsRepository> provideOrgSettingsRepositoryProvider;

    /**
     * One dispatcher provider is shared by the manage-account, applinks, phishing and
     * pending-challenge injections.
     */
    public Provider<DispatcherProvider> provideDefaultDispatcherProvider2;

    public Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider;

    public Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

    /**
     * Resolved once per injection, so NotificationPermissionActivity receives the value as it was
     * at that moment.
     */
    public Provider<Integer> provideOsVersionIntProvider;

    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    public Provider<NotificationGenerator> notificationGeneratorProvider;

    public Provider<AuthenticatorRepository> provideAuthenticatorRepositoryProvider;

    public Provider<ChallengeResponseClient> challengeResponseClientProvider;

    /**
     * Handed over unresolved to screens that need the current Date. Each screen then decides when
     * to read the date instead of getting one fixed at injection time.
     */
    public Provider<Date> provideCurrentDateProvider;

    public Provider<MobileWorkManager> provideMobileWorkManagerProvider;

    public Provider<OktaAppInitializationUtil> oktaAppInitializationUtilProvider;

    public Provider<PubKeyManager> pubKeyManagerProvider;

    public Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

    /**
     * Resolved eagerly for PendingChallengeViewModel, unlike the two dependencies that view model
     * receives lazily.
     */
    public Provider<ChallengeTracker> challengeTrackerProvider;

    /**
     * Like the clock, passed in several places as a Provider<Boolean> rather than a plain boolean.
     */
    public Provider<Boolean> provideIsDeveloperBuildProvider;

    public Provider<FactorListOrderManager> provideFactorListOrderManagerProvider;

    /**
     * Fills a ManageAccountActivity in four layers: SecureActivity fields, then
     * NotificationActivity, then ToolbarActivity, then its own. It returns the same instance it
     * was given, which is why callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private ManageAccountActivity injectManageAccountActivity(ManageAccountActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      // Most values are resolved with get() at injection. The time and developer-build entries are
      // passed as providers, so the activity resolves them later.
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      // themeUtil(), gcmController() and the other no-argument helpers are called anew for each
      // injection. Each screen receives whatever those helpers return at that call.
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // The two boolean helpers are evaluated here, so the toolbar layer gets a snapshot taken at
      // injection, not a live value.
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      // The activity receives a creator rather than a ready view model.
      ManageAccountActivity_MembersInjector.injectManageAccountViewModelCreator(instance, manageAccountViewModelCreatorImpl());
      ManageAccountActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      ManageAccountActivity_MembersInjector.injectBluetoothUtil(instance, bluetoothUtil());
      ManageAccountActivity_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      // The developer-build provider already given to the SecureActivity layer is passed again,
      // this time to the ManageAccountActivity's own field.
      ManageAccountActivity_MembersInjector.injectIsDeveloperBuild(instance, provideIsDeveloperBuildProvider);
      // This activity and ManageAccountViewModel both get the enrollments repository from the same
      // provider.
      ManageAccountActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      ManageAccountActivity_MembersInjector.injectAppLevelDiagnosticsManager(instance, appLevelDiagnosticsManagerProvider.get());
      return instance;
    }

    /**
     * Fills a ManageAccountViewModel with no base-class layer. Every dependency except the app
     * config manager and the enrollment manager comes from a shared provider field.
     */
    @CanIgnoreReturnValue
    private ManageAccountViewModel injectManageAccountViewModel(ManageAccountViewModel instance) {
      ManageAccountViewModel_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      ManageAccountViewModel_MembersInjector.injectOrganizationSettingsRepository(instance, provideOrgSettingsRepositoryProvider.get());
      ManageAccountViewModel_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      ManageAccountViewModel_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      ManageAccountViewModel_MembersInjector.injectAppConfigManager(instance, appConfigManager());
      ManageAccountViewModel_MembersInjector.injectAuthenticatorRepository(instance, provideAuthenticatorRepositoryProvider.get());
      ManageAccountViewModel_MembersInjector.injectFactorListOrderManager(instance, provideFactorListOrderManagerProvider.get());
      ManageAccountViewModel_MembersInjector.injectEnrollmentManager(instance, enrollmentManager());
      ManageAccountViewModel_MembersInjector.injectEmptyOrganizationCuller(instance, emptyOrganizationCullerProvider.get());
      ManageAccountViewModel_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      return instance;
    }

    /**
     * Uses the same three base layers as ManageAccountActivity, and its only own field is a
     * validator.
     */
    @CanIgnoreReturnValue
    private ManualPairingEntryActivity injectManualPairingEntryActivity(
        ManualPairingEntryActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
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
      // A new AdvertiseInfoValidator is built for each injection, so no validator is shared
      // between activity instances.
      ManualPairingEntryActivity_MembersInjector.injectAdvertiseInfoValidator(instance, new AdvertiseInfoValidator());
      return instance;
    }

    /**
     * Uses the same three base layers, then adds the system-actions helper and the OS version.
     */
    @CanIgnoreReturnValue
    private NotificationPermissionActivity injectNotificationPermissionActivity(
        NotificationPermissionActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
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
      NotificationPermissionActivity_MembersInjector.injectAndroidSystemActions(instance, androidSystemActions());
      NotificationPermissionActivity_MembersInjector.injectOsVersion(instance, provideOsVersionIntProvider.get());
      return instance;
    }

    /**
     * Sets the SecureActivity and NotificationActivity layers but not the ToolbarActivity layer.
     * None of the toolbar, bug-report or preference fields are set on this screen.
     */
    @CanIgnoreReturnValue
    private NumberChallengeActivity injectNumberChallengeActivity(NumberChallengeActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      NumberChallengeActivity_MembersInjector.injectChallengeResponseClient(instance, challengeResponseClientProvider.get());
      NumberChallengeActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      NumberChallengeActivity_MembersInjector.injectLogoLoadingUtils(instance, logoLoadingUtils());
      // Receives the date provider, not a Date, so the activity reads the current date when it
      // needs it.
      NumberChallengeActivity_MembersInjector.injectCurrentDate(instance, provideCurrentDateProvider);
      return instance;
    }

    /**
     * Skips the SecureActivity, NotificationActivity and ToolbarActivity injectors entirely. Its
     * own injector takes the upgrade settings, dispatcher, state tracker and SDK util directly,
     * along with the key, health-check, event and tamper-detection dependencies.
     */
    @CanIgnoreReturnValue
    private OVApplinksBindingActivity injectOVApplinksBindingActivity(
        OVApplinksBindingActivity instance) {
      // The bottom sheet comes from a call to the module factory, not from a provider field, so it
      // is produced at injection time from oktaModule.
      OVApplinksBindingActivity_MembersInjector.injectApplinksLoadingBottomSheet(instance, OktaModule_ProvideApplinksLoadingBottomSheerFactory.provideApplinksLoadingBottomSheer(oktaModule));
      OVApplinksBindingActivity_MembersInjector.injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      OVApplinksBindingActivity_MembersInjector.injectDispatcherProvider(instance, provideDefaultDispatcherProvider2.get());
      OVApplinksBindingActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      OVApplinksBindingActivity_MembersInjector.injectPubKeyManager(instance, pubKeyManagerProvider.get());
      OVApplinksBindingActivity_MembersInjector.injectLoopbackHealthCheckEventHandler(instance, loopbackHealthCheckEventHandler());
      OVApplinksBindingActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      // The event listener and the pub key manager are shared provider values. The health-check
      // handler and the tamper-detection manager come from helper calls made for this injection.
      OVApplinksBindingActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
      OVApplinksBindingActivity_MembersInjector.injectTamperDetectionManager(instance, tamperDetectionManager());
      return instance;
    }

    /**
     * The application object gets a single dependency, its initialization util, resolved from the
     * shared provider.
     */
    @CanIgnoreReturnValue
    private OktaApp injectOktaApp(OktaApp instance) {
      OktaApp_MembersInjector.injectOktaAppInitializationUtil(instance, oktaAppInitializationUtilProvider.get());
      return instance;
    }

    /**
     * Fills the push listener service. The work manager and messaging wrapper come from shared
     * providers, while the processor comes from oktaFcmListenerProcessor(), called for this
     * injection.
     */
    @CanIgnoreReturnValue
    private OktaFcmListenerService injectOktaFcmListenerService(OktaFcmListenerService instance) {
      OktaFcmListenerService_MembersInjector.injectMobileWorkManager(instance, provideMobileWorkManagerProvider.get());
      OktaFcmListenerService_MembersInjector.injectOktaFcmListenerProcessor(instance, oktaFcmListenerProcessor());
      OktaFcmListenerService_MembersInjector.injectFirebaseMessagingWrapper(instance, firebaseMessagingWrapperProvider.get());
      return instance;
    }

    /**
     * Mixes eager values with two lazy ones. Creating this view model resolves the tracker,
     * dispatcher and authenticator repository at once, but the enrollments repository and SDK util
     * wait until the view model first asks for them.
     */
    @CanIgnoreReturnValue
    private PendingChallengeViewModel injectPendingChallengeViewModel(
        PendingChallengeViewModel instance) {
      // DoubleCheck.lazy wraps the provider in a Lazy. That Lazy calls the provider at most once,
      // on the first get(), and returns the cached result after that.
      PendingChallengeViewModel_MembersInjector.injectEnrollmentsRepository(instance, DoubleCheck.lazy(provideEnrollmentsRepositoryProvider));
      PendingChallengeViewModel_MembersInjector.injectChallengeJwsParser(instance, challengeJwsParser());
      // A new ChallengeV1Parser is created for each injection, so view models never share a
      // parser.
      PendingChallengeViewModel_MembersInjector.injectChallengeV1Parser(instance, new ChallengeV1Parser());
      PendingChallengeViewModel_MembersInjector.injectChallengeTracker(instance, challengeTrackerProvider.get());
      PendingChallengeViewModel_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      // Uses the same lazy wrapping as the repository above, so building this view model does not
      // force the SDK util to be resolved.
      PendingChallengeViewModel_MembersInjector.injectAuthenticatorSdkUtil(instance, DoubleCheck.lazy(provideAuthenticatorSdkUtilProvider));
      PendingChallengeViewModel_MembersInjector.injectKeyPairManager(instance, keyPairManager());
      PendingChallengeViewModel_MembersInjector.injectAuthenticatorRepository(instance, provideAuthenticatorRepositoryProvider.get());
      PendingChallengeViewModel_MembersInjector.injectLegacyGetPendingNotificationsClient(instance, getPendingNotificationsClient());
      return instance;
    }

    /**
     * Sets only the SecureActivity layer plus its own dispatcher and date provider. The
     * notification and toolbar fields stay unset.
     */
    @CanIgnoreReturnValue
    private PhishingAttemptActivity injectPhishingAttemptActivity(PhishingAttemptActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      PhishingAttemptActivity_MembersInjector.injectDispatcherProvider(instance, provideDefaultDispatcherProvider2.get());
      PhishingAttemptActivity_MembersInjector.injectCurrentDate(instance, provideCurrentDateProvider);
      return instance;
    }

    /**
     * Sets the SecureActivity, NotificationActivity and ToolbarActivity layers and nothing of its
     * own. It is the plain base sequence the other toolbar screens repeat before adding their own
     * fields.
     */
    @CanIgnoreReturnValue
    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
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
      return instance;
    }
  }
}
