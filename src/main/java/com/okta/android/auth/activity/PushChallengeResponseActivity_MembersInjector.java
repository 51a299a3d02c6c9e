/*
 * Fills the injectable fields of a PushChallengeResponseActivity from twelve providers that the
 * constructor stores. injectMembers first sets the fields written through
 * SecureActivity_MembersInjector, then those written through NotificationActivity_MembersInjector,
 * and last the activity's own four fields through the static setters below. The clock,
 * developer-flag and current-date providers are passed on unread, so the activity obtains those
 * values only when it asks. Every other provider is read once during injection. The activity
 * receives a PushChallengeResponseActivityViewModelCreator instead of holding the client, tracker
 * and repository fields that PushChallengeActivity gets directly.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.time.CurrentTime;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.LogoLoadingUtils;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Date;

@QualifierMetadata("com.okta.android.auth.time.CurrentTime")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushChallengeResponseActivity_MembersInjector implements MembersInjector<PushChallengeResponseActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  // Passed to the activity as a provider, not resolved, so the DeviceClock is obtained only when
  // the activity asks for it.
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // Handed over unread, in the same way as timeProvider.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<LogoLoadingUtils> logoLoadingUtilsProvider;

  // The Date binding marked CurrentTime. Keeping it as a provider lets the activity get a Date
  // when it asks, rather than one fixed at injection.
  public final Provider<Date> currentDateProvider;

  // Supplies the creator object. When the view model creator is bound to the factory class with no
  // scope, each injection gets a new creator.
  public final Provider<PushChallengeResponseActivityViewModelCreator> pushChallengeResponseActivityViewModelCreatorProvider;

  // Arguments are matched by position only, and the constructor performs no reads or checks.
  public PushChallengeResponseActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<LogoLoadingUtils> logoLoadingUtilsProvider, Provider<Date> currentDateProvider,
      Provider<PushChallengeResponseActivityViewModelCreator> pushChallengeResponseActivityViewModelCreatorProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.alertDialogBuilderCreatorProvider = alertDialogBuilderCreatorProvider;
    this.logoLoadingUtilsProvider = logoLoadingUtilsProvider;
    this.currentDateProvider = currentDateProvider;
    this.pushChallengeResponseActivityViewModelCreatorProvider = pushChallengeResponseActivityViewModelCreatorProvider;
  }

  public static MembersInjector<PushChallengeResponseActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<LogoLoadingUtils> logoLoadingUtilsProvider, Provider<Date> currentDateProvider,
      Provider<PushChallengeResponseActivityViewModelCreator> pushChallengeResponseActivityViewModelCreatorProvider) {
    return new PushChallengeResponseActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, alertDialogBuilderCreatorProvider, logoLoadingUtilsProvider, currentDateProvider, pushChallengeResponseActivityViewModelCreatorProvider);
  }

  // Must run before the activity reads any of these fields. Each call runs get() on nine providers
  // again, so a repeat call can replace the fields.
  @Override
  public void injectMembers(PushChallengeResponseActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    // These calls come after the SecureActivity_MembersInjector calls and before the activity's
    // own fields are set.
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // From here on the targets are fields declared on PushChallengeResponseActivity, written by
    // the setters below.
    injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    injectLogoLoadingUtils(instance, logoLoadingUtilsProvider.get());
    injectCurrentDate(instance, currentDateProvider);
    // The view model creator is resolved last, after every other field has been written.
    injectPushChallengeResponseActivityViewModelCreator(instance, pushChallengeResponseActivityViewModelCreatorProvider.get());
  }

  // Each setter writes its field with no null check, so a null argument leaves that field null.
  @InjectedFieldSignature("com.okta.android.auth.activity.PushChallengeResponseActivity.alertDialogBuilderCreator")
  public static void injectAlertDialogBuilderCreator(PushChallengeResponseActivity instance,
      AlertDialogBuilderCreator alertDialogBuilderCreator) {
    instance.alertDialogBuilderCreator = alertDialogBuilderCreator;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.PushChallengeResponseActivity.logoLoadingUtils")
  public static void injectLogoLoadingUtils(PushChallengeResponseActivity instance,
      LogoLoadingUtils logoLoadingUtils) {
    instance.logoLoadingUtils = logoLoadingUtils;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.PushChallengeResponseActivity.pushChallengeResponseActivityViewModelCreator")
  public static void injectPushChallengeResponseActivityViewModelCreator(
      PushChallengeResponseActivity instance,
      PushChallengeResponseActivityViewModelCreator pushChallengeResponseActivityViewModelCreator) {
    instance.pushChallengeResponseActivityViewModelCreator = pushChallengeResponseActivityViewModelCreator;
  }

  // Stores the javax.inject.Provider unchanged. The dagger Provider held in currentDateProvider is
  // accepted here as that type.
  @InjectedFieldSignature("com.okta.android.auth.activity.PushChallengeResponseActivity.currentDate")
  @CurrentTime
  public static void injectCurrentDate(PushChallengeResponseActivity instance,
      javax.inject.Provider<Date> currentDate) {
    instance.currentDate = currentDate;
  }
}
