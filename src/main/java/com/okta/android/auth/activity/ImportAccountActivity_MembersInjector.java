/*
 * Injects the fields of an existing ImportAccountActivity, including fields that its supertypes
 * declare. The constructor or create stores fourteen providers. injectMembers resolves them in a
 * fixed order: first the SecureActivity fields, then the NotificationActivity fields, then the
 * ToolbarActivity fields, each through that class's own public static setter. It finishes with the
 * one field this class sets itself. Two dependencies, the device clock and the developer flag, are
 * passed as providers, so the activity reads them later instead of at injection.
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
import com.okta.android.auth.util.BluetoothUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * QualifierMetadata has no qualifier names here, even though two bindings below share the
 * BooleanValue type.
 */
@DaggerGenerated
@QualifierMetadata
public final class ImportAccountActivity_MembersInjector implements MembersInjector<ImportAccountActivity> {
  /**
   * The first five providers feed SecureActivity fields. The next three feed NotificationActivity
   * fields, and the five after those feed ToolbarActivity fields. Only bluetoothUtilProvider
   * serves a field of this class.
   */
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * This provider and hasUserReportedBugProvider have the same type, so only their position in the
   * constructor keeps them apart; swapping them compiles and swaps the two values.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<BluetoothUtil> bluetoothUtilProvider;

  public ImportAccountActivity_MembersInjector(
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
      Provider<BluetoothUtil> bluetoothUtilProvider) {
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
    this.bluetoothUtilProvider = bluetoothUtilProvider;
  }

  /**
   * Accepts the same fourteen providers in the same order as the constructor and only forwards
   * them; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ImportAccountActivity> create(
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
      Provider<BluetoothUtil> bluetoothUtilProvider) {
    return new ImportAccountActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, bluetoothUtilProvider);
  }

  @Override
  public void injectMembers(ImportAccountActivity instance) {
    // Supertype fields are filled first through the setters of their own injectors, so each field
    // is written by exactly one setter, whichever activity it ends up in.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // Hands over the DeviceClock provider unresolved, so each get() on the activity side asks the
    // binding again.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // The developer flag also stays a provider, so its value is read when used, not frozen at
    // injection.
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // Both BooleanValue objects are resolved here once, and the activity keeps those objects for
    // as long as it lives.
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // Set last. A failure in any earlier get() leaves this field null while the fields before it
    // are already filled.
    injectBluetoothUtil(instance, bluetoothUtilProvider.get());
  }

  /**
   * Public and static, so that an injector for a subclass of ImportAccountActivity can reuse it
   * the way this class reuses the supertype setters.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.ImportAccountActivity.bluetoothUtil")
  public static void injectBluetoothUtil(ImportAccountActivity instance,
      BluetoothUtil bluetoothUtil) {
    instance.bluetoothUtil = bluetoothUtil;
  }
}
