/*
 * Sets the five injectable fields that SecureActivity declares, following Dagger's MembersInjector
 * contract. Providers are kept from create or the constructor, and injectMembers resolves three of
 * them with get() while passing the clock and developer-flag providers through unresolved. The
 * public static inject methods each assign one field and are also called by subclass injectors
 * such as QRScannerActivity's, so their signatures are shared with that code.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.constants.IsDeveloperBuild;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.constants.IsDeveloperBuild")
public final class SecureActivity_MembersInjector implements MembersInjector<SecureActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Supplies the Boolean marked with the IsDeveloperBuild qualifier, which keeps it apart from any
   * other Boolean binding.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SecureActivity_MembersInjector(Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
  }

  /**
   * Passes its five arguments straight to the constructor in the same order.
   */
  public static MembersInjector<SecureActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider) {
    return new SecureActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider);
  }

  @Override
  public void injectMembers(SecureActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // The activity receives the provider rather than a DeviceClock, so each time it needs the
    // clock it calls the provider again instead of keeping one fixed at injection.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
  }

  /**
   * Each static method below assigns one field directly with no checks, so a null argument is
   * stored as given.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.SecureActivity.authenticatorSdkUtil")
  public static void injectAuthenticatorSdkUtil(SecureActivity instance,
      AuthenticatorSdkUtil authenticatorSdkUtil) {
    instance.authenticatorSdkUtil = authenticatorSdkUtil;
  }

  /**
   * Takes the qualified provider itself, so the flag is read whenever the activity calls get on it
   * rather than once here.
   */
  @IsDeveloperBuild
  @InjectedFieldSignature("com.okta.android.auth.activity.SecureActivity.isDeveloper")
  public static void injectIsDeveloper(SecureActivity instance,
      javax.inject.Provider<Boolean> isDeveloper) {
    instance.isDeveloper = isDeveloper;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SecureActivity.ntpTimeUtil")
  public static void injectNtpTimeUtil(SecureActivity instance, NtpTimeUtil ntpTimeUtil) {
    instance.ntpTimeUtil = ntpTimeUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SecureActivity.themeUtil")
  public static void injectThemeUtil(SecureActivity instance, ThemeUtil themeUtil) {
    instance.themeUtil = themeUtil;
  }

  /**
   * Stores the provider, not a clock, matching the unresolved value that injectMembers passes in.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.SecureActivity.timeProvider")
  public static void injectTimeProvider(SecureActivity instance,
      javax.inject.Provider<DeviceClock> timeProvider) {
    instance.timeProvider = timeProvider;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.SecureActivity.upgradeSettingsUtil")
  public static void injectUpgradeSettingsUtil(SecureActivity instance,
      AppUpgradeSettingsUtil upgradeSettingsUtil) {
    instance.upgradeSettingsUtil = upgradeSettingsUtil;
  }
}
