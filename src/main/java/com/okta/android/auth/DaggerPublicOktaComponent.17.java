/*
 * Builds the objects the app's screens and services need and hands them over through dependency
 * injection. PublicOktaComponentImpl holds shared Provider fields and two module instances, and
 * its methods either construct a service on each call or fill the injectable members of one
 * activity and return it. Every inject method sets the SecureActivity members first. Most screens
 * then get the NotificationActivity and ToolbarActivity members, and finally the screen's own.
 * Some Provider fields are resolved with get() at injection time, and others are handed over whole
 * so the receiver reads them later. Every Provider field must be assigned before any method here
 * runs.
 */
package com.okta.android.auth;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.okta.android.auth.activity.AccountNotFoundController;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.SettingsItem;
import com.okta.android.auth.activity.ThirdPartySoftwareNoticesActivity;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.activity.UpdateAccountActivity;
import com.okta.android.auth.activity.UpdateAccountActivity_MembersInjector;
import com.okta.android.auth.activity.UriEnrollmentActivity;
import com.okta.android.auth.activity.UriEnrollmentActivity_MembersInjector;
import com.okta.android.auth.activity.UserConsentActivity;
import com.okta.android.auth.activity.UserConsentActivity_MembersInjector;
import com.okta.android.auth.activity.UserVerificationActivity;
import com.okta.android.auth.activity.UserVerificationActivity_MembersInjector;
import com.okta.android.auth.activity.VerifyYourIdentityActivity;
import com.okta.android.auth.activity.VerifyYourIdentityActivity_MembersInjector;
import com.okta.android.auth.activity.VerifyYourIdentityController;
import com.okta.android.auth.activity.ViewModelCreatorModule_ProvideApplicationFactory;
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVActivity;
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVActivity_MembersInjector;
import com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity;
import com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity_MembersInjector;
import com.okta.android.auth.activity.troubleshooter.TroubleshooterActivity;
import com.okta.android.auth.activity.troubleshooter.TroubleshooterActivity_MembersInjector;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.core.UriParser;
import com.okta.android.auth.core.UriParser_MembersInjector;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.devicetransport.AdvertiseInfoValidator;
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;
import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.AppLinksUtil;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.coroutines.CoroutinesModule;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideMainDispatcherFactory;
import com.okta.devices.api.time.DeviceClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPublicOktaComponent {
  // Implements PublicOktaComponent by holding the Provider fields that several screens share and
  // building everything else on demand. Nothing here caches a constructed service, so repeated
  // calls to the factory methods give new objects.
  public static final class PublicOktaComponentImpl implements PublicOktaComponent {
    /**
     * Raw context passed as is to AppConfigManager and to the Application lookup, while the other
     * services receive applicationContextContext() instead.
     */
    public final Context context;

    /**
     * Kept so the main dispatcher can be obtained from its static factory each time a
     * TroubleshooterActivity is injected.
     */
    public final CoroutinesModule coroutinesModule;

    /**
     * Module instance read by the static OktaModule factories for remote config and for the
     * additional settings items.
     */
    public final OktaModule oktaModule;

    /**
     * These Provider fields are public and not final, so each is null until assigned. Calling
     * get() on one that is still unassigned throws NullPointerException, so assignment must finish
     * before any inject or factory method runs.
     */
    public Provider<ConnectivityManager> providesConnectivityManagerProvider;

    public Provider<AmapiHandler> amapiHandlerProvider;

    /**
     * Passed as a Provider, not a value, to the SecureActivity and UpdateAccountActivity members
     * and to AppLinksUtil, so each reads the build flag at the moment it needs it.
     */
    public Provider<Boolean> provideIsDeveloperBuildProvider;

    public Provider<EnrollmentsRepository> provideEnrollmentsRepositoryProvider;

    public Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

    /**
     * Resolved once per AppConfigManager, at construction.
     */
    public Provider<Boolean> provideIsDebugProvider;

    /**
     * Resolved once per AndroidSystemActions, but handed whole to UserVerificationActivity, which
     * reads it later.
     */
    public Provider<Integer> provideOsVersionIntProvider;

    /**
     * Handed whole to UriEnrollmentActivity, which decides when to read it.
     */
    public Provider<Boolean> provideAllowApplinkForEnrollmentProvider;

    public Provider<DispatcherProvider> provideDefaultDispatcherProvider2;

    /**
     * Given as a Provider to the SecureActivity time member, so the activity can ask for a
     * DeviceClock whenever it needs one.
     */
    public Provider<DeviceClock> provideTimeProvider;

    public Provider<AuthenticatorSdkUtil> provideAuthenticatorSdkUtilProvider;

    public Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

    public Provider<AppStateTracker> appStateTrackerProvider;

    public Provider<NotificationGenerator> notificationGeneratorProvider;

    public Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

    public Provider<InstaBugReporter> provideInstaBugReporterProvider;

    public Provider<UserVerificationUtil> providerUserVerificationUtilProvider;

    /**
     * Builds a new collector on every call. The connectivity manager and handler are pulled from
     * their Providers at call time, and the clock comes from deviceClock().
     */
    public AndroidZeroTrustSignalCollector androidZeroTrustSignalCollector() {
      return new AndroidZeroTrustSignalCollector(applicationContextContext(), providesConnectivityManagerProvider.get(), amapiHandlerProvider.get(), deviceClock());
    }

    /**
     * Sets every injectable member of an UpdateAccountActivity and returns the same instance, so
     * callers may ignore the result. The groups run SecureActivity, NotificationActivity,
     * ToolbarActivity, then the activity's own. A member added to a shared group must be added to
     * every inject method that uses that group.
     */
    @CanIgnoreReturnValue
    private UpdateAccountActivity injectUpdateAccountActivity(UpdateAccountActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      // The Provider itself is stored rather than a DeviceClock, so the activity gets a clock each
      // time it asks instead of one fixed at injection.
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      // Helpers such as themeUtil(), gcmController() and namedCommonPreferences() are called once
      // per injection, so each activity gets whatever those calls return at that moment.
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      // The state tracker, notification generator, bug reporter and dialog builder creator are
      // resolved with get() here, once per injected activity.
      NotificationActivity_MembersInjector.injectStateTracker(instance, appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, gcmController());
      // Both booleans are computed at injection time and stay fixed for this activity instance,
      // even if the stored flags change later.
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, userReportedBugBooleanValue());
      UpdateAccountActivity_MembersInjector.injectUserVerificationUtil(instance, providerUserVerificationUtilProvider.get());
      UpdateAccountActivity_MembersInjector.injectEnrollmentsRepository(instance, provideEnrollmentsRepositoryProvider.get());
      // The view model creator is built afresh for this activity and is not shared with any other
      // screen.
      UpdateAccountActivity_MembersInjector.injectUpdateAccountViewModelCreator(instance, updateAccountViewModelCreatorImpl());
      UpdateAccountActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
      // The developer-build flag goes in twice as the same Provider: once for the SecureActivity
      // member and once for this activity's own member.
      UpdateAccountActivity_MembersInjector.injectIsDeveloperBuild(instance, provideIsDeveloperBuildProvider);
      return instance;
    }

    /**
     * Gets only the SecureActivity group before its own three members; no notification or toolbar
     * members are set.
     */
    @CanIgnoreReturnValue
    private UriEnrollmentActivity injectUriEnrollmentActivity(UriEnrollmentActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      // Receives the result of uriParser(), the same call UntrustedOVActivity uses for its
      // enrollment URI parser.
      UriEnrollmentActivity_MembersInjector.injectUriParser(instance, uriParser());
      UriEnrollmentActivity_MembersInjector.injectTamperDetectionManager(instance, tamperDetectionManager());
      // The app-link acceptance flag stays a Provider, so the activity can read it at the point it
      // handles a link.
      UriEnrollmentActivity_MembersInjector.injectAcceptAppLinkEnrollmentUri(instance, provideAllowApplinkForEnrollmentProvider);
      return instance;
    }

    /**
     * Completes a UriParser by giving it a new AppLinksUtil that carries the developer-build
     * Provider.
     */
    @CanIgnoreReturnValue
    private UriParser injectUriParser(UriParser instance) {
      UriParser_MembersInjector.injectAppLinksUtil(instance, appLinksUtil());
      return instance;
    }

    /**
     * Sets only the SecureActivity group, plus the event listener and a dispatcher provider, both
     * resolved with get() now.
     */
    @CanIgnoreReturnValue
    private UserConsentActivity injectUserConsentActivity(UserConsentActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      UserConsentActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
      // The dispatcher provider is resolved at injection, so this activity keeps the instance it
      // got here.
      UserConsentActivity_MembersInjector.injectDispatcherProvider(instance, provideDefaultDispatcherProvider2.get());
      return instance;
    }

    /**
     * Sets the SecureActivity group, then the event listener and the OS version Provider, which
     * the activity reads when needed.
     */
    @CanIgnoreReturnValue
    private UserVerificationActivity injectUserVerificationActivity(UserVerificationActivity instance) {
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtil());
      UserVerificationActivity_MembersInjector.injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
      // Unlike androidSystemActions(), which reads the version once, this activity holds the
      // Provider itself.
      UserVerificationActivity_MembersInjector.injectOsVersion(instance, provideOsVersionIntProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    private VerifyYourIdentityActivity injectVerifyYourIdentityActivity(VerifyYourIdentityActivity instance) {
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
      // Each injection creates its own controller, so controller state never carries over between
      // activity instances.
      VerifyYourIdentityActivity_MembersInjector.injectController(instance, new VerifyYourIdentityController());
      return instance;
    }

    /**
     * Same three shared groups as UpdateAccountActivity, followed by a validator and a view model
     * creator specific to this screen.
     */
    @CanIgnoreReturnValue
    private TrustedOVActivity injectTrustedOVActivity(TrustedOVActivity instance) {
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
      // A new validator per activity instance, as UntrustedOVActivity also gets.
      TrustedOVActivity_MembersInjector.injectAdvertiseInfoValidator(instance, new AdvertiseInfoValidator());
      TrustedOVActivity_MembersInjector.injectViewModelCreator(instance, trustedOVViewModelCreatorImpl());
      return instance;
    }

    /**
     * Adds spannable utilities and an enrollment URI parser to the validator and view model
     * creator, after the three shared groups.
     */
    @CanIgnoreReturnValue
    private UntrustedOVActivity injectUntrustedOVActivity(UntrustedOVActivity instance) {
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
      UntrustedOVActivity_MembersInjector.injectAdvertiseInfoValidator(instance, new AdvertiseInfoValidator());
      UntrustedOVActivity_MembersInjector.injectViewModelCreator(instance, untrustedOVViewModelCreatorImpl());
      UntrustedOVActivity_MembersInjector.injectSpannableUtils(instance, spannableUtils());
      // The same uriParser() call that UriEnrollmentActivity receives supplies the parser here.
      UntrustedOVActivity_MembersInjector.injectEnrollmentUriParser(instance, uriParser());
      return instance;
    }

    /**
     * Receives only the three shared member groups; the activity has no members of its own to set.
     */
    @CanIgnoreReturnValue
    private ThirdPartySoftwareNoticesActivity injectThirdPartySoftwareNoticesActivity(
        ThirdPartySoftwareNoticesActivity instance) {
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
     * Sets the three shared groups, then a main dispatcher, spannable utilities and a view model
     * creator.
     */
    @CanIgnoreReturnValue
    private TroubleshooterActivity injectTroubleshooterActivity(TroubleshooterActivity instance) {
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
      // The main dispatcher comes from calling the module factory directly with coroutinesModule,
      // once per injection.
      TroubleshooterActivity_MembersInjector.injectDispatcher(instance, CoroutinesModule_ProvideMainDispatcherFactory.provideMainDispatcher(coroutinesModule));
      TroubleshooterActivity_MembersInjector.injectSpannableUtils(instance, spannableUtils());
      // A fresh view model creator for each troubleshooter screen.
      TroubleshooterActivity_MembersInjector.injectTroubleshooterViewModelCreator(instance, troubleshooterViewModelCreatorImpl());
      return instance;
    }

    /**
     * Returns a new controller on each call, built on the named common preferences.
     */
    public AccountNotFoundController accountNotFoundController() {
      return new AccountNotFoundController(namedCommonPreferences());
    }

    /**
     * Each call builds a new AnalyticsUtil and, through appConfigManager(), a new AppConfigManager
     * as well.
     */
    public AnalyticsUtil analyticsUtil() {
      // The repository and SDK util Providers are wrapped with DoubleCheck.lazy, so AnalyticsUtil
      // triggers their creation only on its first get(), and that Lazy then returns the same first
      // result. Remote config is fetched from the OktaModule factory on every call.
      return new AnalyticsUtil(firebaseAnalytics(), OktaModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(oktaModule), namedCommonPreferences(), DoubleCheck.lazy(provideEnrollmentsRepositoryProvider), DoubleCheck.lazy(provideAuthenticatorSdkUtilProvider), defaultCoroutineScopeCoroutineScope(), applicationContextContext(), appConfigManager());
    }

    /**
     * The OS version is read from its Provider once and fixed for the life of this
     * AndroidSystemActions.
     */
    public AndroidSystemActions androidSystemActions() {
      return new AndroidSystemActions(provideOsVersionIntProvider.get(), applicationContextContext());
    }

    /**
     * The debug flag is resolved at construction, and a new manager is made on every call.
     */
    public AppConfigManager appConfigManager() {
      return new AppConfigManager(context, provideIsDebugProvider.get());
    }

    /**
     * Keeps the developer-build Provider rather than its value, so the flag is read when links are
     * checked.
     */
    public AppLinksUtil appLinksUtil() {
      return new AppLinksUtil(provideIsDeveloperBuildProvider);
    }

    /**
     * Obtains the Application from the stored context through the view model module's factory.
     */
    public Application application() {
      return ViewModelCreatorModule_ProvideApplicationFactory.provideApplication(context);
    }

    /**
     * ImmutableSet.copyOf drops duplicates, keeps first-seen order and throws NullPointerException
     * on a null element. For example, items [A, B, A] from the module become {A, B}, and empty
     * module output gives an empty set.
     */
    public Set<SettingsItem> additionalSettingItemsSetOfSettingsItem() {
      return ImmutableSet.<SettingsItem>copyOf(OktaModule_ProvideAdditionalSettingsItemsFactory.provideAdditionalSettingsItems(oktaModule));
    }
  }
}
