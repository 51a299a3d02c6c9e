/*
 * Injects dependencies into an already constructed FactorListActivity. The constructor, or the
 * static create method, stores one provider per dependency, and injectMembers later reads from
 * them and writes each result into a field of the activity. Fields that belong to ancestor
 * activity classes are set first, through the static inject methods of
 * SecureActivity_MembersInjector, NotificationActivity_MembersInjector and
 * ToolbarActivity_MembersInjector. The activity's own fields are set after that, through the
 * static inject methods of this class. Most providers are resolved during injection, but five are
 * handed to the activity as providers so it can ask for the current value whenever it needs one.
 */
package com.okta.android.auth.activity;

import android.os.Handler;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.constants.IsDebug;
import com.okta.android.auth.constants.IsProtected;
import com.okta.android.auth.constants.OsVersion;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.FactorListOrderManager;
import com.okta.android.auth.features.FeatureKey;
import com.okta.android.auth.features.ForFeatureKey;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModelCreator;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BrowserUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Names the qualifier annotations used on the inject methods below. They tell apart bindings that
 * share a type: the int OS version and the several Boolean flags.
 */
@QualifierMetadata({
    "com.okta.android.auth.constants.OsVersion", "com.okta.android.auth.constants.IsDebug",
    "com.okta.android.auth.constants.IsProtected", "com.okta.android.auth.features.ForFeatureKey"
})
@DaggerGenerated
public final class FactorListActivity_MembersInjector implements MembersInjector<FactorListActivity> {
  // Feeds the ancestor field set through SecureActivity_MembersInjector. It has the same type as
  // appUpgradeSettingsUtilProvider but is a separate provider with a separate get() call, so
  // whether both fields end up holding one instance depends on how the binding is scoped.
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  // Never resolved here: the provider itself is stored on the activity, so the activity asks it
  // for a DeviceClock at the point of use.
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // One of four Provider<Boolean> fields, along with isDebugBuildProvider,
  // isProtectedBuildProvider and isPushChallengeResponseActivityEnabledProvider. Only their
  // position in the constructor tells them apart, so swapping two of them would still compile but
  // would wire the wrong flag.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  // Shares the BooleanValue type with hasUserReportedBugProvider, so the two can only be told
  // apart by their constructor position.
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  // Feeds the activity's own appUpgradeSettingsUtil field, separately from
  // upgradeSettingsUtilProvider, which serves the ancestor field.
  public final Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

  public final Provider<ChallengeTracker> challengeTrackerProvider;

  public final Provider<FactorListViewModelCreator> factorListViewModelCreatorProvider;

  public final Provider<PendingChallengeViewModelCreator> pendingChallengeViewModelCreatorProvider;

  public final Provider<DeviceHealthViewModelCreator> deviceHealthViewModelCreatorProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public final Provider<BrowserUtil> browserUtilProvider;

  public final Provider<FactorListOrderManager> factorListOrderManagerProvider;

  public final Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider;

  public final Provider<AndroidSystemActions> androidSystemActionsProvider;

  public final Provider<Handler> handlerProvider;

  // Supplies a boxed Integer that injectOsVersion unboxes into an int field. If this provider
  // returned null, injection would throw a NullPointerException.
  public final Provider<Integer> osVersionProvider;

  public final Provider<Boolean> isDebugBuildProvider;

  public final Provider<Boolean> isProtectedBuildProvider;

  // Gates a feature through the ForFeatureKey qualifier. It is passed on unresolved, so the
  // activity reads the flag's value each time it calls get().
  public final Provider<Boolean> isPushChallengeResponseActivityEnabledProvider;

  // Parameter order must match the order used by create and by whatever builds this injector.
  // Several parameters share a type (the Boolean, BooleanValue and AppUpgradeSettingsUtil
  // providers), so an ordering mistake would compile without error.
  public FactorListActivity_MembersInjector(Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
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
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<FactorListViewModelCreator> factorListViewModelCreatorProvider,
      Provider<PendingChallengeViewModelCreator> pendingChallengeViewModelCreatorProvider,
      Provider<DeviceHealthViewModelCreator> deviceHealthViewModelCreatorProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<BrowserUtil> browserUtilProvider,
      Provider<FactorListOrderManager> factorListOrderManagerProvider,
      Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<Handler> handlerProvider, Provider<Integer> osVersionProvider,
      Provider<Boolean> isDebugBuildProvider, Provider<Boolean> isProtectedBuildProvider,
      Provider<Boolean> isPushChallengeResponseActivityEnabledProvider) {
    // Only stores the providers. Nothing is resolved at construction, and nulls are not rejected
    // here: a null provider fails on get() in injectMembers, or is stored as null on the activity
    // for the five providers that are passed on unresolved.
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
    this.appUpgradeSettingsUtilProvider = appUpgradeSettingsUtilProvider;
    this.challengeTrackerProvider = challengeTrackerProvider;
    this.factorListViewModelCreatorProvider = factorListViewModelCreatorProvider;
    this.pendingChallengeViewModelCreatorProvider = pendingChallengeViewModelCreatorProvider;
    this.deviceHealthViewModelCreatorProvider = deviceHealthViewModelCreatorProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.browserUtilProvider = browserUtilProvider;
    this.factorListOrderManagerProvider = factorListOrderManagerProvider;
    this.appLevelDiagnosticsManagerProvider = appLevelDiagnosticsManagerProvider;
    this.androidSystemActionsProvider = androidSystemActionsProvider;
    this.handlerProvider = handlerProvider;
    this.osVersionProvider = osVersionProvider;
    this.isDebugBuildProvider = isDebugBuildProvider;
    this.isProtectedBuildProvider = isProtectedBuildProvider;
    this.isPushChallengeResponseActivityEnabledProvider = isPushChallengeResponseActivityEnabledProvider;
  }

  // Static entry point that only forwards to the constructor, so both must keep the same parameter
  // list.
  public static MembersInjector<FactorListActivity> create(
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
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<FactorListViewModelCreator> factorListViewModelCreatorProvider,
      Provider<PendingChallengeViewModelCreator> pendingChallengeViewModelCreatorProvider,
      Provider<DeviceHealthViewModelCreator> deviceHealthViewModelCreatorProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<BrowserUtil> browserUtilProvider,
      Provider<FactorListOrderManager> factorListOrderManagerProvider,
      Provider<AppLevelDiagnosticsManager> appLevelDiagnosticsManagerProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<Handler> handlerProvider, Provider<Integer> osVersionProvider,
      Provider<Boolean> isDebugBuildProvider, Provider<Boolean> isProtectedBuildProvider,
      Provider<Boolean> isPushChallengeResponseActivityEnabledProvider) {
    // Arguments go in declaration order. A new dependency has to be added here, in the
    // constructor, and as a field, all at the same position.
    return new FactorListActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, appUpgradeSettingsUtilProvider, challengeTrackerProvider, factorListViewModelCreatorProvider, pendingChallengeViewModelCreatorProvider, deviceHealthViewModelCreatorProvider, userVerificationUtilProvider, browserUtilProvider, factorListOrderManagerProvider, appLevelDiagnosticsManagerProvider, androidSystemActionsProvider, handlerProvider, osVersionProvider, isDebugBuildProvider, isProtectedBuildProvider, isPushChallengeResponseActivityEnabledProvider);
  }

  // Runs once the activity exists, before it uses any injected field. Each get() call resolves a
  // dependency at this moment, in the order written, so a provider that fails stops injection and
  // leaves later fields unset.
  @Override
  public void injectMembers(FactorListActivity instance) {
    // Ancestor-class fields come first, grouped by the injector that owns each field, before the
    // fields declared on FactorListActivity.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // Hands over the provider rather than a DeviceClock, so the time source is resolved lazily by
    // the receiving field.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // Passed unresolved, like the three build and feature flags at the end, so the activity reads
    // the value at each use rather than getting a fixed snapshot.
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
    // Resolves a second, independent AppUpgradeSettingsUtil for the activity's own field. It does
    // not reuse the value injected through SecureActivity_MembersInjector.
    injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
    injectChallengeTracker(instance, challengeTrackerProvider.get());
    injectFactorListViewModelCreator(instance, factorListViewModelCreatorProvider.get());
    injectPendingChallengeViewModelCreator(instance, pendingChallengeViewModelCreatorProvider.get());
    injectDeviceHealthViewModelCreator(instance, deviceHealthViewModelCreatorProvider.get());
    injectUserVerificationUtil(instance, userVerificationUtilProvider.get());
    injectBrowserUtil(instance, browserUtilProvider.get());
    injectFactorListOrderManager(instance, factorListOrderManagerProvider.get());
    injectAppLevelDiagnosticsManager(instance, appLevelDiagnosticsManagerProvider.get());
    injectAndroidSystemActions(instance, androidSystemActionsProvider.get());
    injectHandler(instance, handlerProvider.get());
    // Unboxes Integer to int when passed to injectOsVersion, so a null value throws here.
    injectOsVersion(instance, osVersionProvider.get());
    // These three flags are stored as javax.inject.Provider values. This compiles because
    // dagger.internal.Provider extends javax.inject.Provider.
    injectIsDebugBuild(instance, isDebugBuildProvider);
    injectIsProtectedBuild(instance, isProtectedBuildProvider);
    injectIsPushChallengeResponseActivityEnabled(instance, isPushChallengeResponseActivityEnabledProvider);
  }

  // Each static inject method assigns one field directly, so the target field must not be private.
  // These methods are public so that other injectors can call them, in the same way this class
  // calls the ancestor injectors above. InjectedFieldSignature records the exact field that is
  // written.
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.appUpgradeSettingsUtil")
  public static void injectAppUpgradeSettingsUtil(FactorListActivity instance,
      AppUpgradeSettingsUtil appUpgradeSettingsUtil) {
    instance.appUpgradeSettingsUtil = appUpgradeSettingsUtil;
  }

  // Writes the ChallengeTracker resolved in injectMembers. No null check is made; whatever the
  // provider returned is stored.
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.challengeTracker")
  public static void injectChallengeTracker(FactorListActivity instance,
      ChallengeTracker challengeTracker) {
    instance.challengeTracker = challengeTracker;
  }

  // Stores the creator that the activity later uses to build its FactorListViewModel.
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.factorListViewModelCreator")
  public static void injectFactorListViewModelCreator(FactorListActivity instance,
      FactorListViewModelCreator factorListViewModelCreator) {
    instance.factorListViewModelCreator = factorListViewModelCreator;
  }

  // Same pattern for the pending-challenge view model creator from the idx challenge package.
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.pendingChallengeViewModelCreator")
  public static void injectPendingChallengeViewModelCreator(FactorListActivity instance,
      PendingChallengeViewModelCreator pendingChallengeViewModelCreator) {
    instance.pendingChallengeViewModelCreator = pendingChallengeViewModelCreator;
  }

  // Same pattern for the device health view model creator.
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.deviceHealthViewModelCreator")
  public static void injectDeviceHealthViewModelCreator(FactorListActivity instance,
      DeviceHealthViewModelCreator deviceHealthViewModelCreator) {
    instance.deviceHealthViewModelCreator = deviceHealthViewModelCreator;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.userVerificationUtil")
  public static void injectUserVerificationUtil(FactorListActivity instance,
      UserVerificationUtil userVerificationUtil) {
    instance.userVerificationUtil = userVerificationUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.browserUtil")
  public static void injectBrowserUtil(FactorListActivity instance, BrowserUtil browserUtil) {
    instance.browserUtil = browserUtil;
  }

  // Stores the FactorListOrderManager resolved from its provider during injectMembers.
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.factorListOrderManager")
  public static void injectFactorListOrderManager(FactorListActivity instance,
      FactorListOrderManager factorListOrderManager) {
    instance.factorListOrderManager = factorListOrderManager;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.appLevelDiagnosticsManager")
  public static void injectAppLevelDiagnosticsManager(FactorListActivity instance,
      AppLevelDiagnosticsManager appLevelDiagnosticsManager) {
    instance.appLevelDiagnosticsManager = appLevelDiagnosticsManager;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.androidSystemActions")
  public static void injectAndroidSystemActions(FactorListActivity instance,
      AndroidSystemActions androidSystemActions) {
    instance.androidSystemActions = androidSystemActions;
  }

  // The Handler is resolved once per injection and kept for the life of this activity instance.
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.handler")
  public static void injectHandler(FactorListActivity instance, Handler handler) {
    instance.handler = handler;
  }

  // The OsVersion qualifier picks the int binding meant here, separate from any other Integer
  // binding.
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.osVersion")
  @OsVersion
  public static void injectOsVersion(FactorListActivity instance, int osVersion) {
    instance.osVersion = osVersion;
  }

  // The IsDebug qualifier separates this Boolean provider from the other Boolean bindings. The
  // activity receives the provider, not a fixed boolean.
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.isDebugBuild")
  @IsDebug
  public static void injectIsDebugBuild(FactorListActivity instance,
      javax.inject.Provider<Boolean> isDebugBuild) {
    instance.isDebugBuild = isDebugBuild;
  }

  // The IsProtected qualifier selects the protected-build flag, which is also stored as a provider
  // and read by the activity when needed.
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.isProtectedBuild")
  @IsProtected
  public static void injectIsProtectedBuild(FactorListActivity instance,
      javax.inject.Provider<Boolean> isProtectedBuild) {
    instance.isProtectedBuild = isProtectedBuild;
  }

  // ForFeatureKey with ENABLE_PUSH_CHALLENGE_RESPONSE_ACTIVITY chooses which feature flag binding
  // is injected. Other feature keys bind their own Boolean providers.
  @InjectedFieldSignature("com.okta.android.auth.activity.FactorListActivity.isPushChallengeResponseActivityEnabled")
  @ForFeatureKey(FeatureKey.ENABLE_PUSH_CHALLENGE_RESPONSE_ACTIVITY)
  public static void injectIsPushChallengeResponseActivityEnabled(FactorListActivity instance,
      javax.inject.Provider<Boolean> isPushChallengeResponseActivityEnabled) {
    instance.isPushChallengeResponseActivityEnabled = isPushChallengeResponseActivityEnabled;
  }
}
