/*
 * Fills the injectable fields of a PreTotpVerificationActivity from fourteen providers held by
 * this Dagger MembersInjector. The constructor or create stores the providers. injectMembers then
 * hands each dependency to the field setters of SecureActivity_MembersInjector,
 * NotificationActivity_MembersInjector and ToolbarActivity_MembersInjector, and last sets the
 * activity's own preTotpVerificationController. Twelve providers are resolved with get() at
 * injection time, while the DeviceClock and Boolean providers are passed on unresolved. The
 * injector holds no state beyond its final provider fields, so one instance can inject many
 * activities.
 */
package com.okta.android.auth.activity.totp_verification;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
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
 * Holds only its provider fields and caches no resolved values, so whether repeated injections
 * share objects depends only on how each Provider behaves.
 */
@QualifierMetadata
@DaggerGenerated
public final class PreTotpVerificationActivity_MembersInjector
    implements MembersInjector<PreTotpVerificationActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  /**
   * Not resolved in injectMembers: the Provider itself goes to injectTimeProvider, so the activity
   * holds the provider rather than one DeviceClock taken at injection time.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Like timeProvider, this is passed to injectIsDeveloper as an unresolved Provider of Boolean.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Shares the BooleanValue type with hasUserReportedBugProvider, so only argument position tells
   * them apart. Swapping them in a call to the constructor or create still compiles but puts each
   * flag into the other's field.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<PreTotpVerificationController> preTotpVerificationControllerProvider;

  /**
   * Stores the fourteen providers unchanged and without null checks. The parameter order must
   * match create and every caller.
   */
  public PreTotpVerificationActivity_MembersInjector(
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
      Provider<PreTotpVerificationController> preTotpVerificationControllerProvider) {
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
    this.preTotpVerificationControllerProvider = preTotpVerificationControllerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor and returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PreTotpVerificationActivity> create(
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
      Provider<PreTotpVerificationController> preTotpVerificationControllerProvider) {
    return new PreTotpVerificationActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, preTotpVerificationControllerProvider);
  }

  /**
   * Resolves twelve providers with get() in the order written, so any lazily built dependency is
   * created here. If one get() throws, the fields set before it stay set and the rest are left
   * untouched.
   */
  @Override
  public void injectMembers(PreTotpVerificationActivity instance) {
    // Calls are grouped by the injector that owns each field. SecureActivity's five come first,
    // then NotificationActivity's three, then ToolbarActivity's five, and this activity's own
    // field is last.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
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
    // This is the only field declared on the activity itself, and it is filled with a controller
    // taken from preTotpVerificationControllerProvider.
    injectPreTotpVerificationController(instance, preTotpVerificationControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes. Because it is public and
   * static, it can be called without an injector instance, as injectMembers does.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.totp_verification.PreTotpVerificationActivity.preTotpVerificationController")
  public static void injectPreTotpVerificationController(
      PreTotpVerificationActivity instance,
      PreTotpVerificationController preTotpVerificationController) {
    // This is a direct field write, so the activity's preTotpVerificationController must not be
    // private. No null check is made on either argument.
    instance.preTotpVerificationController = preTotpVerificationController;
  }
}
