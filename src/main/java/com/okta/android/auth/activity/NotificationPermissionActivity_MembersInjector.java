/*
 * Fills every injectable field of a NotificationPermissionActivity, including those it inherits,
 * from fifteen Dagger providers fixed at construction. injectMembers works from the base fields
 * outward: the SecureActivity fields come first, then the NotificationActivity fields, then the
 * ToolbarActivity fields, each through that class's own public static inject method. Only the last
 * two fields, the system-actions helper and the OS version, are assigned by this class. Because
 * the activity is handed to the NotificationActivity and ToolbarActivity injectors, it must be
 * assignable to the types those methods take.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.constants.OsVersion;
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
 * Names OsVersion as the one qualifier this injector relies on; it marks the Integer binding read
 * into osVersion.
 */
@QualifierMetadata("com.okta.android.auth.constants.OsVersion")
@DaggerGenerated
public final class NotificationPermissionActivity_MembersInjector implements MembersInjector<NotificationPermissionActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Passed through as a provider rather than resolved, so the activity reads the flag itself.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * This field and hasUserReportedBugProvider share the type Provider<BooleanValue>, so only their
   * position in the constructor keeps them apart.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<AndroidSystemActions> androidSystemActionsProvider;

  /**
   * Supplies an Integer that injectOsVersion stores into an int field.
   */
  public final Provider<Integer> osVersionProvider;

  /**
   * Arguments are stored exactly as given; nothing here checks for null, so a missing provider
   * only shows up when injectMembers calls it.
   */
  public NotificationPermissionActivity_MembersInjector(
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
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<Integer> osVersionProvider) {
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
    this.androidSystemActionsProvider = androidSystemActionsProvider;
    this.osVersionProvider = osVersionProvider;
  }

  /**
   * Static factory with the same fifteen parameters in the same order as the constructor.
   */
  public static MembersInjector<NotificationPermissionActivity> create(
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
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<Integer> osVersionProvider) {
    // Argument order must match the constructor exactly; with two Provider<BooleanValue>
    // parameters, a swap would still compile and silently exchange hasPreviouslyEnrolled and
    // hasUserReportedBug.
    return new NotificationPermissionActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, androidSystemActionsProvider, osVersionProvider);
  }

  /**
   * Every call resolves each provider again, except timeProvider and isDeveloperProvider, which
   * are handed over unresolved.
   */
  @Override
  public void injectMembers(NotificationPermissionActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // The provider itself goes to the activity, so each read of the clock goes back to the binding
    // instead of using a value fixed here.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    // These three calls reuse NotificationActivity's injector, so the fields are set exactly as
    // for a plain NotificationActivity.
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // The ToolbarActivity fields are written after the notification fields; each comes from a
    // separate provider.
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // The fields declared on this activity are set last, once every inherited field is already in
    // place.
    injectAndroidSystemActions(instance, androidSystemActionsProvider.get());
    // The Integer from the provider is unboxed to an int on this call, so a null from the binding
    // throws NullPointerException here, before osVersion is assigned.
    injectOsVersion(instance, osVersionProvider.get());
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.NotificationPermissionActivity.androidSystemActions")
  public static void injectAndroidSystemActions(NotificationPermissionActivity instance,
      AndroidSystemActions androidSystemActions) {
    instance.androidSystemActions = androidSystemActions;
  }

  /**
   * The OsVersion qualifier on the method shows which Integer binding feeds this int field.
   */
  @OsVersion
  @InjectedFieldSignature("com.okta.android.auth.activity.NotificationPermissionActivity.osVersion")
  public static void injectOsVersion(NotificationPermissionActivity instance, int osVersion) {
    // Direct assignment of a primitive; the field holds whatever number the binding produced, with
    // no range check in this class.
    instance.osVersion = osVersion;
  }
}
