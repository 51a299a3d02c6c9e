/*
 * Fills the fields of activities, view models and key-pair helpers that already exist with their
 * dependencies. Each value comes from a provider field held by the component or from one of the
 * component's own factory methods. Each activity inject method works in layers: secure-activity
 * members first, then notification members, usually toolbar members, then the members of the
 * concrete class. It returns the same instance it was given. The provider fields are the state
 * shared by every inject method, so all of them must be assigned before any injection runs; some
 * targets receive a provider itself rather than a value and read it later.
 */
package com.okta.android.auth;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.EnrollActivity_MembersInjector;
import com.okta.android.auth.activity.FactorListViewModel;
import com.okta.android.auth.activity.FactorListViewModel_MembersInjector;
import com.okta.android.auth.activity.ImportAccountActivity;
import com.okta.android.auth.activity.ImportAccountActivity_MembersInjector;
import com.okta.android.auth.activity.InformationHelpActivity;
import com.okta.android.auth.activity.IntroActivity;
import com.okta.android.auth.activity.IntroActivity_MembersInjector;
import com.okta.android.auth.activity.LoginActivity;
import com.okta.android.auth.activity.LoginActivity_MembersInjector;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity_MembersInjector;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModel;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModel_MembersInjector;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentResultActivity;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentResultActivity_MembersInjector;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentStartActivity;
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentStartActivity_MembersInjector;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.auth.data.OrgSettingsRepository;
import com.okta.android.auth.security.KeyPairHelperHiddenAPI;
import com.okta.android.auth.security.KeyPairHelperPublicAPI;
import com.okta.android.auth.security.KeyPairHelper_MembersInjector;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BrowserUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;
import com.okta.devices.api.time.DeviceClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Timer;

// Generated wiring for the public Okta component; the helpers below inject dependencies into
// activities, view models and security helpers.
@DaggerGenerated
public final class DaggerPublicOktaComponent {
  /**
   * The provider fields are public, and every inject method reads them at call time, so a field
   * reassigned later affects only injections made after the change. Instances injected earlier
   * keep what they already received.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    /**
     * Read with get() in the toolbar layer. IntroActivity's own injector reads it again directly,
     * because IntroActivity does not receive the toolbar layer.
     */
    public Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

    public Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

    /**
     * Resolved in the notification layer of every activity injector, so each activity gets the
     * tracker value the provider hands out at that moment.
     */
    public Provider<AppStateTracker> appStateTrackerProvider;

    public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

    public Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

    public Provider<NotificationGenerator> notificationGeneratorProvider;

    /**
     * Read only in injectLoginActivity, where the string is fetched once. A later change in what
     * the provider returns does not reach a LoginActivity that is already injected.
     */
    public Provider<String> provideAppInstanceIdProvider;

    public Provider<AuthenticatorRepository> provideAuthenticatorRepositoryProvider;

    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    /**
     * The inline enrollment decider, LoginActivity, FactorListViewModel and IntroActivity each
     * take one value from this provider at injection time.
     */
    public Provider<DispatcherProvider> provideDefaultDispatcherProvider2;

    public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;

    public Provider<GcmDataStorage> provideGcmDataStorageProvider;

    /**
     * Never unwrapped in this class. FactorListViewModel receives the provider itself and decides
     * when to read the boolean.
     */
    public Provider<Boolean> provideHideTotpWhenInactiveProvider;

    public Provider<InstaBugReporter> provideInstaBugReporterProvider;

    /**
     * Handed over as a provider rather than a boolean. InlineEnrollmentDeciderActivity receives it
     * twice, once in the secure-activity layer and once through its own injector.
     */
    public Provider<Boolean> provideIsDeveloperBuildProvider;

    /**
     * Feeds both key-pair helper variants, so the hidden and public helpers get their storage from
     * the same provider.
     */
    public Provider<KeyDataStorage> provideKeyDataStorageProvider;

    public Provider<OrgSettingsRepository> provideOrgSettingsRepositoryProvider;

    /**
     * Passed unresolved to the secure-activity layer, so each secure activity can ask for the
     * clock whenever it needs one instead of keeping a single value from injection.
     */
    public Provider<DeviceClock> provideTimeProvider;

    /**
     * Passed unresolved to FactorListViewModel, which can obtain a Timer when it needs one rather
     * than holding one fixed at injection.
     */
    public Provider<Timer> provideTimerProvider;

    public Provider<UserVerificationUtil> providerUserVerificationUtilProvider;

    /**
     * Among the inject methods in this class, only injectLoginActivity reads this provider.
     */
    public Provider<PubKeyManager> pubKeyManagerProvider;

    /**
     * The returned value is the argument itself, so a caller that ignores it, as
     * CanIgnoreReturnValue permits, loses nothing. Beyond the three shared layers, this method
     * adds only the Bluetooth helper, which IntroActivity also receives from bluetoothUtil().
     */
    @CanIgnoreReturnValue
    private ImportAccountActivity injectImportAccountActivity(ImportAccountActivity instance) {
      // Secure-activity layer. The upgrade settings, SDK helper and theme helper are resolved now,
      // while the clock and developer-build flag go in as providers. themeUtil() is called once
      // for each injection.
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      // Notification layer. The state tracker and notification generator come from provider
      // fields, and the GCM controller comes from gcmController(), which is called again for this
      // instance.
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // Toolbar layer. hasPreviouslyEnrolledBooleanValue() and userReportedBugBooleanValue() are
      // evaluated here, so the activity gets their values as of injection time rather than a live
      // source.
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      // Runs last, after the shared layers, so every shared member is already in place before the
      // class-specific member is set.
      ImportAccountActivity_MembersInjector.injectBluetoothUtil(instance, bluetoothUtil());
      return instance;
    }

    /**
     * Receives exactly the three shared layers and nothing else. Any change to a shared layer has
     * to be repeated in each activity injector that copies it, in the same order.
     */
    @CanIgnoreReturnValue
    private InformationHelpActivity injectInformationHelpActivity(InformationHelpActivity instance) {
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

    /**
     * Adds four members after the shared layers: a dispatcher, the developer-build provider a
     * second time, the user verification helper, and a view-model creator.
     */
    @CanIgnoreReturnValue
    private InlineEnrollmentDeciderActivity injectInlineEnrollmentDeciderActivity(
        InlineEnrollmentDeciderActivity instance) {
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
      // The dispatcher is resolved with get() here, unlike the developer-build flag on the next
      // line, which stays a provider.
      InlineEnrollmentDeciderActivity_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      InlineEnrollmentDeciderActivity_MembersInjector.injectIsDeveloperBuild(instance, provideIsDeveloperBuildProvider);
      InlineEnrollmentDeciderActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      // inlineEnrollmentDeciderViewModelCreatorImpl() is called once per injection, so each
      // decider activity gets the creator produced by that call.
      InlineEnrollmentDeciderActivity_MembersInjector.injectInlineEnrollmentDeciderViewModelCreator(instance, inlineEnrollmentDeciderViewModelCreatorImpl());
      return instance;
    }

    /**
     * View models get none of the activity layers. Only the enrollment manager, SDK helper, user
     * verification helper and authenticator repository are set, and each is resolved at injection
     * time.
     */
    @CanIgnoreReturnValue
    private InlineEnrollmentDeciderViewModel injectInlineEnrollmentDeciderViewModel(
        InlineEnrollmentDeciderViewModel instance) {
      // enrollmentManager() is called for each view-model injection rather than read from a
      // provider field.
      InlineEnrollmentDeciderViewModel_MembersInjector.injectEnrollmentManager(instance, enrollmentManager());
      InlineEnrollmentDeciderViewModel_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      InlineEnrollmentDeciderViewModel_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      InlineEnrollmentDeciderViewModel_MembersInjector.injectAuthenticatorRepository(instance, provideAuthenticatorRepositoryProvider.get());
      return instance;
    }

    /**
     * Shared layers plus one controller, taken from inlineEnrollmentResultController() when this
     * method runs.
     */
    @CanIgnoreReturnValue
    private InlineEnrollmentResultActivity injectInlineEnrollmentResultActivity(
        InlineEnrollmentResultActivity instance) {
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
      InlineEnrollmentResultActivity_MembersInjector.injectController(instance, inlineEnrollmentResultController());
      return instance;
    }

    /**
     * Same shape as the result activity injector, but the single extra member is the controller
     * from inlineEnrollmentStartController().
     */
    @CanIgnoreReturnValue
    private InlineEnrollmentStartActivity injectInlineEnrollmentStartActivity(
        InlineEnrollmentStartActivity instance) {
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
      InlineEnrollmentStartActivity_MembersInjector.injectController(instance, inlineEnrollmentStartController());
      return instance;
    }

    /**
     * Both key-pair helper variants go through KeyPairHelper_MembersInjector. Only the key storage
     * is set, so the hidden and public helpers are filled the same way.
     */
    @CanIgnoreReturnValue
    private KeyPairHelperHiddenAPI injectKeyPairHelperHiddenAPI(
        KeyPairHelperHiddenAPI instance) {
      KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, provideKeyDataStorageProvider.get());
      return instance;
    }

    /**
     * Mirrors the hidden-API injector. A change to the key storage wiring affects both variants.
     */
    @CanIgnoreReturnValue
    private KeyPairHelperPublicAPI injectKeyPairHelperPublicAPI(
        KeyPairHelperPublicAPI instance) {
      KeyPairHelper_MembersInjector.injectKeyDataStorage(instance, provideKeyDataStorageProvider.get());
      return instance;
    }

    /**
     * The longest chain in this class: the three shared layers, then the EnrollActivity layer,
     * then LoginActivity's own members. The enroll layer is applied to this LoginActivity, so its
     * user verification helper and view-model creator are set before any login-specific member.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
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
      // Calls EnrollActivity_MembersInjector with a LoginActivity, so this layer fills the enroll
      // members that the login screen uses.
      EnrollActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      EnrollActivity_MembersInjector.injectEnrollViewModelCreator(instance, enrollViewModelCreatorImpl());
      // The OIDC helper, org settings fetcher, HTTP client, app config manager and logo loader
      // come from factory methods called for this injection. The other login members come from
      // provider fields.
      LoginActivity_MembersInjector.injectOidcUtil(instance, oIDCUtil());
      LoginActivity_MembersInjector.injectGcmDataStorage(instance, provideGcmDataStorageProvider.get());
      LoginActivity_MembersInjector.injectFetchOrgSettingsUtil(instance, fetchOrgSettingsUtil());
      LoginActivity_MembersInjector.injectOktaHttpClient(instance, oktaHttpClient());
      LoginActivity_MembersInjector.injectPubKeyManager(instance, pubKeyManagerProvider.get());
      LoginActivity_MembersInjector.injectAppConfigManager(instance, appConfigManager());
      LoginActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
      LoginActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      LoginActivity_MembersInjector.injectAuthenticatorRepository(instance, provideAuthenticatorRepositoryProvider.get());
      // BrowserUtil is created with new on every injection instead of coming from a provider, so
      // each LoginActivity holds its own instance.
      LoginActivity_MembersInjector.injectBrowserUtil(instance, new BrowserUtil());
      LoginActivity_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      LoginActivity_MembersInjector.injectLogoLoadingUtils(instance, logoLoadingUtils());
      // The last member set, which means the app instance id is fetched only after every other
      // dependency has been resolved for this activity.
      LoginActivity_MembersInjector.injectAppInstanceId(instance, provideAppInstanceIdProvider.get());
      return instance;
    }

    /**
     * Mixes resolved values with two providers. The passcode generator and clock come from
     * oktaPasscodeGenerator() and passcodeClock(), while the Timer and hide-TOTP flag stay
     * providers that the view model reads when it chooses.
     */
    @CanIgnoreReturnValue
    private FactorListViewModel injectFactorListViewModel(FactorListViewModel instance) {
      FactorListViewModel_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      FactorListViewModel_MembersInjector.injectOrgSettingsRepository(instance, provideOrgSettingsRepositoryProvider.get());
      FactorListViewModel_MembersInjector.injectOktaPasscodeGenerator(instance, oktaPasscodeGenerator());
      FactorListViewModel_MembersInjector.injectPasscodeClock(instance, passcodeClock());
      // Receives the provider itself, so any Timer the view model uses is obtained at its own time
      // rather than fixed here.
      FactorListViewModel_MembersInjector.injectTimerProvider(instance, provideTimerProvider);
      FactorListViewModel_MembersInjector.injectAppLevelDiagnosticsManager(instance, appLevelDiagnosticsManagerProvider.get());
      FactorListViewModel_MembersInjector.injectHideTotpWhenInactive(instance, provideHideTotpWhenInactiveProvider);
      FactorListViewModel_MembersInjector.injectDispatcher(instance, provideDefaultDispatcherProvider2.get());
      return instance;
    }

    /**
     * Skips ToolbarActivity_MembersInjector. After the secure and notification layers,
     * IntroActivity's own injector supplies common preferences and the dialog builder creator,
     * which the other activities get from the toolbar layer.
     */
    @CanIgnoreReturnValue
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // namedCommonPreferences() is called here for IntroActivity's own member, in the same way
      // the toolbar layer calls it for the other activities.
      IntroActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      IntroActivity_MembersInjector.injectUriParser(instance, uriParser());
      IntroActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      IntroActivity_MembersInjector.injectDispatchers(instance, provideDefaultDispatcherProvider2.get());
      IntroActivity_MembersInjector.injectBluetoothUtil(instance, bluetoothUtil());
      // Same provider the toolbar layer uses elsewhere, read here because IntroActivity does not
      // get that layer.
      IntroActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      return instance;
    }
  }
}
