/*
 * Fills the injectable fields of a NumberChallengeActivity, including the ones it inherits, from
 * twelve Dagger providers. injectMembers first sets the SecureActivity fields, then the
 * NotificationActivity fields, each through that class's public static inject method, and last the
 * four fields of this activity. currentDate gets a provider, not a Date, so the activity asks for
 * the current time when it needs it and does not keep a value captured at injection.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.networking.client.ChallengeResponseClient;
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

/**
 * Records CurrentTime as the qualifier in use; it tells apart the Date binding that feeds
 * currentDate.
 */
@QualifierMetadata("com.okta.android.auth.time.CurrentTime")
@DaggerGenerated
public final class NumberChallengeActivity_MembersInjector implements MembersInjector<NumberChallengeActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  /**
   * Never resolved in injectMembers; the activity receives the provider object.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  /**
   * Resolved once per injectMembers call; the activity keeps the resulting client in its field.
   */
  public final Provider<ChallengeResponseClient> challengeResponseClientProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<LogoLoadingUtils> logoLoadingUtilsProvider;

  /**
   * Kept as a provider all the way into the activity, unlike the other members of this activity,
   * which are resolved before they are stored.
   */
  public final Provider<Date> currentDateProvider;

  /**
   * Stores the twelve providers in the order received, without any null checks.
   */
  public NumberChallengeActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<ChallengeResponseClient> challengeResponseClientProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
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
    this.challengeResponseClientProvider = challengeResponseClientProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.logoLoadingUtilsProvider = logoLoadingUtilsProvider;
    this.currentDateProvider = currentDateProvider;
  }

  /**
   * Factory with the same parameter order as the constructor; the first eight parameters match
   * those of NotificationActivity's injector.
   */
  public static MembersInjector<NumberChallengeActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<ChallengeResponseClient> challengeResponseClientProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<LogoLoadingUtils> logoLoadingUtilsProvider,
      Provider<Date> currentDateProvider) {
    // Positional argument list, so adding or reordering a dependency means changing the
    // constructor, this call and every caller of create together.
    return new NumberChallengeActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, challengeResponseClientProvider, enrollmentsRepositoryProvider, logoLoadingUtilsProvider, currentDateProvider);
  }

  @Override
  public void injectMembers(NumberChallengeActivity instance) {
    // Base-class fields come first, so by the time this activity's own fields are assigned, every
    // inherited field already holds its value.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    // The notification-related fields are set through NotificationActivity's injector, which needs
    // NumberChallengeActivity to be assignable to NotificationActivity.
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // Each of these three providers is resolved at this moment, and the resulting object is
    // stored.
    injectChallengeResponseClient(instance, challengeResponseClientProvider.get());
    injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    injectLogoLoadingUtils(instance, logoLoadingUtilsProvider.get());
    // The provider is passed, not currentDateProvider.get(), so each later get on currentDate goes
    // back to the binding; this depends on dagger.internal.Provider being usable where a
    // javax.inject.Provider is expected.
    injectCurrentDate(instance, currentDateProvider);
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.NumberChallengeActivity.challengeResponseClient")
  public static void injectChallengeResponseClient(NumberChallengeActivity instance,
      ChallengeResponseClient challengeResponseClient) {
    instance.challengeResponseClient = challengeResponseClient;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.NumberChallengeActivity.enrollmentsRepository")
  public static void injectEnrollmentsRepository(NumberChallengeActivity instance,
      EnrollmentsRepository enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.NumberChallengeActivity.logoLoadingUtils")
  public static void injectLogoLoadingUtils(NumberChallengeActivity instance,
      LogoLoadingUtils logoLoadingUtils) {
    instance.logoLoadingUtils = logoLoadingUtils;
  }

  /**
   * The CurrentTime qualifier shows which Date binding feeds this field, since a plain Date
   * binding could mean any date.
   */
  @CurrentTime
  @InjectedFieldSignature("com.okta.android.auth.activity.NumberChallengeActivity.currentDate")
  public static void injectCurrentDate(NumberChallengeActivity instance,
      javax.inject.Provider<Date> currentDate) {
    // The activity stores the provider itself; calling get on it is left to the activity's own
    // code.
    instance.currentDate = currentDate;
  }
}
