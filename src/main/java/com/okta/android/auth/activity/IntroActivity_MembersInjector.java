/*
 * Performs Dagger field injection for an existing IntroActivity. The constructor or create records
 * fourteen providers. injectMembers fills the SecureActivity fields and then the
 * NotificationActivity fields through those classes' shared static setters. After that it sets six
 * fields of IntroActivity through its own setters. Unlike ImportAccountActivity, no
 * ToolbarActivity setters are called. Common preferences and the alert-dialog builder creator go
 * into fields declared on IntroActivity, and the preferences binding is chosen by a Named
 * qualifier. The clock and the developer flag are passed as unevaluated providers; every other
 * dependency is resolved once, during injectMembers.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.core.UriParser;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.push.GcmController;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.BluetoothUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

/**
 * Records javax.inject.Named as a qualifier in use, matching the Named annotation on the
 * commonPreferences setter.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  /**
   * The first five providers serve SecureActivity fields and the next three serve
   * NotificationActivity fields. The last six serve fields declared on IntroActivity.
   */
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppStateTracker> stateTrackerProvider;

  public final Provider<NotificationGenerator> notificationGeneratorProvider;

  public final Provider<GcmController> gcmControllerProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<UriParser> uriParserProvider;

  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  /**
   * Named dispatchersProvider to match the target field dispatchers, not the dispatcher field used
   * by FactorListViewModel.
   */
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<BluetoothUtil> bluetoothUtilProvider;

  public final Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider;

  /**
   * The argument order must match create and the order in which the component supplies providers.
   * Nothing is null-checked, so a null provider fails only later, inside injectMembers.
   */
  public IntroActivity_MembersInjector(Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<CommonPreferences> commonPreferencesProvider, Provider<UriParser> uriParserProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<BluetoothUtil> bluetoothUtilProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.uriParserProvider = uriParserProvider;
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.bluetoothUtilProvider = bluetoothUtilProvider;
    this.alertDialogBuilderCreatorProvider = alertDialogBuilderCreatorProvider;
  }

  /**
   * A thin factory over the constructor. It keeps no state of its own and evaluates no provider.
   */
  public static MembersInjector<IntroActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AppStateTracker> stateTrackerProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<CommonPreferences> commonPreferencesProvider, Provider<UriParser> uriParserProvider,
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<BluetoothUtil> bluetoothUtilProvider,
      Provider<AlertDialogBuilderCreator> alertDialogBuilderCreatorProvider) {
    return new IntroActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, stateTrackerProvider, notificationGeneratorProvider, gcmControllerProvider, commonPreferencesProvider, uriParserProvider, enrollmentsRepositoryProvider, dispatchersProvider, bluetoothUtilProvider, alertDialogBuilderCreatorProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // The supertype fields come first, in the order SecureActivity and then NotificationActivity.
    // If one get() throws, every later field, including all of IntroActivity's own, stays unset.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // Passes the DeviceClock provider itself, so the activity gets the time from the binding at
    // each call instead of a value fixed at injection.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    // Also passed unevaluated, so the developer flag is read when the activity calls get().
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    NotificationActivity_MembersInjector.injectStateTracker(instance, stateTrackerProvider.get());
    NotificationActivity_MembersInjector.injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    NotificationActivity_MembersInjector.injectGcmController(instance, gcmControllerProvider.get());
    // Own fields start here. This CommonPreferences instance is the one bound under the Named
    // qualifier that injectCommonPreferences carries.
    injectCommonPreferences(instance, commonPreferencesProvider.get());
    injectUriParser(instance, uriParserProvider.get());
    injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectBluetoothUtil(instance, bluetoothUtilProvider.get());
    // Set last, so it is the field most likely to stay null after a partial failure earlier in
    // this method.
    injectAlertDialogBuilderCreator(instance, alertDialogBuilderCreatorProvider.get());
  }

  /**
   * The setters are not declared in the order injectMembers calls them, which has no effect; only
   * the sequence of calls in injectMembers sets the order.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.IntroActivity.uriParser")
  public static void injectUriParser(IntroActivity instance, UriParser uriParser) {
    instance.uriParser = uriParser;
  }

  /**
   * The Named qualifier selects the oktaVerifyDefaultSharedPrefs binding of CommonPreferences.
   * Another unqualified or differently named CommonPreferences binding would not be used for this
   * field.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.IntroActivity.commonPreferences")
  @Named("oktaVerifyDefaultSharedPrefs")
  public static void injectCommonPreferences(IntroActivity instance,
      CommonPreferences commonPreferences) {
    instance.commonPreferences = commonPreferences;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.IntroActivity.enrollmentsRepository")
  public static void injectEnrollmentsRepository(IntroActivity instance,
      EnrollmentsRepository enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  /**
   * The DispatcherProvider is resolved once here, and the activity keeps that one instance.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.IntroActivity.dispatchers")
  public static void injectDispatchers(IntroActivity instance, DispatcherProvider dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.IntroActivity.bluetoothUtil")
  public static void injectBluetoothUtil(IntroActivity instance, BluetoothUtil bluetoothUtil) {
    instance.bluetoothUtil = bluetoothUtil;
  }

  /**
   * Writes IntroActivity's own alertDialogBuilderCreator field directly, rather than going through
   * the ToolbarActivity setter that ImportAccountActivity uses.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.IntroActivity.alertDialogBuilderCreator")
  public static void injectAlertDialogBuilderCreator(IntroActivity instance,
      AlertDialogBuilderCreator alertDialogBuilderCreator) {
    instance.alertDialogBuilderCreator = alertDialogBuilderCreator;
  }
}
