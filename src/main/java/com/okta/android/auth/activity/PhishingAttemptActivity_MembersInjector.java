package com.okta.android.auth.activity;

import com.okta.android.auth.time.CurrentTime;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.DispatcherProvider;
import com.okta.android.auth.util.ThemeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Date;

@QualifierMetadata({
        "com.okta.android.auth.time.CurrentTime"
})
@DaggerGenerated
public final class PhishingAttemptActivity_MembersInjector implements MembersInjector<PhishingAttemptActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<Date> currentDateProvider;

  public PhishingAttemptActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Date> currentDateProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.currentDateProvider = currentDateProvider;
  }

  public static MembersInjector<PhishingAttemptActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Date> currentDateProvider) {
    return new PhishingAttemptActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, dispatcherProvider, currentDateProvider);
  }

  @Override
  public void injectMembers(PhishingAttemptActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectCurrentDate(instance, currentDateProvider);
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.PhishingAttemptActivity.dispatcherProvider")
  public static void injectDispatcherProvider(PhishingAttemptActivity instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.PhishingAttemptActivity.currentDate")
  @CurrentTime
  public static void injectCurrentDate(PhishingAttemptActivity instance,
      javax.inject.Provider<Date> currentDate) {
    instance.currentDate = currentDate;
  }
}
