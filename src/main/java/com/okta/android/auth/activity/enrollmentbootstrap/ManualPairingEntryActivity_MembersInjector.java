/*
 * Fills the dependency fields of a ManualPairingEntryActivity from fourteen providers held since
 * construction. The constructor, or the static create factory, stores the providers. injectMembers
 * then resolves each provider and hands the value to the setter that owns the field. The order is
 * fixed: the SecureActivity helpers first, then NotificationActivity, then ToolbarActivity, and
 * last this activity's own advertiseInfoValidator. No provider is touched before injectMembers
 * runs, so every get happens at injection time.
 */
package com.okta.android.auth.activity.enrollmentbootstrap;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.devicetransport.AdvertiseInfoValidator;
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

@QualifierMetadata
@DaggerGenerated
public final class ManualPairingEntryActivity_MembersInjector implements MembersInjector<ManualPairingEntryActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  /**
   * Unlike most providers here, this one is passed to the activity unresolved, so the activity
   * obtains a DeviceClock each time it calls get rather than holding one fixed at injection.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Also forwarded as a Provider, so the developer flag is read when the activity asks for it, not
   * when injectMembers runs.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Has the same type, Provider<BooleanValue>, as hasUserReportedBugProvider, so only argument
   * position tells the two apart; swapping them in the constructor or in create still compiles but
   * puts each flag into the other's field.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<AdvertiseInfoValidator> advertiseInfoValidatorProvider;

  /**
   * Stores each provider as given, with no null checks. A null provider fails later with a
   * NullPointerException: when injectMembers calls its get, or, for the two forwarded providers,
   * when the activity calls get on them.
   */
  public ManualPairingEntryActivity_MembersInjector(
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
      Provider<AdvertiseInfoValidator> advertiseInfoValidatorProvider) {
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
    this.advertiseInfoValidatorProvider = advertiseInfoValidatorProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the same fourteen providers in
   * the same order and returning the injector typed as MembersInjector.
   */
  public static MembersInjector<ManualPairingEntryActivity> create(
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
      Provider<AdvertiseInfoValidator> advertiseInfoValidatorProvider) {
    return new ManualPairingEntryActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, advertiseInfoValidatorProvider);
  }

  /**
   * Calls get once per provider per call, except for the two forwarded providers. Injecting a
   * second activity therefore resolves every provider again; whether that yields a new or a shared
   * object depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(ManualPairingEntryActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // The provider itself is handed over here, not a DeviceClock value.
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
    // The activity's own field is set last, after every inherited one, through this class's static
    // setter.
    injectAdvertiseInfoValidator(instance, advertiseInfoValidatorProvider.get());
  }

  /**
   * Assigns the field directly, so advertiseInfoValidator on the activity must be accessible from
   * this package. Being public and static, it can set this one field on an existing activity
   * without running the other thirteen setters. The annotation names the fully qualified field it
   * writes.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.enrollmentbootstrap.ManualPairingEntryActivity.advertiseInfoValidator")
  public static void injectAdvertiseInfoValidator(ManualPairingEntryActivity instance,
      AdvertiseInfoValidator advertiseInfoValidator) {
    instance.advertiseInfoValidator = advertiseInfoValidator;
  }
}
