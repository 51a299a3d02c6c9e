/*
 * Fills the injectable fields of an AddAccountActivity that already exists, using twenty-four
 * Dagger providers stored at construction. injectMembers sets fields in class order:
 * SecureActivity, then NotificationActivity, then ToolbarActivity, then EnrollActivity, each
 * through that class's static injector. It ends with the nine fields declared on
 * AddAccountActivity itself, set through the static inject methods below. Every provider except
 * the clock and developer-flag providers is resolved with get() during injection; those two are
 * stored on the activity unresolved. Each static inject method can also be called alone and
 * overwrites only its own field.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.core.UriParser;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.push.registration.RegistrationProcessor;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.FetchOrgSettingsUtil;
import com.okta.android.auth.util.LogoLoadingUtils;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddAccountActivity_MembersInjector implements MembersInjector<AddAccountActivity> {
  /**
   * The first thirteen providers match AccountNotFoundActivity_MembersInjector in type and order,
   * because both activities are passed to the same SecureActivity, NotificationActivity and
   * ToolbarActivity injectors.
   */
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Has the same type as hasUserReportedBugProvider, so the two are told apart only by position;
   * swapping them in the constructor or in create compiles but injects the wrong flag into each
   * field.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  /**
   * This provider and the next supply the two EnrollActivity fields, so the activity is filled as
   * an EnrollActivity before its own fields are set.
   */
  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public final Provider<EnrollViewModelCreator> enrollViewModelCreatorProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider;

  public final Provider<PubKeyManager> pubKeyManagerProvider;

  public final Provider<RegistrationProcessor> registrationProcessorProvider;

  public final Provider<UriParser> uriParserProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  /**
   * The object it supplies is itself a DispatcherProvider, not a Dagger Provider. It is resolved
   * with get() like the other providers and stored in the activity's dispatchers field.
   */
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<LogoLoadingUtils> logoLoadingUtilsProvider;

  public final Provider<MobileWorkManager> mobileWorkManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs. The parameter order
   * must match create and every caller, since positional mistakes between providers of the same
   * type compile silently.
   */
  public AddAccountActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<EnrollViewModelCreator> enrollViewModelCreatorProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider,
      Provider<PubKeyManager> pubKeyManagerProvider,
      Provider<RegistrationProcessor> registrationProcessorProvider,
      Provider<UriParser> uriParserProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<LogoLoadingUtils> logoLoadingUtilsProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.hasPreviouslyEnrolledProvider = hasPreviouslyEnrolledProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.alertDialogBuilderCreatorProvider = alertDialogBuilderCreatorProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.hasUserReportedBugProvider = hasUserReportedBugProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.enrollViewModelCreatorProvider = enrollViewModelCreatorProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.fetchOrgSettingsUtilProvider = fetchOrgSettingsUtilProvider;
    this.pubKeyManagerProvider = pubKeyManagerProvider;
    this.registrationProcessorProvider = registrationProcessorProvider;
    this.uriParserProvider = uriParserProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.logoLoadingUtilsProvider = logoLoadingUtilsProvider;
    this.mobileWorkManagerProvider = mobileWorkManagerProvider;
  }

  /**
   * Forwards all twenty-four providers unchanged and in the same order to the constructor, with no
   * null checks, so a missing provider shows up only when injectMembers calls it.
   */
  public static MembersInjector<AddAccountActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<EnrollViewModelCreator> enrollViewModelCreatorProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider,
      Provider<PubKeyManager> pubKeyManagerProvider,
      Provider<RegistrationProcessor> registrationProcessorProvider,
      Provider<UriParser> uriParserProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<LogoLoadingUtils> logoLoadingUtilsProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider) {
    return new AddAccountActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, userVerificationUtilProvider, enrollViewModelCreatorProvider, appConfigManagerProvider, fetchOrgSettingsUtilProvider, pubKeyManagerProvider, registrationProcessorProvider, uriParserProvider, enrollmentsRepositoryProvider, dispatchersProvider, logoLoadingUtilsProvider, mobileWorkManagerProvider);
  }

  /**
   * Makes twenty-two get() calls, one per resolved provider, each once per injected activity. If
   * one throws, injection stops there and every later field stays unset, including all of
   * AddAccountActivity's own fields, since those come last.
   */
  @Override
  public void injectMembers(AddAccountActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // The Provider itself goes to the activity, not a DeviceClock, so the clock is fetched
    // whenever the activity reads the time.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // Like the clock, the developer flag is handed over as a Provider<Boolean> and read later by
    // the activity.
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // Both EnrollActivity fields are set after every ToolbarActivity field and before any field
    // declared on AddAccountActivity, following the class chain from base to leaf.
    EnrollActivity_MembersInjector.injectUserVerificationUtil(instance, userVerificationUtilProvider.get());
    EnrollActivity_MembersInjector.injectEnrollViewModelCreator(instance, enrollViewModelCreatorProvider.get());
    // From here on only fields declared on AddAccountActivity are set, each through the matching
    // static method below, so each direct field write lives in one place.
    injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectFetchOrgSettingsUtil(instance, fetchOrgSettingsUtilProvider.get());
    injectPubKeyManager(instance, pubKeyManagerProvider.get());
    injectRegistrationProcessor(instance, registrationProcessorProvider.get());
    injectUriParser(instance, uriParserProvider.get());
    injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectLogoLoadingUtils(instance, logoLoadingUtilsProvider.get());
    injectMobileWorkManager(instance, mobileWorkManagerProvider.get());
  }

  /**
   * Direct field write; it compiles only because appConfigManager is not private and shares this
   * package. A null argument is stored as is.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AddAccountActivity.appConfigManager")
  public static void injectAppConfigManager(AddAccountActivity instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  /**
   * Calling this after injectMembers replaces only fetchOrgSettingsUtil and leaves every other
   * field as injected.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AddAccountActivity.fetchOrgSettingsUtil")
  public static void injectFetchOrgSettingsUtil(AddAccountActivity instance,
      FetchOrgSettingsUtil fetchOrgSettingsUtil) {
    instance.fetchOrgSettingsUtil = fetchOrgSettingsUtil;
  }

  /**
   * Assigns the given PubKeyManager without a check; the annotation records the exact field for
   * Dagger's metadata.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AddAccountActivity.pubKeyManager")
  public static void injectPubKeyManager(AddAccountActivity instance,
      PubKeyManager pubKeyManager) {
    instance.pubKeyManager = pubKeyManager;
  }

  /**
   * Same pattern: one direct assignment to registrationProcessor, with no validation or copying of
   * the argument.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AddAccountActivity.registrationProcessor")
  public static void injectRegistrationProcessor(AddAccountActivity instance,
      RegistrationProcessor registrationProcessor) {
    instance.registrationProcessor = registrationProcessor;
  }

  /**
   * Sets uriParser directly; like the others, it does not check whether the field was already set.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AddAccountActivity.uriParser")
  public static void injectUriParser(AddAccountActivity instance, UriParser uriParser) {
    instance.uriParser = uriParser;
  }

  /**
   * Sets enrollmentsRepository directly; null is stored without complaint.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AddAccountActivity.enrollmentsRepository")
  public static void injectEnrollmentsRepository(AddAccountActivity instance,
      EnrollmentsRepository enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  /**
   * Stores the DispatcherProvider object in the field named dispatchers; the differing names are
   * kept as declared.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AddAccountActivity.dispatchers")
  public static void injectDispatchers(AddAccountActivity instance,
      DispatcherProvider dispatchers) {
    instance.dispatchers = dispatchers;
  }

  /**
   * One direct assignment to logoLoadingUtils, called from injectMembers after dispatchers.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AddAccountActivity.logoLoadingUtils")
  public static void injectLogoLoadingUtils(AddAccountActivity instance,
      LogoLoadingUtils logoLoadingUtils) {
    instance.logoLoadingUtils = logoLoadingUtils;
  }

  /**
   * Last field set by injectMembers; once it runs, every injectable field of the activity has been
   * assigned.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AddAccountActivity.mobileWorkManager")
  public static void injectMobileWorkManager(AddAccountActivity instance,
      MobileWorkManager mobileWorkManager) {
    instance.mobileWorkManager = mobileWorkManager;
  }
}
