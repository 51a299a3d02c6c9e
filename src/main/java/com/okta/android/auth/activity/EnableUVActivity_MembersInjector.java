/*
 * Fills the injectable fields of an EnableUVActivity from fourteen stored providers. The
 * constructor and create keep the providers unresolved. injectMembers first sets the thirteen
 * inherited fields through the static injectors of SecureActivity, NotificationActivity and
 * ToolbarActivity. It then sets the activity's single own field, the controller. The layout
 * matches the other activity injectors in this package, and only the last step differs.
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
public final class EnableUVActivity_MembersInjector implements MembersInjector<EnableUVActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  /**
   * Passed to the activity as the Provider itself, so each later read of the clock can go back to
   * the binding instead of using a value captured at injection.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Also handed over unresolved; the activity decides when to call get on it.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Shares the BooleanValue type with hasUserReportedBugProvider. Only argument position separates
   * the two, so reordering either parameter list cross-wires the flags without a compile error.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  /**
   * The one provider that feeds a field declared on EnableUVActivity rather than on one of its
   * superclasses.
   */
  public final Provider<EnableUVController> controllerProvider;

  /**
   * Stores all fourteen providers without calling any of them. An unresolvable binding therefore
   * surfaces only when injectMembers runs.
   */
  public EnableUVActivity_MembersInjector(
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
      Provider<EnableUVController> controllerProvider) {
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
   * Passes its arguments straight through, in order, to the constructor. The two parameter lists
   * must be edited together.
   */
  public static MembersInjector<EnableUVActivity> create(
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
      Provider<EnableUVController> controllerProvider) {
    return new EnableUVActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, controllerProvider);
  }

  /**
   * instance must be non-null, because every setter writes to it. Each non-deferred provider is
   * queried exactly once per call, and inherited fields are set before the controller.
   */
  @Override
  public void injectMembers(EnableUVActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // Here the provider object is injected, not a DeviceClock value, matching how the field is
    // declared on SecureActivity.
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
    // Set last, so every inherited field is already in place when the controller field is
    // assigned.
    injectController(instance, controllerProvider.get());
  }

  /**
   * Writes the controller field directly, so that field cannot be private. The annotation string
   * must match its name if it is renamed.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.EnableUVActivity.controller")
  public static void injectController(EnableUVActivity instance, EnableUVController controller) {
    // Whatever controller is passed is stored as is, including null, because there is no check.
    instance.controller = controller;
  }
}
