/*
 * Fills the injectable fields of a QRScannerActivity through Dagger's MembersInjector contract.
 * The sixteen providers are captured once, through create or the constructor, and each call to
 * injectMembers reads them. Fields declared on SecureActivity, NotificationActivity and
 * ToolbarActivity are set through those classes' public static inject methods, and the activity's
 * own fields through the ones below. Most dependencies are resolved with get() at injection time,
 * while the clock and developer-flag providers are stored unresolved so the activity can query
 * them later. Injection must run before the activity touches any of these fields, because nothing
 * else in this code sets them.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class QRScannerActivity_MembersInjector implements MembersInjector<QRScannerActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  /**
   * Handed to the activity as the provider itself rather than a resolved clock, so each read on
   * the activity side goes back through this provider.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Like timeProvider, passed on unresolved, so the developer flag is looked up when the activity
   * asks for it, not when injection runs.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Shares its type with hasUserReportedBugProvider; the two are told apart only by position, so
   * swapping them would still compile but fill the wrong ToolbarActivity field.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  /**
   * A second AppStateTracker provider, used for the stateTracker field that QRScannerActivity
   * declares itself, separate from the one NotificationActivity receives through
   * stateTrackerProvider; whether both yield the same instance depends on how the binding is
   * scoped.
   */
  public final Provider<AppStateTracker> stateTrackerProvider2;

  /**
   * Feeds QRScannerActivity's own alertDialogBuilderCreator field, while
   * alertDialogBuilderCreatorProvider feeds the ToolbarActivity one.
   */
  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider2;

  public final Provider<AndroidSystemActions> androidSystemActionsProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get().
   */
  public QRScannerActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<AppStateTracker> stateTrackerProvider2,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider2,
      Provider<AndroidSystemActions> androidSystemActionsProvider) {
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
    this.stateTrackerProvider2 = stateTrackerProvider2;
    this.alertDialogBuilderCreatorProvider2 = alertDialogBuilderCreatorProvider2;
    this.androidSystemActionsProvider = androidSystemActionsProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor; because three pairs
   * of parameters share a type, a reordered call would compile yet inject the wrong values.
   */
  public static MembersInjector<QRScannerActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<AppStateTracker> stateTrackerProvider2,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider2,
      Provider<AndroidSystemActions> androidSystemActionsProvider) {
    return new QRScannerActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, stateTrackerProvider2, alertDialogBuilderCreatorProvider2, androidSystemActionsProvider);
  }

  @Override
  public void injectMembers(QRScannerActivity instance) {
    // SecureActivity's fields come first; the clock and developer-flag providers are passed as
    // they are, which type-checks because dagger.internal.Provider is a javax.inject.Provider,
    // while the other three are resolved now.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    // NotificationActivity's fields, whose stateTracker comes from the first AppStateTracker
    // provider, not stateTrackerProvider2.
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // ToolbarActivity's fields, including the first dialog builder creator and both BooleanValue
    // flags from their own providers.
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // The activity's own fields are set last, each from the second provider of its type or from
    // the AndroidSystemActions provider.
    injectStateTracker(instance, stateTrackerProvider2.get());
    injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider2.get());
    injectAndroidSystemActions(instance, androidSystemActionsProvider.get());
  }

  /**
   * Public and static so the assignment can be made without building this injector; the value is
   * stored as passed, with no null check.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.QRScannerActivity.alertDialogBuilderCreator")
  public static void injectAlertDialogBuilderCreator(QRScannerActivity instance,
      AlertDialogBuilderCreator alertDialogBuilderCreator) {
    instance.alertDialogBuilderCreator = alertDialogBuilderCreator;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.QRScannerActivity.androidSystemActions")
  public static void injectAndroidSystemActions(QRScannerActivity instance,
      AndroidSystemActions androidSystemActions) {
    instance.androidSystemActions = androidSystemActions;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.QRScannerActivity.stateTracker")
  public static void injectStateTracker(QRScannerActivity instance, AppStateTracker stateTracker) {
    instance.stateTracker = stateTracker;
  }
}
