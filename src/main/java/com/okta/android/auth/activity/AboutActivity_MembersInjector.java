/*
 * Fills the injected fields of an AboutActivity from the twenty Dagger providers held by this
 * MembersInjector. The constructor, or the static create method, only stores the providers;
 * nothing is resolved until injectMembers runs. injectMembers first sets the fields handled by the
 * SecureActivity, NotificationActivity and ToolbarActivity injector helpers, then the seven fields
 * on AboutActivity itself through the static inject methods below. Most providers are asked for a
 * value with get() at that moment, while the clock, developer flag and code version providers are
 * handed over as Provider objects, so the activity decides when get() is called on them.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.constants.ApplicationVersion;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.RemoteConfigUtil;
import com.okta.android.auth.util.gestures.TapThresholdCounterFactory;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Records the ApplicationVersion qualifier used here; the codeVersion and appVersion inject
 * methods below are the ones annotated with it.
 */
@QualifierMetadata("com.okta.android.auth.constants.ApplicationVersion")
@DaggerGenerated
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  /**
   * Each provider field is final and set only by the constructor, and injectMembers calls get() on
   * the same providers every time it runs, so injecting two activities with one injector asks each
   * provider again.
   */
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  /**
   * Handed to the activity as the Provider itself rather than a DeviceClock, so no clock is
   * obtained during injection.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * hasPreviouslyEnrolledProvider and hasUserReportedBugProvider share the type
   * Provider<BooleanValue>, so the compiler cannot catch them swapped in the constructor or create
   * arguments; only their position keeps them apart.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  /**
   * codeVersionProvider and appVersionProvider both carry ApplicationVersion on their inject
   * methods but differ in type, Integer against String, which is what keeps the two bindings
   * apart.
   */
  public final Provider<Integer> codeVersionProvider;

  public final Provider<String> appVersionProvider;

  public final Provider<RemoteConfigUtil> remoteConfigUtilProvider;

  public final Provider<TapThresholdCounterFactory> tapThresholdCounterFactoryProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  @Override
  public void injectMembers(AboutActivity instance) {
    // Fields for the helper injectors go in first, in the order Secure, Notification, Toolbar,
    // before AboutActivity's own fields at the end; each get() runs now, so a provider that throws
    // stops injection partway with the earlier fields already set, and a null provider field fails
    // with a NullPointerException.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // Unlike its neighbours, this passes timeProvider unresolved.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // isDeveloperProvider is likewise stored as a Provider, so the Boolean flag is not read during
    // injection.
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // The code version is again injected as a Provider<Integer>, while appVersion on the next line
    // is fixed to the one String returned now.
    injectCodeVersion(instance, codeVersionProvider);
    injectAppVersion(instance, appVersionProvider.get());
    injectRemoteConfigUtil(instance, remoteConfigUtilProvider.get());
    injectTapThresholdCounterFactory(instance, tapThresholdCounterFactoryProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * Stores the twenty providers in the declared order and calls none of them, so building the
   * injector resolves no binding.
   */
  public AboutActivity_MembersInjector(Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider, Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider, Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider, Provider<Integer> codeVersionProvider,
      Provider<String> appVersionProvider, Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<TapThresholdCounterFactory> tapThresholdCounterFactoryProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AppConfigManager> appConfigManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.upgradeSettingsUtilProvider=upgradeSettingsUtilProvider;
    this.ntpTimeUtilProvider=ntpTimeUtilProvider;
    this.timeProvider=timeProvider;
    this.authenticatorSdkUtilProvider=authenticatorSdkUtilProvider;
    this.isDeveloperProvider=isDeveloperProvider;
    this.stateTrackerProvider=stateTrackerProvider;
    this.notificationGeneratorProvider=notificationGeneratorProvider;
    this.gcmControllerProvider=gcmControllerProvider;
    this.hasPreviouslyEnrolledProvider=hasPreviouslyEnrolledProvider;
    this.bugReporterProvider=bugReporterProvider;
    this.alertDialogBuilderCreatorProvider=alertDialogBuilderCreatorProvider;
    this.commonPreferencesProvider=commonPreferencesProvider;
    this.hasUserReportedBugProvider=hasUserReportedBugProvider;
    this.codeVersionProvider=codeVersionProvider;
    this.appVersionProvider=appVersionProvider;
    this.remoteConfigUtilProvider=remoteConfigUtilProvider;
    this.tapThresholdCounterFactoryProvider=tapThresholdCounterFactoryProvider;
    this.analyticsUtilProvider=analyticsUtilProvider;
    this.appConfigManagerProvider=appConfigManagerProvider;
    this.dispatcherProvider=dispatcherProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged and in the same order to the
   * constructor, returning a new injector on each call.
   */
  public static MembersInjector<AboutActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider, Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider, Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider, Provider<Integer> codeVersionProvider,
      Provider<String> appVersionProvider, Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<TapThresholdCounterFactory> tapThresholdCounterFactoryProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AppConfigManager> appConfigManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new AboutActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, codeVersionProvider, appVersionProvider, remoteConfigUtilProvider, tapThresholdCounterFactoryProvider, analyticsUtilProvider, appConfigManagerProvider, dispatcherProvider);
  }

  /**
   * Stores the provider object itself in the activity's codeVersion field; the activity gets an
   * Integer only when it calls get() on it.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AboutActivity.codeVersion")
  @ApplicationVersion
  public static void injectCodeVersion(AboutActivity instance,
      Provider<Integer> codeVersion) {
    instance.codeVersion = codeVersion;
  }

  /**
   * Takes an already resolved String, so the field keeps whatever value the provider gave at
   * injection time.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AboutActivity.appVersion")
  @ApplicationVersion
  public static void injectAppVersion(AboutActivity instance, String appVersion) {
    instance.appVersion = appVersion;
  }

  /**
   * These single-field setters are public and static, so a field can be set without building an
   * injector; each one is a plain assignment with no null check.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AboutActivity.remoteConfigUtil")
  public static void injectRemoteConfigUtil(AboutActivity instance,
      RemoteConfigUtil remoteConfigUtil) {
    instance.remoteConfigUtil = remoteConfigUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.AboutActivity.tapThresholdCounterFactory")
  public static void injectTapThresholdCounterFactory(AboutActivity instance,
      TapThresholdCounterFactory tapThresholdCounterFactory) {
    instance.tapThresholdCounterFactory = tapThresholdCounterFactory;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.AboutActivity.analyticsUtil")
  public static void injectAnalyticsUtil(AboutActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.AboutActivity.appConfigManager")
  public static void injectAppConfigManager(AboutActivity instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  /**
   * Last field written by injectMembers; the DispatcherProvider instance is stored directly, not
   * wrapped in a Provider.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AboutActivity.dispatcher")
  public static void injectDispatcher(AboutActivity instance, DispatcherProvider dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
