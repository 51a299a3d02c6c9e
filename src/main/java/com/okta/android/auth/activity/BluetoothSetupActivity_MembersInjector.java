/*
 * Fills the dependency fields of a BluetoothSetupActivity from Dagger providers. The constructor
 * or create stores seventeen providers. injectMembers resolves them and writes them in four
 * groups: fields set through SecureActivity_MembersInjector, then
 * NotificationActivity_MembersInjector, then ToolbarActivity_MembersInjector, and finally the
 * activity's own four fields through the static methods here. Two of those own fields depend on
 * qualifiers: the dispatcher is the MainDispatcher-qualified CoroutineDispatcher, and osVersion is
 * the OsVersion-qualified Integer.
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
import com.okta.android.auth.util.BluetoothUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.coroutines.MainDispatcher;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Names the qualifiers used by this injector. They appear on injectDispatcher and injectOsVersion
 * and pick which CoroutineDispatcher and which Integer binding fill those fields.
 */
@QualifierMetadata({
    "com.okta.android.auth.util.coroutines.MainDispatcher",
    "com.okta.android.auth.constants.OsVersion"
})
@DaggerGenerated
public final class BluetoothSetupActivity_MembersInjector implements MembersInjector<BluetoothSetupActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  // Passed to the activity as the provider itself, never resolved by this class.
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // Also handed over unresolved, as a Provider<Boolean>.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  // Same type as hasUserReportedBugProvider. The two are distinct providers for two different
  // ToolbarActivity fields and must not be swapped.
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  // Second BooleanValue provider. Its value goes to
  // ToolbarActivity_MembersInjector.injectHasUserReportedBug.
  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<BluetoothUtil> bluetoothUtilProvider;

  public final Provider<AndroidSystemActions> androidSystemActionsProvider;

  // Must supply the MainDispatcher-qualified dispatcher, because injectDispatcher carries that
  // qualifier.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Supplies the OsVersion-qualified Integer. injectOsVersion takes a primitive int, so this
  // provider's value is unboxed on use.
  public final Provider<Integer> osVersionProvider;

  // Only stores the providers, so constructing the injector has no side effects. Arguments are
  // positional, and the two BooleanValue providers share a type. Exchanging them still compiles
  // but crosses the hasPreviouslyEnrolled and hasUserReportedBug values.
  public BluetoothSetupActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<BluetoothUtil> bluetoothUtilProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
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
    this.bluetoothUtilProvider = bluetoothUtilProvider;
    this.androidSystemActionsProvider = androidSystemActionsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.osVersionProvider = osVersionProvider;
  }

  // Static factory that passes all seventeen providers to the constructor in the same order.
  public static MembersInjector<BluetoothSetupActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<BluetoothUtil> bluetoothUtilProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Integer> osVersionProvider) {
    return new BluetoothSetupActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, bluetoothUtilProvider, androidSystemActionsProvider, dispatcherProvider, osVersionProvider);
  }

  @Override
  public void injectMembers(BluetoothSetupActivity instance) {
    // One get call per resolved provider on every injectMembers call, made in the order written.
    // Providers that create a new object per call therefore give each injected activity its own
    // instance.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // timeProvider here and isDeveloperProvider two lines below are handed over as providers, with
    // no get call, unlike every other dependency in this method.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // These five values are written through ToolbarActivity_MembersInjector, after the
    // SecureActivity and NotificationActivity groups and before the activity's own fields.
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // Only the last four calls write fields declared on BluetoothSetupActivity; they use the
    // static methods below.
    injectBluetoothUtil(instance, bluetoothUtilProvider.get());
    injectAndroidSystemActions(instance, androidSystemActionsProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    // The Integer from osVersionProvider is unboxed into the int parameter of injectOsVersion, so
    // a null from that provider throws NullPointerException at this call.
    injectOsVersion(instance, osVersionProvider.get());
  }

  // Writes bluetoothUtil directly, so the field must be accessible from this package. The
  // annotation records the target field.
  @InjectedFieldSignature("com.okta.android.auth.activity.BluetoothSetupActivity.bluetoothUtil")
  public static void injectBluetoothUtil(BluetoothSetupActivity instance,
      BluetoothUtil bluetoothUtil) {
    instance.bluetoothUtil = bluetoothUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.BluetoothSetupActivity.androidSystemActions")
  public static void injectAndroidSystemActions(BluetoothSetupActivity instance,
      AndroidSystemActions androidSystemActions) {
    instance.androidSystemActions = androidSystemActions;
  }

  // The MainDispatcher qualifier marks the dispatcher this field expects. The method itself just
  // assigns whatever dispatcher it is given.
  @InjectedFieldSignature("com.okta.android.auth.activity.BluetoothSetupActivity.dispatcher")
  @MainDispatcher
  public static void injectDispatcher(BluetoothSetupActivity instance,
      CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  // Takes a primitive int, so callers passing an Integer are unboxed before the call. The method
  // stores the number as given, without range checks.
  @InjectedFieldSignature("com.okta.android.auth.activity.BluetoothSetupActivity.osVersion")
  @OsVersion
  public static void injectOsVersion(BluetoothSetupActivity instance, int osVersion) {
    instance.osVersion = osVersion;
  }
}
