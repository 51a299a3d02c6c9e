/*
 * Fills the dependency fields of a LoginActivity from a fixed set of Dagger providers. The
 * constructor, or the static create factory, stores twenty-eight providers, and injectMembers
 * reads them in one pass, handing each result to a static setter. Fields handled by the
 * SecureActivity, NotificationActivity, ToolbarActivity and EnrollActivity injectors are set
 * first, in that order, and LoginActivity's own fields last, through the setters at the bottom of
 * this class. Two providers are passed on unresolved; all others are resolved by calling get
 * during each injection. The injector keeps no values between calls, so injecting again asks every
 * provider anew.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.constants.AppInstanceId;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.GcmDataStorage;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BrowserUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.FetchOrgSettingsUtil;
import com.okta.android.auth.util.LogoLoadingUtils;
import com.okta.android.auth.util.OIDCUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.devices.api.time.DeviceClock;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records the qualifier carried by injectAppInstanceId, so the String supplied through
 * appInstanceIdProvider is bound to the AppInstanceId-qualified binding and not to any other
 * String binding in the graph.
 */
@QualifierMetadata("com.okta.android.auth.constants.AppInstanceId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // Every field holds a provider, not a value; nothing is fetched until injectMembers runs, so
  // building the injector resolves no dependency.
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  // Unlike most fields here, this provider is handed over whole: injectMembers passes timeProvider
  // itself to the setter instead of calling get.
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // Handed over as a provider in the same way as timeProvider, so no Boolean is read at injection
  // time.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  // Shares its type with hasUserReportedBugProvider, and the two are told apart only by their
  // position in the constructor and create; swapping those arguments still compiles but crosses
  // the two values.
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  // Resolved once per injection and stored through the ToolbarActivity injector, like the other
  // toolbar dependencies below it.
  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public final Provider<EnrollViewModelCreator> enrollViewModelCreatorProvider;

  public final Provider<OIDCUtil> oidcUtilProvider;

  public final Provider<GcmDataStorage> gcmDataStorageProvider;

  public final Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider;

  public final Provider<OktaHttpClient> oktaHttpClientProvider;

  public final Provider<PubKeyManager> pubKeyManagerProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<BrowserUtil> browserUtilProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<LogoLoadingUtils> logoLoadingUtilsProvider;

  // Because the type is a plain String, only the AppInstanceId qualifier keeps this binding apart
  // from other strings.
  public final Provider<String> appInstanceIdProvider;

  // Stores each provider unchanged, with no null check; a null provider whose value is resolved
  // fails with a NullPointerException only when injectMembers reaches its get call, while a null
  // timeProvider or isDeveloperProvider is passed on as is.
  public LoginActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<EnrollViewModelCreator> enrollViewModelCreatorProvider,
      Provider<OIDCUtil> oidcUtilProvider, Provider<GcmDataStorage> gcmDataStorageProvider,
      Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider,
      Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<PubKeyManager> pubKeyManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<BrowserUtil> browserUtilProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogoLoadingUtils> logoLoadingUtilsProvider,
      Provider<String> appInstanceIdProvider) {
    // Assignments mirror the parameter list one to one; the field order has no effect, since only
    // injectMembers decides the order of use.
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
    this.oidcUtilProvider = oidcUtilProvider;
    this.gcmDataStorageProvider = gcmDataStorageProvider;
    this.fetchOrgSettingsUtilProvider = fetchOrgSettingsUtilProvider;
    this.oktaHttpClientProvider = oktaHttpClientProvider;
    this.pubKeyManagerProvider = pubKeyManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.authenticatorEventListenerProvider = authenticatorEventListenerProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.browserUtilProvider = browserUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logoLoadingUtilsProvider = logoLoadingUtilsProvider;
    this.appInstanceIdProvider = appInstanceIdProvider;
  }

  // Static factory that only forwards to the constructor; its parameter order must stay identical
  // to the constructor's, because several parameters share a type and a mismatch would not be
  // caught when compiling.
  public static MembersInjector<LoginActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<EnrollViewModelCreator> enrollViewModelCreatorProvider,
      Provider<OIDCUtil> oidcUtilProvider, Provider<GcmDataStorage> gcmDataStorageProvider,
      Provider<FetchOrgSettingsUtil> fetchOrgSettingsUtilProvider,
      Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<PubKeyManager> pubKeyManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<BrowserUtil> browserUtilProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogoLoadingUtils> logoLoadingUtilsProvider,
      Provider<String> appInstanceIdProvider) {
    // Arguments are passed in declaration order, so create and new give the same injector for the
    // same providers.
    return new LoginActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, userVerificationUtilProvider, enrollViewModelCreatorProvider, oidcUtilProvider, gcmDataStorageProvider, fetchOrgSettingsUtilProvider, oktaHttpClientProvider, pubKeyManagerProvider, appConfigManagerProvider, authenticatorEventListenerProvider, enrollmentsRepositoryProvider, authenticatorRepositoryProvider, browserUtilProvider, dispatcherProvider, logoLoadingUtilsProvider, appInstanceIdProvider);
  }

  // The order is fixed: SecureActivity setters, then NotificationActivity, ToolbarActivity and
  // EnrollActivity, then LoginActivity's own. Each get runs just before its setter, so if a
  // provider throws, every field earlier in the list is already set and every later one is left as
  // it was.
  @Override
  public void injectMembers(LoginActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // Passes timeProvider without calling get, so no DeviceClock is created here; the receiving
    // setter takes the provider type.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // Same as timeProvider: the provider itself is stored, not the Boolean it would yield.
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // Each BooleanValue is fetched from its own provider, so hasPreviouslyEnrolled and
    // hasUserReportedBug get separate objects only if those providers hand out separate ones.
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // EnrollActivity setters run after the toolbar ones and before any setter that writes
    // LoginActivity's own fields.
    EnrollActivity_MembersInjector.injectUserVerificationUtil(instance, userVerificationUtilProvider.get());
    EnrollActivity_MembersInjector.injectEnrollViewModelCreator(instance, enrollViewModelCreatorProvider.get());
    // From here on the setters are this class's own static methods, each writing one LoginActivity
    // field directly.
    injectOidcUtil(instance, oidcUtilProvider.get());
    injectGcmDataStorage(instance, gcmDataStorageProvider.get());
    injectFetchOrgSettingsUtil(instance, fetchOrgSettingsUtilProvider.get());
    injectOktaHttpClient(instance, oktaHttpClientProvider.get());
    injectPubKeyManager(instance, pubKeyManagerProvider.get());
    injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
    injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    injectAuthenticatorRepository(instance, authenticatorRepositoryProvider.get());
    injectBrowserUtil(instance, browserUtilProvider.get());
    // The value stored is what dispatcherProvider yields, a DispatcherProvider object, not the
    // injector's Provider wrapper.
    injectDispatcher(instance, dispatcherProvider.get());
    injectLogoLoadingUtils(instance, logoLoadingUtilsProvider.get());
    // Last step, so the qualified instance id is the final field written; all fields listed here
    // are set only once this line returns.
    injectAppInstanceId(instance, appInstanceIdProvider.get());
  }

  // A plain field assignment with no check: a null instance throws a NullPointerException, and a
  // null value is stored as is. The method is public and static, so it can be called without an
  // injector, the way injectMembers calls the other activities' setters.
  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.oidcUtil")
  public static void injectOidcUtil(LoginActivity instance, OIDCUtil oidcUtil) {
    instance.oidcUtil = oidcUtil;
  }

  // The annotation names the exact LoginActivity field written, gcmDataStorage; renaming that
  // field means this setter and its annotation must change with it.
  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.gcmDataStorage")
  public static void injectGcmDataStorage(LoginActivity instance, GcmDataStorage gcmDataStorage) {
    instance.gcmDataStorage = gcmDataStorage;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.fetchOrgSettingsUtil")
  public static void injectFetchOrgSettingsUtil(LoginActivity instance,
      FetchOrgSettingsUtil fetchOrgSettingsUtil) {
    instance.fetchOrgSettingsUtil = fetchOrgSettingsUtil;
  }

  // Stores the HTTP client object supplied by oktaHttpClientProvider; the activity gets no wrapper
  // or copy made here.
  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.oktaHttpClient")
  public static void injectOktaHttpClient(LoginActivity instance, OktaHttpClient oktaHttpClient) {
    instance.oktaHttpClient = oktaHttpClient;
  }

  // Runs after injectOktaHttpClient within injectMembers, but this setter itself depends on
  // nothing set before it.
  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.pubKeyManager")
  public static void injectPubKeyManager(LoginActivity instance, PubKeyManager pubKeyManager) {
    instance.pubKeyManager = pubKeyManager;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.appConfigManager")
  public static void injectAppConfigManager(LoginActivity instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  // Stores the listener object only; nothing here registers it with any source of events.
  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.authenticatorEventListener")
  public static void injectAuthenticatorEventListener(LoginActivity instance,
      AuthenticatorEventListener authenticatorEventListener) {
    instance.authenticatorEventListener = authenticatorEventListener;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.enrollmentsRepository")
  public static void injectEnrollmentsRepository(LoginActivity instance,
      EnrollmentsRepository enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  // Set right after enrollmentsRepository; both repositories come from separate providers and are
  // stored in separate fields.
  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.authenticatorRepository")
  public static void injectAuthenticatorRepository(LoginActivity instance,
      AuthenticatorRepository authenticatorRepository) {
    instance.authenticatorRepository = authenticatorRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.browserUtil")
  public static void injectBrowserUtil(LoginActivity instance, BrowserUtil browserUtil) {
    instance.browserUtil = browserUtil;
  }

  // The target field is named dispatcher while its type is DispatcherProvider, so the field name
  // and the provider field name in this class differ.
  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.dispatcher")
  public static void injectDispatcher(LoginActivity instance, DispatcherProvider dispatcher) {
    instance.dispatcher = dispatcher;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.logoLoadingUtils")
  public static void injectLogoLoadingUtils(LoginActivity instance,
      LogoLoadingUtils logoLoadingUtils) {
    instance.logoLoadingUtils = logoLoadingUtils;
  }

  // The AppInstanceId qualifier on this setter matches the one recorded at class level, which is
  // how the String injected here is tied to that specific binding.
  @AppInstanceId
  @InjectedFieldSignature("com.okta.android.auth.activity.LoginActivity.appInstanceId")
  public static void injectAppInstanceId(LoginActivity instance, String appInstanceId) {
    instance.appInstanceId = appInstanceId;
  }
}
