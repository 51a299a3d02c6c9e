/*
 * Fills the injectable fields of an AccountNotFoundActivity that already exists, using fourteen
 * Dagger providers stored when this injector is built. The constructor or create only stores the
 * providers. injectMembers then sets the fields class by class: first the SecureActivity fields,
 * then NotificationActivity, then ToolbarActivity, each through that class's static injector, and
 * last the one field declared on AccountNotFoundActivity itself. Most providers are resolved with
 * get() during injection. The clock and developer-flag providers are handed over unresolved, so
 * the activity reads them when it needs them. The injector holds no other state and can inject any
 * number of activities.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountNotFoundActivity_MembersInjector implements MembersInjector<AccountNotFoundActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  /**
   * Passed to the activity as a Provider rather than a value, so the activity can ask for the
   * clock at the moment it reads the time instead of once at injection.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Also passed through unresolved, so the flag is read each time the activity calls the provider
   * rather than fixed at injection.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Has the same type as hasUserReportedBugProvider, so the two are told apart only by their
   * position in the constructor and in create; swapping them still compiles but injects the wrong
   * flag.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<AccountNotFoundController> controllerProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs. Parameter order
   * must match create exactly.
   */
  public AccountNotFoundActivity_MembersInjector(Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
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
      Provider<AccountNotFoundController> controllerProvider) {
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
    this.controllerProvider = controllerProvider;
  }

  /**
   * Forwards all fourteen providers unchanged and in the same order to the constructor, with no
   * checks, so a null provider only fails when injectMembers calls it.
   */
  public static MembersInjector<AccountNotFoundActivity> create(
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
      Provider<AccountNotFoundController> controllerProvider) {
    return new AccountNotFoundActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, controllerProvider);
  }

  /**
   * Each get() here runs once per injected activity; whether it returns a shared or a fresh object
   * depends on how that provider was bound. If any provider throws, injection stops at that point
   * and the later fields, including controller, stay unset.
   */
  @Override
  public void injectMembers(AccountNotFoundActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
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
    // Set last because it is the only field declared on AccountNotFoundActivity itself; a provider
    // such as AccountNotFoundController_Factory builds the controller from CommonPreferences.
    injectController(instance, controllerProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because controller is not private and this
   * class is in the same package; no null check is made. The annotation names the exact field
   * being set.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AccountNotFoundActivity.controller")
  public static void injectController(AccountNotFoundActivity instance,
      AccountNotFoundController controller) {
    instance.controller = controller;
  }
}
