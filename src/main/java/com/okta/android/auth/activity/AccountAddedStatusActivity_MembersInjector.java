/*
 * Fills the injected fields of an AccountAddedStatusActivity from the fourteen providers held by
 * this MembersInjector. The constructor, or create, only stores the providers, and injectMembers
 * resolves them when called. It sets the thirteen fields handled by the SecureActivity,
 * NotificationActivity and ToolbarActivity injector helpers first, then the activity's controller
 * field last. The clock and developer flag providers are passed to the activity unresolved; every
 * other one is asked for its value with get() at injection time.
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
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountAddedStatusActivity_MembersInjector implements MembersInjector<AccountAddedStatusActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  /**
   * Kept as a Provider and forwarded unresolved, so no DeviceClock is obtained while injecting.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Same type as hasUserReportedBugProvider; the two are told apart only by their position in the
   * constructor and create parameter lists, so swapping them there would compile and silently swap
   * the injected values.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  /**
   * Supplies the only field this injector sets directly on AccountAddedStatusActivity rather than
   * through a helper.
   */
  public final Provider<AccountAddedStatusController> controllerProvider;

  @Override
  public void injectMembers(AccountAddedStatusActivity instance) {
    // Helper-injector fields go in before the controller; if a provider throws here, the fields
    // set so far stay in place and the controller is left unset.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // timeProvider and, two lines down, isDeveloperProvider are stored as Provider objects rather
    // than values.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // The controller is resolved once here, so the activity keeps that instance until
    // injectMembers is called on it again.
    injectController(instance, controllerProvider.get());
  }

  /**
   * Only assigns the fourteen providers; none is called until injectMembers runs.
   */
  public AccountAddedStatusActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider, Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider, Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<AccountAddedStatusController> controllerProvider) {
    this.upgradeSettingsUtilProvider=upgradeSettingsUtilProvider;
    this.ntpTimeUtilProvider=ntpTimeUtilProvider;
    this.timeProvider=timeProvider;
    this.authenticatorSdkUtilProvider=authenticatorSdkUtilProvider;
    this.isDeveloperProvider=isDeveloperProvider;
    this.stateTrackerProvider=stateTrackerProvider;
    this.notificationGeneratorProvider=notificationGeneratorProvider;
    this.gcmControllerProvider=gcmControllerProvider;
    this.hasPreviouslyEnrolledProvider=hasPreviouslyEnrolledProvider;
    this.bugReporterProvider=bugReporterProvider;
    this.alertDialogBuilderCreatorProvider=alertDialogBuilderCreatorProvider;
    this.commonPreferencesProvider=commonPreferencesProvider;
    this.hasUserReportedBugProvider=hasUserReportedBugProvider;
    this.controllerProvider=controllerProvider;
  }

  /**
   * Forwards every argument in order to the constructor and returns a new injector each time.
   */
  public static MembersInjector<AccountAddedStatusActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider, Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider, Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<AccountAddedStatusController> controllerProvider) {
    return new AccountAddedStatusActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, controllerProvider);
  }

  /**
   * Public static setter that assigns the controller field directly, with no null check, and can
   * be called without an injector instance.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AccountAddedStatusActivity.controller")
  public static void injectController(AccountAddedStatusActivity instance,
      AccountAddedStatusController controller) {
    instance.controller = controller;
  }
}
