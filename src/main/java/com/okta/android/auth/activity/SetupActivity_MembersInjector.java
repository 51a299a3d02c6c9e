/*
 * Fills the dependency fields of a SetupActivity for Dagger. The fourteen providers passed to
 * create are stored, and injectMembers assigns them in a fixed order: first the fields handled by
 * the SecureActivity, NotificationActivity and ToolbarActivity injectors, then the SetupController
 * field. The clock and developer flag are handed over as Provider objects, so the activity can
 * read a current value later; every other field gets a value resolved once at injection time.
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

/**
 * Dagger's MembersInjector for SetupActivity. QualifierMetadata lists no qualifiers because the
 * one field this class sets directly, the controller, is bound by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupActivity_MembersInjector implements MembersInjector<SetupActivity> {
  // The providers stay unread until injectMembers. Their order here matches the parameter order of
  // the constructor and create.
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  // Same type as hasUserReportedBugProvider, so only the argument position decides which flag each
  // field receives.
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<SetupController> controllerProvider;

  // Only stores the providers; nothing is resolved or checked for null here, so a bad binding
  // fails later, when injectMembers calls get.
  public SetupActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<SetupController> controllerProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.ntpTimeUtilProvider = ntpTimeUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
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

  // Static factory that forwards every argument, in the same order, to the constructor.
  public static MembersInjector<SetupActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<SetupController> controllerProvider) {
    return new SetupActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, controllerProvider);
  }

  // Fields handled by the SecureActivity, NotificationActivity and ToolbarActivity injectors come
  // first, and the SetupController comes last. An exception from any get call stops injection at
  // that step and leaves the later fields unset.
  @Override
  public void injectMembers(SetupActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // The clock provider is passed whole, so the activity can read the time at each use rather
    // than at injection.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // Passed as a Provider, so the developer flag is evaluated on demand.
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // The controller is resolved with one get call and assigned after all inherited fields are in
    // place.
    injectController(instance, controllerProvider.get());
  }

  // Plain assignment of the controller to the activity field, with nothing resolved or checked
  // first.
  @InjectedFieldSignature("com.okta.android.auth.activity.SetupActivity.controller")
  public static void injectController(SetupActivity instance, SetupController controller) {
    instance.controller = controller;
  }
}
