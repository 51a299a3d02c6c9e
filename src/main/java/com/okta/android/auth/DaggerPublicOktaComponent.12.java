/*
 * Fills the dependencies of the app's activities, broadcast receivers and remediation service
 * through the Dagger library, one private inject method per target type. Each method takes an
 * already constructed object and calls the static setters of that type's MembersInjector helpers,
 * one class in its hierarchy at a time: SecureActivity first, then NotificationActivity, then
 * ToolbarActivity, then the concrete class. All methods share the Provider fields held by
 * PublicOktaComponentImpl and its CoroutinesModule, so each Provider must be assigned before any
 * inject method runs. Values come from Provider.get() calls, local factory methods such as
 * themeUtil(), or plain constructors.
 */
package com.okta.android.auth;

import androidx.core.app.NotificationManagerCompat;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.okta.android.auth.activity.AccountAddedStatusActivity;
import com.okta.android.auth.activity.AccountAddedStatusActivity_MembersInjector;
import com.okta.android.auth.activity.AccountAddedStatusController;
import com.okta.android.auth.activity.AccountNotFoundActivity;
import com.okta.android.auth.activity.AccountNotFoundActivity_MembersInjector;
import com.okta.android.auth.activity.AddAccountActivity;
import com.okta.android.auth.activity.AddAccountActivity_MembersInjector;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.AppUpgradeActivity;
import com.okta.android.auth.activity.AppUpgradeActivity_MembersInjector;
import com.okta.android.auth.activity.AztAppLinkHandlerActivity;
import com.okta.android.auth.activity.AztAppLinkHandlerActivity_MembersInjector;
import com.okta.android.auth.activity.BluetoothSetupActivity;
import com.okta.android.auth.activity.BluetoothSetupActivity_MembersInjector;
import com.okta.android.auth.activity.ChooseOktaOptionActivity;
import com.okta.android.auth.activity.ChooseOktaOptionActivity_MembersInjector;
import com.okta.android.auth.activity.EnrollActivity_MembersInjector;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.framework.receiver.AppUpgradeReceiver;
import com.okta.android.auth.framework.receiver.AppUpgradeReceiver_MembersInjector;
import com.okta.android.auth.framework.receiver.BootBroadcastReceiver;
import com.okta.android.auth.framework.receiver.BootBroadcastReceiver_MembersInjector;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlowFactory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlowFactory;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztRemediationService;
import com.okta.android.auth.security.unmanagedchecks.remediation.AztRemediationService_MembersInjector;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BrowserUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideDefaultDispatcherFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideGlobalScopeFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideMainDispatcherFactory;
import com.okta.devices.api.time.DeviceClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Serves only as the outer holder for PublicOktaComponentImpl and declares no state of its own.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {

  /**
   * Holds the Provider fields every inject method reads, so an injected object's dependencies all
   * come from this instance's Providers.
   */
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    /**
     * The Provider fields are public and not final, so nothing in this class assigns them; if one
     * is still null when an inject method reads it, the get() call throws NullPointerException.
     */
    public Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

    public Provider<AmapiHandler> amapiHandlerProvider;

    public Provider<AppStateTracker> appStateTrackerProvider;

    public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

    public Provider<AztBottomSheetRemediationFlowFactory> aztBottomSheetRemediationFlowFactoryProvider;

    public Provider<AztNotificationRemediationFlowFactory> aztNotificationRemediationFlowFactoryProvider;

    public Provider<NotificationGenerator> notificationGeneratorProvider;

    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    /**
     * Despite its name, this field supplies a DispatcherProvider object and is used only by
     * injectAddAccountActivity; the coroutine dispatchers for the service and Bluetooth screen
     * come from coroutinesModule instead.
     */
    public Provider<DispatcherProvider> provideDefaultDispatcherProvider2;

    public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;

    public Provider<InstaBugReporter> provideInstaBugReporterProvider;

    /**
     * Reaches activities in two forms: SecureActivity gets the Provider itself, while
     * ChooseOktaOptionActivity gets the Boolean from get() at injection time.
     */
    public Provider<Boolean> provideIsDeveloperBuildProvider;

    public Provider<MobileWorkManager> provideMobileWorkManagerProvider;

    /**
     * Feeds the OS version as a boxed Integer; injectBluetoothSetupActivity unboxes or passes it
     * through at injection time, so the value is fixed for that activity.
     */
    public Provider<Integer> provideOsVersionIntProvider;

    /**
     * Handed to SecureActivity as the Provider rather than a DeviceClock, so the activity decides
     * when, and how often, to call get().
     */
    public Provider<DeviceClock> provideTimeProvider;

    public Provider<UserVerificationUtil> providerUserVerificationUtilProvider;

    public Provider<NotificationManagerCompat> providesNotificationManagerCompatProvider;

    public Provider<PubKeyManager> pubKeyManagerProvider;

    /**
     * Final and passed to the CoroutinesModule_* static factory methods, which build the global
     * scope and the default and main dispatchers from it on each inject call.
     */
    public final CoroutinesModule coroutinesModule;

    /**
     * Sets up AccountAddedStatusActivity in base-to-subclass order: SecureActivity,
     * NotificationActivity and ToolbarActivity fields first, then its controller. The same object
     * is returned, so callers can ignore the result.
     */
    @CanIgnoreReturnValue
    private AccountAddedStatusActivity injectAccountAddedStatusActivity(AccountAddedStatusActivity instance) {
      // Calls get() when the object is injected, so the activity keeps whatever
      // AppUpgradeSettingsUtil the Provider returned at that moment.
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      // Passes the Provider, not a DeviceClock, so each later read in the activity goes through
      // provideTimeProvider again.
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      // Passes the Provider instead of a Boolean, so SecureActivity reads the developer-build flag
      // only when it calls get().
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      // themeUtil() is a local factory method of this class, called again for each injected
      // activity.
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      // The NotificationActivity setters share one state tracker, notification generator and GCM
      // controller source across every activity that extends it.
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // hasPreviouslyEnrolledBooleanValue() and userReportedBugBooleanValue() are computed at
      // injection time, so the toolbar sees a snapshot that does not follow later changes.
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      // Builds a new AccountAddedStatusController with its no-argument constructor each time, so
      // two injected activities never share a controller.
      AccountAddedStatusActivity_MembersInjector.injectController(instance, new AccountAddedStatusController());
      return instance;
    }

    /**
     * Uses the same fifteen base setters as injectAccountAddedStatusActivity and differs only in
     * its controller, which comes from accountNotFoundController() instead of a direct
     * constructor.
     */
    @CanIgnoreReturnValue
    private AccountNotFoundActivity injectAccountNotFoundActivity(AccountNotFoundActivity instance) {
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
      // Unlike the status screen's controller, this one is obtained through a local factory
      // method, which may bring in further dependencies of its own.
      AccountNotFoundActivity_MembersInjector.injectController(instance, accountNotFoundController());
      return instance;
    }

    /**
     * AddAccountActivity sits below EnrollActivity, so the EnrollActivity setters run after the
     * toolbar setters and before the AddAccountActivity ones; this keeps the same base-to-subclass
     * order as the other inject methods.
     */
    @CanIgnoreReturnValue
    private AddAccountActivity injectAddAccountActivity(AddAccountActivity instance) {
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
      // EnrollActivity receives user verification and a view-model creator;
      // enrollViewModelCreatorImpl() is a local factory method called per injection.
      EnrollActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      EnrollActivity_MembersInjector.injectEnrollViewModelCreator(instance, enrollViewModelCreatorImpl());
      // These setters supply the add-account flow: config, org settings, key management,
      // registration, URI parsing, enrollments storage, dispatchers, logo loading and background
      // work scheduling.
      AddAccountActivity_MembersInjector.injectAppConfigManager(instance, appConfigManager());
      AddAccountActivity_MembersInjector.injectFetchOrgSettingsUtil(instance, fetchOrgSettingsUtil());
      AddAccountActivity_MembersInjector.injectPubKeyManager(instance, pubKeyManagerProvider.get());
      AddAccountActivity_MembersInjector.injectRegistrationProcessor(instance, registrationProcessor());
      AddAccountActivity_MembersInjector.injectUriParser(instance, uriParser());
      AddAccountActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      // Reuses the DispatcherProvider from provideDefaultDispatcherProvider2, not the
      // coroutinesModule dispatchers injected into the service and Bluetooth screen.
      AddAccountActivity_MembersInjector.injectDispatchers(instance, provideDefaultDispatcherProvider2.get());
      AddAccountActivity_MembersInjector.injectLogoLoadingUtils(instance, logoLoadingUtils());
      AddAccountActivity_MembersInjector.injectMobileWorkManager(instance, provideMobileWorkManagerProvider.get());
      return instance;
    }

    /**
     * AppUpgradeActivity gets only the SecureActivity and NotificationActivity setters and none of
     * the ToolbarActivity ones, so it has no bug reporter, dialog creator or common preferences.
     */
    @CanIgnoreReturnValue
    private AppUpgradeActivity injectAppUpgradeActivity(AppUpgradeActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // Pulls a second get() from appUpgradeSettingsUtilProvider for the subclass field; whether
      // it matches the SecureActivity value depends on that Provider's scoping.
      AppUpgradeActivity_MembersInjector.injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      AppUpgradeActivity_MembersInjector.injectAndroidSystemActions(instance, androidSystemActions());
      AppUpgradeActivity_MembersInjector.injectNotificationManager(instance, providesNotificationManagerCompatProvider.get());
      return instance;
    }

    /**
     * Receivers share no activity base class, so only their own MembersInjector setters run here.
     */
    @CanIgnoreReturnValue
    private AppUpgradeReceiver injectAppUpgradeReceiver(AppUpgradeReceiver instance) {
      AppUpgradeReceiver_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      AppUpgradeReceiver_MembersInjector.injectMobileWorkManager(instance, provideMobileWorkManagerProvider.get());
      // The force-sync flag is read once as a boolean when the receiver is injected, not when it
      // later handles a broadcast.
      AppUpgradeReceiver_MembersInjector.injectShouldForceSyncRemoteConfig(instance, shouldForceSyncRemoteConfigBooleanValue());
      return instance;
    }

    /**
     * The app-link handler receives only the SecureActivity setters plus its own, skipping the
     * notification and toolbar layers entirely.
     */
    @CanIgnoreReturnValue
    private AztAppLinkHandlerActivity injectAztAppLinkHandlerActivity(AztAppLinkHandlerActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      // appLinksUtil() is a local factory method; the bottom-sheet remediation flow factory comes
      // from its Provider at injection time.
      AztAppLinkHandlerActivity_MembersInjector.injectAppLinksUtil(instance, appLinksUtil());
      AztAppLinkHandlerActivity_MembersInjector.injectAztBottomSheetRemediationFlowFactory(instance, aztBottomSheetRemediationFlowFactoryProvider.get());
      return instance;
    }

    /**
     * Injects the remediation service's context, coroutine scope, default dispatcher, AMAPI
     * handler and notification remediation factory; no base-class setters apply.
     */
    @CanIgnoreReturnValue
    private AztRemediationService injectAztRemediationService(AztRemediationService instance) {
      // Passes the application context from applicationContextContext(), which keeps the service
      // tied to the app rather than to a single screen.
      AztRemediationService_MembersInjector.injectContext(instance, applicationContextContext());
      // The scope is requested from coroutinesModule on every injection instead of being cached in
      // a field of this class.
      AztRemediationService_MembersInjector.injectScope(instance, CoroutinesModule_ProvideGlobalScopeFactory.provideGlobalScope(coroutinesModule));
      // Uses the default dispatcher here, while injectBluetoothSetupActivity takes the main
      // dispatcher from the same module.
      AztRemediationService_MembersInjector.injectDispatcher(instance, CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule));
      AztRemediationService_MembersInjector.injectAmapiHandler(instance, amapiHandlerProvider.get());
      AztRemediationService_MembersInjector.injectAztNotificationRemediationFlowFactory(instance, aztNotificationRemediationFlowFactoryProvider.get());
      return instance;
    }

    /**
     * Runs all three base-class setter groups, then gives BluetoothSetupActivity its Bluetooth
     * helper, system actions, main dispatcher and OS version.
     */
    @CanIgnoreReturnValue
    private BluetoothSetupActivity injectBluetoothSetupActivity(BluetoothSetupActivity instance) {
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
      BluetoothSetupActivity_MembersInjector.injectBluetoothUtil(instance, bluetoothUtil());
      BluetoothSetupActivity_MembersInjector.injectAndroidSystemActions(instance, androidSystemActions());
      // The main dispatcher comes straight from coroutinesModule, not through a Provider field, so
      // it is fetched again for each injected activity.
      BluetoothSetupActivity_MembersInjector.injectDispatcher(instance, CoroutinesModule_ProvideMainDispatcherFactory.provideMainDispatcher(coroutinesModule));
      // get() yields an Integer; if it returns null and injectOsVersion takes an int, unboxing
      // throws NullPointerException.
      BluetoothSetupActivity_MembersInjector.injectOsVersion(instance, provideOsVersionIntProvider.get());
      return instance;
    }

    /**
     * Boot receiver setup needs only the authenticator SDK helper and the NTP time helper from
     * ntpTimeUtil().
     */
    @CanIgnoreReturnValue
    private BootBroadcastReceiver injectBootBroadcastReceiver(BootBroadcastReceiver instance) {
      BootBroadcastReceiver_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      // ntpTimeUtil() is a local factory method, called for each receiver instance.
      BootBroadcastReceiver_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtil());
      return instance;
    }

    /**
     * ChooseOktaOptionActivity gets the full three-layer base injection, then its own developer
     * flag, OIDC helper, key manager, browser helper and spannable helper.
     */
    @CanIgnoreReturnValue
    private ChooseOktaOptionActivity injectChooseOktaOptionActivity(ChooseOktaOptionActivity instance) {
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
      // This subclass field receives the unboxed Boolean from get() at injection time, while its
      // SecureActivity base holds the Provider; the two can disagree if the Provider later returns
      // a different value.
      ChooseOktaOptionActivity_MembersInjector.injectIsDeveloperBuild(instance, provideIsDeveloperBuildProvider.get());
      ChooseOktaOptionActivity_MembersInjector.injectOidcUtil(instance, oIDCUtil());
      ChooseOktaOptionActivity_MembersInjector.injectPubKeyManager(instance, pubKeyManagerProvider.get());
      // BrowserUtil is built directly with its no-argument constructor, so each injected activity
      // receives its own instance.
      ChooseOktaOptionActivity_MembersInjector.injectBrowserUtil(instance, new BrowserUtil());
      ChooseOktaOptionActivity_MembersInjector.injectSpannableUtils(instance, spannableUtils());
      return instance;
    }
  }
}
