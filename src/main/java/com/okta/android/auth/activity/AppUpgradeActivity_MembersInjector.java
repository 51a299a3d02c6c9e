/*
 * Fills the dependency fields of an AppUpgradeActivity from Dagger providers. The constructor or
 * create stores one provider per field. injectMembers then takes a value from each provider and
 * writes it onto the activity in three groups: first the fields set through
 * SecureActivity_MembersInjector, then those set through NotificationActivity_MembersInjector, and
 * last the activity's own three fields through the static methods below. Each static method only
 * assigns one field, so it can be called without building the whole injector.
 */
package com.okta.android.auth.activity;

import androidx.core.app.NotificationManagerCompat;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppUpgradeActivity_MembersInjector implements MembersInjector<AppUpgradeActivity> {
  /**
   * Feeds SecureActivity_MembersInjector.injectUpgradeSettingsUtil. It is a separate provider from
   * appUpgradeSettingsUtilProvider even though both yield AppUpgradeSettingsUtil, so each field
   * gets whatever its own provider returns.
   */
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  /**
   * Never resolved here; injectMembers hands this provider itself to the activity instead of a
   * DeviceClock taken at injection time.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Like timeProvider, this is passed on unresolved, so the activity receives the
   * Provider<Boolean> rather than a fixed boolean.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  public final Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider;

  public final Provider<AndroidSystemActions> androidSystemActionsProvider;

  public final Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Stores the providers without calling any of them; nothing is resolved until injectMembers
   * runs. Arguments are matched by position, and the two AppUpgradeSettingsUtil providers share a
   * type, so swapping them still compiles but fills each field from the other provider.
   */
  public AppUpgradeActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.appUpgradeSettingsUtilProvider = appUpgradeSettingsUtilProvider;
    this.androidSystemActionsProvider = androidSystemActionsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter order; it only forwards the arguments.
   */
  public static MembersInjector<AppUpgradeActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<AppUpgradeSettingsUtil> appUpgradeSettingsUtilProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new AppUpgradeActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, appUpgradeSettingsUtilProvider, androidSystemActionsProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(AppUpgradeActivity instance) {
    // Each call to injectMembers calls get once on every resolved provider, in the order written
    // here. If a provider builds a new object per call, each injected activity gets its own
    // instance.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // No get call here, unlike the neighbouring lines: the DeviceClock provider object is what
    // SecureActivity_MembersInjector receives. isDeveloperProvider is handled the same way two
    // lines below.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // Only these last three calls write fields declared on AppUpgradeActivity itself, and they
    // always run after every inherited field has been set.
    injectAppUpgradeSettingsUtil(instance, appUpgradeSettingsUtilProvider.get());
    injectAndroidSystemActions(instance, androidSystemActionsProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Assigns the field directly, so appUpgradeSettingsUtil must be accessible from this package.
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AppUpgradeActivity.appUpgradeSettingsUtil")
  public static void injectAppUpgradeSettingsUtil(AppUpgradeActivity instance,
      AppUpgradeSettingsUtil appUpgradeSettingsUtil) {
    instance.appUpgradeSettingsUtil = appUpgradeSettingsUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.AppUpgradeActivity.androidSystemActions")
  public static void injectAndroidSystemActions(AppUpgradeActivity instance,
      AndroidSystemActions androidSystemActions) {
    instance.androidSystemActions = androidSystemActions;
  }

  /**
   * Stores the NotificationManagerCompat as given. This method does no null check, so a null
   * argument is stored as null.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AppUpgradeActivity.notificationManager")
  public static void injectNotificationManager(AppUpgradeActivity instance,
      NotificationManagerCompat notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
