/*
 * Fills the dependency fields of a ConfirmScreenLockActivity from fifteen Dagger providers held by
 * this injector. The constructor or create stores the providers. On each injectMembers call, most
 * providers are resolved with get() and their values handed to static setters. Some setters belong
 * to the SecureActivity, NotificationActivity and ToolbarActivity injectors, and the last two are
 * defined here. Two providers are handed over unresolved, so the activity itself decides when to
 * read them.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmScreenLockActivity_MembersInjector implements MembersInjector<ConfirmScreenLockActivity> {
  /**
   * Providers, not resolved values, are kept, so each injectMembers call asks them again and
   * receives whatever instance their scope yields at that moment.
   */
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  /**
   * Unlike most fields, this one reaches the activity as the Provider itself, so each read of the
   * clock goes through get() at that time rather than using a value fixed during injection.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Passed on unresolved like timeProvider, so the activity gets a Provider of Boolean rather than
   * a fixed true or false.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Shares the BooleanValue type with hasUserReportedBugProvider, so swapping the two in a
   * constructor or create call still compiles but injects each value into the other's field.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public final Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

  /**
   * Assigns every dependency in a fixed sequence. The SecureActivity setters run first, then the
   * NotificationActivity setters, then the ToolbarActivity setters, and the fields declared on
   * ConfirmScreenLockActivity come last. A provider that throws from get() stops the sequence, so
   * fields later in the order are left unset.
   */
  @Override
  public void injectMembers(ConfirmScreenLockActivity instance) {
    // Each get() here runs at injection time, so the activity holds this instance until
    // injectMembers is called again.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // No get() call: the setter receives the Provider itself, as the field comment above
    // describes.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    // These setters take the same instance as the SecureActivity ones, so they accept a
    // ConfirmScreenLockActivity.
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // Only these two setters are declared in this class; all the others come from the other
    // injectors.
    injectUserVerificationUtil(instance, userVerificationUtilProvider.get());
    injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
  }

  /**
   * Stores each Provider reference as given, without resolving or null-checking it, so a null
   * Provider only fails later when injectMembers uses it.
   */
  public ConfirmScreenLockActivity_MembersInjector(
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
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider) {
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
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.authenticatorEventListenerProvider = authenticatorEventListenerProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same argument order, returning the
   * instance typed as the MembersInjector interface.
   */
  public static MembersInjector<ConfirmScreenLockActivity> create(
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
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider) {
    return new ConfirmScreenLockActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, userVerificationUtilProvider, authenticatorEventListenerProvider);
  }

  /**
   * Writes straight to the activity field, so the field must be visible from this package. The
   * annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.ConfirmScreenLockActivity.authenticatorEventListener")
  public static void injectAuthenticatorEventListener(ConfirmScreenLockActivity instance,
      AuthenticatorEventListener authenticatorEventListener) {
    instance.authenticatorEventListener = authenticatorEventListener;
  }

  /**
   * Same direct assignment as the setter above. A null argument is stored as given, because
   * nothing here checks it.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.ConfirmScreenLockActivity.userVerificationUtil")
  public static void injectUserVerificationUtil(ConfirmScreenLockActivity instance,
      UserVerificationUtil userVerificationUtil) {
    instance.userVerificationUtil = userVerificationUtil;
  }
}
