/*
 * Fills the injectable fields of a DeviceHealthActivity from seventeen providers held by one
 * injector object. The constructor and create only store the providers, and nothing is resolved
 * until injectMembers runs. injectMembers first sets the fields inherited from SecureActivity,
 * NotificationActivity and ToolbarActivity through those classes' static injectors. It then sets
 * the four fields declared on DeviceHealthActivity through the static methods below. Those static
 * methods can also be called on their own to set one field without building the whole injector.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BrowserUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeviceHealthActivity_MembersInjector implements MembersInjector<DeviceHealthActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  /**
   * This provider is passed on as a Provider rather than resolved with get. The activity can then
   * read the clock again each time it needs it, instead of keeping one value fixed at injection
   * time.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Like timeProvider, this is handed over unresolved, so the Boolean is only fetched when the
   * activity itself calls get on it.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * This has the same type as hasUserReportedBugProvider, so only their positions in the
   * constructor and in create keep them apart. Swapping the two arguments still compiles but
   * crosses the two flags.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<DeviceHealthCheckUtil> deviceHealthCheckUtilProvider;

  public final Provider<AndroidSystemActions> androidSystemActionsProvider;

  public final Provider<BrowserUtil> browserUtilProvider;

  public final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Only stores references and calls no provider. A binding that cannot be resolved yet does not
   * fail here; it fails at injectMembers.
   */
  public DeviceHealthActivity_MembersInjector(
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
      Provider<DeviceHealthCheckUtil> deviceHealthCheckUtilProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<BrowserUtil> browserUtilProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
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
    this.deviceHealthCheckUtilProvider = deviceHealthCheckUtilProvider;
    this.androidSystemActionsProvider = androidSystemActionsProvider;
    this.browserUtilProvider = browserUtilProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Forwards every argument unchanged, and in the same order, to the constructor. The two
   * parameter lists must stay aligned, because the types alone do not catch a swap of the
   * BooleanValue arguments.
   */
  public static MembersInjector<DeviceHealthActivity> create(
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
      Provider<DeviceHealthCheckUtil> deviceHealthCheckUtilProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<BrowserUtil> browserUtilProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new DeviceHealthActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, deviceHealthCheckUtilProvider, androidSystemActionsProvider, browserUtilProvider, dispatchersProvider);
  }

  /**
   * instance must not be null, because each static setter writes to a field on it. Each provider
   * is queried once per call. Whether two injected activities share an object depends on how that
   * binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(DeviceHealthActivity instance) {
    // Inherited fields are set first, grouped by the class that declares them: SecureActivity,
    // then NotificationActivity, then ToolbarActivity. The activity's own fields come last.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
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
    // From here on, the fields are declared on DeviceHealthActivity itself, so they go through
    // this class's own static setters.
    injectDeviceHealthCheckUtil(instance, deviceHealthCheckUtilProvider.get());
    injectAndroidSystemActions(instance, androidSystemActionsProvider.get());
    injectBrowserUtil(instance, browserUtilProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  /**
   * Writes the field directly, so androidSystemActions on DeviceHealthActivity cannot be private.
   * The annotation string names that exact field and has to change if the field is renamed.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.DeviceHealthActivity.androidSystemActions")
  public static void injectAndroidSystemActions(DeviceHealthActivity instance,
      AndroidSystemActions androidSystemActions) {
    instance.androidSystemActions = androidSystemActions;
  }

  /**
   * Same direct write as the other setters. A null browserUtil is stored as given, with no check.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.DeviceHealthActivity.browserUtil")
  public static void injectBrowserUtil(DeviceHealthActivity instance, BrowserUtil browserUtil) {
    instance.browserUtil = browserUtil;
  }

  /**
   * Sets deviceHealthCheckUtil, the same helper type that the view model creator factory also
   * receives.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.DeviceHealthActivity.deviceHealthCheckUtil")
  public static void injectDeviceHealthCheckUtil(DeviceHealthActivity instance,
      DeviceHealthCheckUtil deviceHealthCheckUtil) {
    instance.deviceHealthCheckUtil = deviceHealthCheckUtil;
  }

  /**
   * Stores the DispatcherProvider object itself, not a particular dispatcher taken from it.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.DeviceHealthActivity.dispatchers")
  public static void injectDispatchers(DeviceHealthActivity instance, DispatcherProvider dispatchers) {
    instance.dispatchers = dispatchers;
  }
}
