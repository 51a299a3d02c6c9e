/*
 * Dagger-generated injector that fills the injectable fields of a UserVerificationActivity. The
 * constructor or create stores seven providers, and injectMembers later writes them into the
 * activity. The five fields the activity inherits go in first through
 * SecureActivity_MembersInjector's static helpers, and its own two fields follow through the
 * static helpers here. Three providers are resolved with get() at injection time. The clock,
 * developer-flag and OS-version providers are handed over unresolved, so the activity itself calls
 * get() whenever it needs those values.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.constants.OsVersion;
import com.okta.android.auth.util.AppUpgradeSettingsUtil;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.NtpTimeUtil;
import com.okta.devices.api.time.DeviceClock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.okta.android.auth.constants.OsVersion")
@DaggerGenerated
public final class UserVerificationActivity_MembersInjector implements MembersInjector<UserVerificationActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<NtpTimeUtil> ntpTimeUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

  /**
   * Kept as a Provider and never resolved here, so the activity reads the OS version only when it
   * asks for it.
   */
  public final Provider<Integer> osVersionProvider;

  public UserVerificationActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider, Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<Integer> osVersionProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.ntpTimeUtilProvider = ntpTimeUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.authenticatorEventListenerProvider = authenticatorEventListenerProvider;
    this.osVersionProvider = osVersionProvider;
  }

  /**
   * Static factory that does the same as the constructor; the argument order has to match the
   * constructor's parameter order.
   */
  public static MembersInjector<UserVerificationActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<NtpTimeUtil> ntpTimeUtilProvider, Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<Integer> osVersionProvider) {
    return new UserVerificationActivity_MembersInjector(upgradeSettingsUtilProvider, ntpTimeUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, authenticatorEventListenerProvider, osVersionProvider);
  }

  @Override
  public void injectMembers(UserVerificationActivity instance) {
    // The inherited SecureActivity fields are written before the activity's own fields.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectNtpTimeUtil(instance, ntpTimeUtilProvider.get());
    // Passes the Provider itself rather than a DeviceClock, so the activity's field holds a
    // provider and obtains a clock on demand.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    // Only two of the seven fields are declared on UserVerificationActivity itself; they are
    // written last.
    injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
    injectOsVersion(instance, osVersionProvider);
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.UserVerificationActivity.authenticatorEventListener")
  public static void injectAuthenticatorEventListener(UserVerificationActivity instance,
      AuthenticatorEventListener authenticatorEventListener) {
    // Assigns the field directly, so the field must stay visible to this package for the injector
    // to compile.
    instance.authenticatorEventListener = authenticatorEventListener;
  }

  @OsVersion
  @InjectedFieldSignature("com.okta.android.auth.activity.UserVerificationActivity.osVersion")
  public static void injectOsVersion(UserVerificationActivity instance,
      Provider<Integer> osVersion) {
    instance.osVersion = osVersion;
  }
}
