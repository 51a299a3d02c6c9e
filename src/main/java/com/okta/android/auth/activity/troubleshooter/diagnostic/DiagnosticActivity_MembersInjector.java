/*
 * Fills the dependency fields of a DiagnosticActivity for Dagger. The constructor or create()
 * keeps sixteen providers. injectMembers resolves them and writes the inherited fields first,
 * through the SecureActivity, NotificationActivity and ToolbarActivity injectors. It then writes
 * the activity's own view-model creator, diagnostic-items creator and system-actions helper
 * through the static methods at the end. Nothing is resolved before injectMembers, and another
 * call replaces every field with the providers' current results.
 */
package com.okta.android.auth.activity.troubleshooter.diagnostic;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.activity.AlertDialogBuilderCreator;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.activity.troubleshooter.diagnostic.items.DiagnosticItemsCreator;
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

/**
 * The qualifier metadata is empty because none of the activity's own three fields is qualified.
 * Qualifiers on inherited fields are handled by the other injectors.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiagnosticActivity_MembersInjector implements MembersInjector<DiagnosticActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  // Kept and passed on as a Provider, never resolved here, so the activity reads the clock on
  // demand.
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // Passed through unresolved, like timeProvider, so the flag is looked up when the activity reads
  // it.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  // Shares the type Provider<BooleanValue> with hasUserReportedBugProvider. Exchanging them
  // positionally compiles but swaps the two flags.
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  // The first of the activity's own dependencies; the three providers below are the only ones not
  // shared with TroubleshooterActivity_MembersInjector.
  public final Provider<DiagnosticViewModelCreator> diagnosticViewModelCreatorProvider;

  public final Provider<DiagnosticItemsCreator> diagnosticItemsCreatorProvider;

  public final Provider<AndroidSystemActions> androidSystemActionsProvider;

  // Stores the providers without calling any of them or checking for null. Any failure shows up
  // only when injectMembers runs. Parameter order must match create().
  public DiagnosticActivity_MembersInjector(Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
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
      Provider<DiagnosticViewModelCreator> diagnosticViewModelCreatorProvider,
      Provider<DiagnosticItemsCreator> diagnosticItemsCreatorProvider,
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
    this.diagnosticViewModelCreatorProvider = diagnosticViewModelCreatorProvider;
    this.diagnosticItemsCreatorProvider = diagnosticItemsCreatorProvider;
    this.androidSystemActionsProvider = androidSystemActionsProvider;
  }

  // Same as calling the constructor, with arguments forwarded positionally.
  public static MembersInjector<DiagnosticActivity> create(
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
      Provider<DiagnosticViewModelCreator> diagnosticViewModelCreatorProvider,
      Provider<DiagnosticItemsCreator> diagnosticItemsCreatorProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider) {
    return new DiagnosticActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, diagnosticViewModelCreatorProvider, diagnosticItemsCreatorProvider, androidSystemActionsProvider);
  }

  // Each provider's get() runs once per call, in the order below. Inherited fields are always set
  // before the activity's own three.
  @Override
  public void injectMembers(DiagnosticActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // The provider itself is handed over rather than a resolved clock.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // The provider is passed whole here too, so the developer flag is not fixed at injection time.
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
    // The own-field writes come last and use this class's static helpers.
    injectDiagnosticViewModelCreator(instance, diagnosticViewModelCreatorProvider.get());
    injectDiagnosticItemsCreator(instance, diagnosticItemsCreatorProvider.get());
    injectAndroidSystemActions(instance, androidSystemActionsProvider.get());
  }

  // Direct assignment, which compiles only because the field is not private. Public and static so
  // other code can set this one field alone.
  @InjectedFieldSignature("com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticActivity.diagnosticViewModelCreator")
  public static void injectDiagnosticViewModelCreator(DiagnosticActivity instance,
      DiagnosticViewModelCreator diagnosticViewModelCreator) {
    instance.diagnosticViewModelCreator = diagnosticViewModelCreator;
  }

  // Writes the creator of the activity's diagnostic items. The field holds whatever was passed,
  // including null.
  @InjectedFieldSignature("com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticActivity.diagnosticItemsCreator")
  public static void injectDiagnosticItemsCreator(DiagnosticActivity instance,
      DiagnosticItemsCreator diagnosticItemsCreator) {
    instance.diagnosticItemsCreator = diagnosticItemsCreator;
  }

  // Writes the system-actions helper; it is the final step of injectMembers.
  @InjectedFieldSignature("com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticActivity.androidSystemActions")
  public static void injectAndroidSystemActions(DiagnosticActivity instance,
      AndroidSystemActions androidSystemActions) {
    instance.androidSystemActions = androidSystemActions;
  }
}
