/*
 * Fills the injectable fields of a ManageAccountActivity from twenty providers that are captured
 * once at construction. A caller builds the injector with create or the constructor, then calls
 * injectMembers for each activity instance. The providers are the only state, and each injected
 * instance reuses them. injectMembers first passes values to the static field setters of the
 * SecureActivity, NotificationActivity and ToolbarActivity injectors, then to this class's own
 * setters. Most dependencies are resolved with get() at injection time. Four fields instead
 * receive the Provider itself, so the activity resolves those when it reads them.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.constants.IsDeveloperBuild;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.features.FeatureKey;
import com.okta.android.auth.features.ForFeatureKey;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BluetoothUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.devices.api.time.DeviceClock;

import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Lists the qualifiers used on this class's injection points. They tell apart Boolean bindings
 * that share one type and could not be chosen by type alone.
 */
@QualifierMetadata({
    "com.okta.android.auth.constants.IsDeveloperBuild",
    "com.okta.android.auth.features.ForFeatureKey"
})
@DaggerGenerated
public final class ManageAccountActivity_MembersInjector implements MembersInjector<ManageAccountActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  // Kept and passed on as a Provider rather than a resolved DeviceClock, so the activity obtains
  // the clock through get() when it uses it.
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // This is one of three Provider<Boolean> fields. Only their position in the constructor tells
  // them apart, so the argument order must match the field assignments exactly, or the flags are
  // crossed without any compile error.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  // This and hasUserReportedBugProvider share the BooleanValue type. Swapping them in a call to
  // create or the constructor would still compile, but each field would get the other's value.
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<ManageAccountActivity.ManageAccountViewModelCreator> manageAccountViewModelCreatorProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public final Provider<BluetoothUtil> bluetoothUtilProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  // Matches the IsDeveloperBuild qualifier on injectIsDeveloperBuild. Like isDeveloperProvider, it
  // is handed over unresolved.
  public final Provider<Boolean> isDeveloperBuildProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  // Bound under ForFeatureKey(ENABLE_OV2OV). The activity receives this Provider and reads the
  // flag through get() when needed, instead of getting a value fixed at injection.
  public final Provider<Boolean> isOv2OvEnabledProvider;

  // Only stores each provider and calls none of them. Nothing is resolved until injectMembers
  // runs, so a provider whose get() throws fails there, not here.
  public ManageAccountActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider, Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<ManageAccountActivity.ManageAccountViewModelCreator> manageAccountViewModelCreatorProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<BluetoothUtil> bluetoothUtilProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<Boolean> isDeveloperBuildProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<Boolean> isOv2OvEnabledProvider) {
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
    this.manageAccountViewModelCreatorProvider = manageAccountViewModelCreatorProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.bluetoothUtilProvider = bluetoothUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.isDeveloperBuildProvider = isDeveloperBuildProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.isOv2OvEnabledProvider = isOv2OvEnabledProvider;
  }

  // Static entry point with the same parameter order as the constructor, to which it passes every
  // argument unchanged. Each call returns a new injector.
  public static MembersInjector<ManageAccountActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider, Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<ManageAccountActivity.ManageAccountViewModelCreator> manageAccountViewModelCreatorProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<BluetoothUtil> bluetoothUtilProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<Boolean> isDeveloperBuildProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<Boolean> isOv2OvEnabledProvider) {
    return new ManageAccountActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, manageAccountViewModelCreatorProvider, userVerificationUtilProvider, bluetoothUtilProvider, dispatcherProvider, isDeveloperBuildProvider, enrollmentsRepositoryProvider, isOv2OvEnabledProvider);
  }

  @Override
  public void injectMembers(ManageAccountActivity instance) {
    // Resolves and assigns in a fixed order: the SecureActivity, NotificationActivity and
    // ToolbarActivity setters first, then this activity's own fields. Each get() runs when its
    // line is reached, so if one throws, the fields after it stay unset on the instance.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // timeProvider is passed as a Provider, not a value, so the target field holds the Provider
    // and resolves on demand. isDeveloperProvider is passed the same way two lines below.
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
    // From here on the setters are this class's own and write fields declared on
    // ManageAccountActivity.
    injectManageAccountViewModelCreator(instance, manageAccountViewModelCreatorProvider.get());
    injectUserVerificationUtil(instance, userVerificationUtilProvider.get());
    injectBluetoothUtil(instance, bluetoothUtilProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    // isDeveloperBuild and, two lines down, isOv2OvEnabled are also handed over unresolved, as
    // Providers.
    injectIsDeveloperBuild(instance, isDeveloperBuildProvider);
    injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    injectIsOv2OvEnabled(instance, isOv2OvEnabledProvider);
  }

  // Each static setter writes one field directly, named in its InjectedFieldSignature. Because it
  // is public and static, it can be called on an instance without building the injector.
  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountActivity.bluetoothUtil")
  public static void injectBluetoothUtil(ManageAccountActivity instance, BluetoothUtil bluetoothUtil) {
    instance.bluetoothUtil = bluetoothUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountActivity.dispatcher")
  public static void injectDispatcher(ManageAccountActivity instance, DispatcherProvider dispatcher) {
    instance.dispatcher = dispatcher;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountActivity.enrollmentsRepository")
  public static void injectEnrollmentsRepository(ManageAccountActivity instance,
      EnrollmentsRepository enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  // The IsDeveloperBuild qualifier marks which Boolean binding feeds this field. The field stores
  // the Provider, so the activity calls get() whenever it needs the flag.
  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountActivity.isDeveloperBuild")
  @IsDeveloperBuild
  public static void injectIsDeveloperBuild(ManageAccountActivity instance,
      Provider<Boolean> isDeveloperBuild) {
    instance.isDeveloperBuild = isDeveloperBuild;
  }

  // ForFeatureKey with ENABLE_OV2OV picks the feature-flag binding from among the Boolean ones.
  // The Provider is stored as it is, not resolved.
  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountActivity.isOv2OvEnabled")
  @ForFeatureKey(FeatureKey.ENABLE_OV2OV)
  public static void injectIsOv2OvEnabled(ManageAccountActivity instance,
      Provider<Boolean> isOv2OvEnabled) {
    instance.isOv2OvEnabled = isOv2OvEnabled;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountActivity.manageAccountViewModelCreator")
  public static void injectManageAccountViewModelCreator(ManageAccountActivity instance,
      ManageAccountActivity.ManageAccountViewModelCreator manageAccountViewModelCreator) {
    instance.manageAccountViewModelCreator = manageAccountViewModelCreator;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountActivity.userVerificationUtil")
  public static void injectUserVerificationUtil(ManageAccountActivity instance,
      UserVerificationUtil userVerificationUtil) {
    instance.userVerificationUtil = userVerificationUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ManageAccountActivity.appLevelDiagnosticsManager")
  public static void injectAppLevelDiagnosticsManager(ManageAccountActivity instance,
      AppLevelDiagnosticsManager appLevelDiagnosticsManager) {
    instance.appLevelDiagnosticsManager = appLevelDiagnosticsManager;
  }
}
