/*
 * Fills the injectable fields of a PushChallengeActivity from fifteen providers that the
 * constructor stores. injectMembers first sets the fields written through
 * SecureActivity_MembersInjector, then those written through NotificationActivity_MembersInjector,
 * and last the activity's own six fields through the static setters below. Most providers are read
 * once with get() during injection, so the activity keeps the single object returned at that
 * moment. The clock, developer-flag and current-date providers are handed over unread, so the
 * activity obtains those values only when it asks for them. The static setters can also be called
 * on their own to set one field without building an injector.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.networking.client.ChallengeResponseClient;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.push.challenge.ChallengeTracker;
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

/**
 * Records that an injected member carries the CurrentTime qualifier, which is the currentDate
 * field, so the Date it receives must come from the binding marked with that qualifier.
 */
@QualifierMetadata("com.okta.android.auth.time.CurrentTime")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushChallengeActivity_MembersInjector implements MembersInjector<PushChallengeActivity> {
  // Feeds a field written through SecureActivity_MembersInjector. The activity's own
  // appUpgradeSettingsUtil field is fed separately by appUpgradeSettingsUtilProvider, even though
  // both have the same type.
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  // Kept as a provider and passed on unread, so the activity gets its DeviceClock through it
  // whenever it needs one.
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  // Like timeProvider, this is handed to the activity as is, so the Boolean is produced only when
  // the activity calls get() on it.
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  public final Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

  public final Provider<ChallengeResponseClient> challengeResponseClientProvider;

  public final Provider<ChallengeTracker> challengeTrackerProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  public final Provider<LogoLoadingUtils> logoLoadingUtilsProvider;

  // The Date binding marked CurrentTime. It is passed as a provider, so each get() made by the
  // activity yields a Date at that moment rather than one fixed at injection.
  public final Provider<Date> currentDateProvider;

  // Arguments are matched by position only. upgradeSettingsUtilProvider and
  // appUpgradeSettingsUtilProvider share a type, so swapping them still compiles but sends each
  // provider to the other field.
  public PushChallengeActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<ChallengeResponseClient> challengeResponseClientProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<LogoLoadingUtils> logoLoadingUtilsProvider,
      Provider<Date> currentDateProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.appUpgradeSettingsUtilProvider = appUpgradeSettingsUtilProvider;
    this.challengeResponseClientProvider = challengeResponseClientProvider;
    this.challengeTrackerProvider = challengeTrackerProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.alertDialogBuilderCreatorProvider = alertDialogBuilderCreatorProvider;
    this.logoLoadingUtilsProvider = logoLoadingUtilsProvider;
    this.currentDateProvider = currentDateProvider;
  }

  // Only forwards to the constructor in the same argument order. No provider is called here, so
  // nothing is built until injectMembers runs.
  public static MembersInjector<PushChallengeActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<ChallengeResponseClient> challengeResponseClientProvider,
      Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider,
      Provider<LogoLoadingUtils> logoLoadingUtilsProvider, Provider<Date> currentDateProvider) {
    return new PushChallengeActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, appUpgradeSettingsUtilProvider, challengeResponseClientProvider, challengeTrackerProvider, enrollmentsRepositoryProvider, alertDialogBuilderCreatorProvider, logoLoadingUtilsProvider, currentDateProvider);
  }

  // Must run before the activity reads any of these fields. Each call runs get() on twelve
  // providers again, so calling it a second time can replace the fields with whatever those
  // providers return then.
  @Override
  public void injectMembers(PushChallengeActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    // Fields reached through NotificationActivity_MembersInjector are set after those of
    // SecureActivity_MembersInjector and before the activity's own.
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // From here on the targets are fields declared on PushChallengeActivity, written by the static
    // setters of this class.
    injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
    injectChallengeResponseClient(instance, challengeResponseClientProvider.get());
    injectChallengeTracker(instance, challengeTrackerProvider.get());
    injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
    injectLogoLoadingUtils(instance, logoLoadingUtilsProvider.get());
    injectCurrentDate(instance, currentDateProvider);
  }

  // Each setter writes one field directly, with no null check, so a null argument leaves that
  // field null. The annotation names the field that is written.
  @InjectedFieldSignature("com.okta.android.auth.activity.PushChallengeActivity.appUpgradeSettingsUtil")
  public static void injectAppUpgradeSettingsUtil(PushChallengeActivity instance,
      AppUpgradeSettingsUtil appUpgradeSettingsUtil) {
    instance.appUpgradeSettingsUtil = appUpgradeSettingsUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.PushChallengeActivity.challengeResponseClient")
  public static void injectChallengeResponseClient(PushChallengeActivity instance,
      ChallengeResponseClient challengeResponseClient) {
    instance.challengeResponseClient = challengeResponseClient;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.PushChallengeActivity.challengeTracker")
  public static void injectChallengeTracker(PushChallengeActivity instance,
      ChallengeTracker challengeTracker) {
    instance.challengeTracker = challengeTracker;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.PushChallengeActivity.enrollmentsRepository")
  public static void injectEnrollmentsRepository(PushChallengeActivity instance,
      EnrollmentsRepository enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.PushChallengeActivity.alertDialogBuilderCreator")
  public static void injectAlertDialogBuilderCreator(PushChallengeActivity instance,
      AlertDialogBuilderCreator alertDialogBuilderCreator) {
    instance.alertDialogBuilderCreator = alertDialogBuilderCreator;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.PushChallengeActivity.logoLoadingUtils")
  public static void injectLogoLoadingUtils(PushChallengeActivity instance,
      LogoLoadingUtils logoLoadingUtils) {
    instance.logoLoadingUtils = logoLoadingUtils;
  }

  // Unlike the other setters, this one takes a javax.inject.Provider and stores it unchanged. The
  // dagger Provider held in currentDateProvider is accepted here as that type.
  @InjectedFieldSignature("com.okta.android.auth.activity.PushChallengeActivity.currentDate")
  @CurrentTime
  public static void injectCurrentDate(PushChallengeActivity instance,
      javax.inject.Provider<Date> currentDate) {
    instance.currentDate = currentDate;
  }
}
