/*
 * Fills the injectable fields of a NotificationActivity from Dagger providers held by this
 * injector. The providers are fixed once, through the constructor or create, and injectMembers
 * then writes each field in turn. The fields declared on SecureActivity are written first, through
 * that class's injector, and the three fields of NotificationActivity itself come after them. The
 * static inject methods are public so that injectors for activities derived from
 * NotificationActivity can set these same three fields without repeating the assignments.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.push.GcmController;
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
 * The empty qualifier list records that none of the bindings this injector writes directly is
 * distinguished by a qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  /**
   * Unlike most providers here, this one is never resolved by injectMembers: the provider object
   * itself is passed on, so the activity decides when to ask it for a DeviceClock.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Handed over as a provider, like timeProvider, so no Boolean is fixed at injection time.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  public NotificationActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.gcmControllerProvider = gcmControllerProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider) {
    // Same positional order as the constructor; because several arguments share the Provider type,
    // swapping two of the same type would still compile and would wire the wrong binding.
    return new NotificationActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider);
  }

  /**
   * Each call resolves the providers again, so injecting two activities asks every provider twice;
   * whether the two activities get the same object depends on the binding's scope, not on this
   * code.
   */
  @Override
  public void injectMembers(NotificationActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // The provider is passed instead of provider.get(), so the activity receives a Provider and
    // can read the clock lazily or repeatedly.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    // Only the fields declared on NotificationActivity are assigned here, after all SecureActivity
    // fields are set.
    injectStateTracker(instance, stateTrackerProvider.get());
    injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    injectGcmController(instance, gcmControllerProvider.get());
  }

  /**
   * The signature annotation ties this method to the exact field it writes; other injectors in
   * this package call it for subclasses, as NotificationPermissionActivity_MembersInjector does.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.NotificationActivity.stateTracker")
  public static void injectStateTracker(NotificationActivity instance, AppStateTracker stateTracker) {
    // Plain assignment, so the field must be reachable from this package, and any value already in
    // it is overwritten without a check.
    instance.stateTracker = stateTracker;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.NotificationActivity.notificationGenerator")
  public static void injectNotificationGenerator(NotificationActivity instance,
      NotificationGenerator notificationGenerator) {
    instance.notificationGenerator = notificationGenerator;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.NotificationActivity.gcmController")
  public static void injectGcmController(NotificationActivity instance,
      GcmController gcmController) {
    instance.gcmController = gcmController;
  }
}
