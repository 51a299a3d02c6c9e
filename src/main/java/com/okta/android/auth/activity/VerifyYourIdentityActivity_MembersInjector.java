/*
 * Dagger-generated injector that fills every injectable field of a VerifyYourIdentityActivity from
 * fourteen stored providers. injectMembers works down the class hierarchy. It first sets the five
 * SecureActivity fields, then the three NotificationActivity fields, then the five ToolbarActivity
 * fields, and each group goes through that class's generated static helpers. Last it sets the
 * activity's own controller field. The clock and developer-flag providers are passed through
 * unresolved. Every other provider is resolved with get() once per injectMembers call, and the
 * resulting object is stored in the activity.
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
 * No qualifier names are listed, so none of these bindings is matched by a qualifier annotation;
 * the two BooleanValue bindings are not told apart by one here.
 */
@QualifierMetadata
@DaggerGenerated
public final class VerifyYourIdentityActivity_MembersInjector implements MembersInjector<VerifyYourIdentityActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  /**
   * Passed to the activity as a Provider, not resolved, so the activity pulls a DeviceClock only
   * when it needs one.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * This and hasUserReportedBugProvider share the type Provider<BooleanValue>, so if the two were
   * swapped in the constructor or create, the code would still compile but each field would
   * receive the other's value.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  /**
   * Supplies the one field declared on VerifyYourIdentityActivity itself; it is resolved once
   * during injectMembers.
   */
  public final Provider<VerifyYourIdentityController> controllerProvider;

  /**
   * Parameter order must line up with create and with the assignments below; the repeated types,
   * such as the two BooleanValue providers, let a misordering go unnoticed by the compiler.
   */
  public VerifyYourIdentityActivity_MembersInjector(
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
      Provider<VerifyYourIdentityController> controllerProvider) {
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

  public static MembersInjector<VerifyYourIdentityActivity> create(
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
      Provider<VerifyYourIdentityController> controllerProvider) {
    // Passes the providers in constructor order; any new dependency must be added at the same
    // position in both signatures.
    return new VerifyYourIdentityActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, controllerProvider);
  }

  @Override
  public void injectMembers(VerifyYourIdentityActivity instance) {
    // The fields of the farthest base class are written first, so every inherited field is set
    // before the subclass's own field.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // The clock and the developer flag go in as providers, while the other SecureActivity
    // dependencies are resolved to instances at this point.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    // NotificationActivity fields come next; each get() happens during this injection, not when
    // the activity later uses the value.
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // ToolbarActivity fields, including both BooleanValue instances, each from its own provider.
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // The activity's own controller is written last, after all inherited state is in place.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.VerifyYourIdentityActivity.controller")
  public static void injectController(VerifyYourIdentityActivity instance,
      VerifyYourIdentityController controller) {
    // Direct field assignment, so the controller field cannot be private.
    instance.controller = controller;
  }
}
