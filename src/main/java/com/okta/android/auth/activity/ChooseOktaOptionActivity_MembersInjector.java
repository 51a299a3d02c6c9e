/*
 * Fills the injectable fields of a ChooseOktaOptionActivity from eighteen providers given to
 * create or the constructor. injectMembers starts with the fields inherited from SecureActivity,
 * NotificationActivity and ToolbarActivity, using those classes' static inject methods. It then
 * sets the five fields ChooseOktaOptionActivity declares itself through the static setters at the
 * bottom of this class. Providers are stored once and read on every injectMembers call, so one
 * injector can fill many activity instances.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.constants.IsDeveloperBuild;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BrowserUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.OIDCUtil;
import com.okta.android.auth.util.SpannableUtils;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata names the IsDeveloperBuild qualifier, which also marks injectIsDeveloperBuild
 * below. That qualifier tags the Boolean bound to isDeveloperBuild, so it can differ from the
 * other Boolean provider held here.
 */
@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.constants.IsDeveloperBuild")
public final class ChooseOktaOptionActivity_MembersInjector implements MembersInjector<ChooseOktaOptionActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  /**
   * Kept as a Provider and handed to the activity unresolved, so the activity decides when, and
   * how often, to read the clock.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Like timeProvider, this is passed to the activity as the provider itself rather than a
   * resolved Boolean. Do not confuse it with isDeveloperBuildProvider, which has the same type.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Shares the BooleanValue type with hasUserReportedBugProvider, so only the argument position in
   * create and the constructor tells the two apart.
   */
  public final Provider<BooleanValue> hasPreviouslyEnrolledProvider;

  public final Provider<InstaBugReporter> bugReporterProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<BooleanValue> hasUserReportedBugProvider;

  /**
   * Resolved during injection and unboxed into the boolean field isDeveloperBuild. A null from
   * this provider would throw NullPointerException at that unboxing.
   */
  public final Provider<Boolean> isDeveloperBuildProvider;

  public final Provider<OIDCUtil> oidcUtilProvider;

  public final Provider<PubKeyManager> pubKeyManagerProvider;

  public final Provider<BrowserUtil> browserUtilProvider;

  public final Provider<SpannableUtils> spannableUtilsProvider;

  @Override
  public void injectMembers(ChooseOktaOptionActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // The provider object, not a DeviceClock, is injected. There is no get() here.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    // Fields declared on NotificationActivity, set through that class's injector.
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // Fields declared on ToolbarActivity. The two BooleanValue arguments here come from different
    // providers of the same type.
    ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, hasPreviouslyEnrolledProvider.get());
    ToolbarActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    ToolbarActivity_MembersInjector.injectCommonPreferences(instance, commonPreferencesProvider.get());
    ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, hasUserReportedBugProvider.get());
    // The Boolean from get() is auto-unboxed to match the boolean parameter of
    // injectIsDeveloperBuild.
    injectIsDeveloperBuild(instance, isDeveloperBuildProvider.get());
    injectOidcUtil(instance, oidcUtilProvider.get());
    injectPubKeyManager(instance, pubKeyManagerProvider.get());
    injectBrowserUtil(instance, browserUtilProvider.get());
    injectSpannableUtils(instance, spannableUtilsProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public ChooseOktaOptionActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<Boolean> isDeveloperBuildProvider,
      Provider<OIDCUtil> oidcUtilProvider,
      Provider<PubKeyManager> pubKeyManagerProvider,
      Provider<BrowserUtil> browserUtilProvider,
      Provider<SpannableUtils> spannableUtilsProvider) {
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
    this.isDeveloperBuildProvider = isDeveloperBuildProvider;
    this.oidcUtilProvider = oidcUtilProvider;
    this.pubKeyManagerProvider = pubKeyManagerProvider;
    this.browserUtilProvider = browserUtilProvider;
    this.spannableUtilsProvider = spannableUtilsProvider;
  }

  /**
   * The static entry point to the injector. The argument order must match the constructor exactly.
   * Two Provider<Boolean> and two Provider<BooleanValue> parameters mean a swapped pair would
   * still compile and would inject the wrong values.
   */
  public static MembersInjector<ChooseOktaOptionActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<BooleanValue> hasPreviouslyEnrolledProvider,
      Provider<InstaBugReporter> bugReporterProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<Boolean> isDeveloperBuildProvider,
      Provider<OIDCUtil> oidcUtilProvider,
      Provider<PubKeyManager> pubKeyManagerProvider,
      Provider<BrowserUtil> browserUtilProvider,
      Provider<SpannableUtils> spannableUtilsProvider) {
    return new ChooseOktaOptionActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, hasPreviouslyEnrolledProvider, bugReporterProvider, alertDialogBuilderCreatorProvider, commonPreferencesProvider, hasUserReportedBugProvider, isDeveloperBuildProvider, oidcUtilProvider, pubKeyManagerProvider, browserUtilProvider, spannableUtilsProvider);
  }

  /**
   * Each setter writes one field directly and is public static, so other code can set that field
   * without building an injector. injectMembers here uses the parent injectors' setters in the
   * same way.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.ChooseOktaOptionActivity.browserUtil")
  public static void injectBrowserUtil(ChooseOktaOptionActivity instance,
      BrowserUtil browserUtil) {
    instance.browserUtil = browserUtil;
  }

  /**
   * Carries the IsDeveloperBuild qualifier so the binding for this boolean matches the one named
   * in the class-level QualifierMetadata.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.ChooseOktaOptionActivity.isDeveloperBuild")
  @IsDeveloperBuild
  public static void injectIsDeveloperBuild(ChooseOktaOptionActivity instance,
      boolean isDeveloperBuild) {
    instance.isDeveloperBuild = isDeveloperBuild;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ChooseOktaOptionActivity.oidcUtil")
  public static void injectOidcUtil(ChooseOktaOptionActivity instance, OIDCUtil oidcUtil) {
    instance.oidcUtil = oidcUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ChooseOktaOptionActivity.pubKeyManager")
  public static void injectPubKeyManager(ChooseOktaOptionActivity instance,
      PubKeyManager pubKeyManager) {
    instance.pubKeyManager = pubKeyManager;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.ChooseOktaOptionActivity.spannableUtils")
  public static void injectSpannableUtils(ChooseOktaOptionActivity instance,
      SpannableUtils spannableUtils) {
    instance.spannableUtils = spannableUtils;
  }
}
