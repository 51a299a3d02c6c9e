/*
 * Fills the injectable fields of a HardwareInfoDisclosureActivity from fourteen providers supplied
 * at construction. The providers are kept in final fields, and nothing is resolved until
 * injectMembers runs. Each injectMembers call passes values to static setters of the
 * SecureActivity, NotificationActivity and ToolbarActivity injectors, in that order, and then sets
 * the activity's own browserUtil. Most providers are resolved with get() during injection, but the
 * clock and developer-flag providers are passed through unresolved.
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
import com.okta.android.auth.util.BrowserUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HardwareInfoDisclosureActivity_MembersInjector implements MembersInjector<HardwareInfoDisclosureActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  // Given to the activity as the Provider itself, not as one DeviceClock, so the activity decides
  // when to ask for a clock.
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // Also passed through unresolved, so the Boolean is read only when the activity calls get() on
  // it, not at injection time.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  // Has the same type as hasUserReportedBugProvider. The two are told apart only by their position
  // in the constructor and create, so swapping those arguments would still compile but would give
  // each field the other's value.
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<BrowserUtil> browserUtilProvider;

  // Only stores the providers and calls none of them. Its parameter order must match create, which
  // forwards its arguments by position.
  public HardwareInfoDisclosureActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider, Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<BrowserUtil> browserUtilProvider) {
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
    this.browserUtilProvider = browserUtilProvider;
  }

  // Static factory that forwards its fourteen arguments, in the same order, to the constructor and
  // returns the new injector.
  public static MembersInjector<HardwareInfoDisclosureActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider, Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<BrowserUtil> browserUtilProvider) {
    return new HardwareInfoDisclosureActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, browserUtilProvider);
  }

  @Override
  public void injectMembers(HardwareInfoDisclosureActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // Unlike the calls around it, this passes the provider object itself rather than a resolved
    // value.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    // Fields handled by the SecureActivity injector are set first, then these three through the
    // NotificationActivity injector, then five through the ToolbarActivity injector.
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // browserUtil is the only field set through this class's own setter, and it is set last.
    injectBrowserUtil(instance, browserUtilProvider.get());
  }

  // Writes the field directly, so browserUtil must stay reachable from package
  // com.okta.android.auth.activity. The annotation records the field's fully qualified name.
  @InjectedFieldSignature("com.okta.android.auth.activity.HardwareInfoDisclosureActivity.browserUtil")
  public static void injectBrowserUtil(HardwareInfoDisclosureActivity instance,
      BrowserUtil browserUtil) {
    instance.browserUtil = browserUtil;
  }
}
