/*
 * Fills a UserConsentActivity with the five SecureActivity dependencies, then with an
 * AuthenticatorEventListener and a DispatcherProvider of its own. The constructor or create stores
 * seven providers in public final fields. injectMembers resolves each one with get, except the
 * clock and developer-flag providers, which are handed on whole. The activity's fields stay null
 * until injectMembers runs.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.auth.AuthenticatorEventListener;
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

/**
 * The qualifier list is empty because none of this class's own inject methods carries a qualifier.
 */
@DaggerGenerated
@QualifierMetadata
public final class UserConsentActivity_MembersInjector implements MembersInjector<UserConsentActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AuthenticatorEventListener> authenticatorEventListenerProvider;

  /**
   * Despite its name, this is a Dagger provider of a DispatcherProvider object; injectMembers
   * unwraps it and stores the object, not the provider.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores the providers unchecked; a null one fails only when injectMembers calls get on it.
   */
  public UserConsentActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.authenticatorEventListenerProvider = authenticatorEventListenerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<UserConsentActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<AuthenticatorEventListener> authenticatorEventListenerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UserConsentActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, authenticatorEventListenerProvider, dispatcherProvider);
  }

  /**
   * Each get runs on every call, so injecting two activities asks every resolved binding twice.
   */
  @Override
  public void injectMembers(UserConsentActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    // As with the developer flag two lines down, the clock is passed as a provider and not
    // resolved during injection.
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    injectAuthenticatorEventListener(instance, authenticatorEventListenerProvider.get());
    // The activity's own fields are set only after all SecureActivity fields.
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this class from the same package.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.UserConsentActivity.authenticatorEventListener")
  public static void injectAuthenticatorEventListener(UserConsentActivity instance,
      AuthenticatorEventListener authenticatorEventListener) {
    instance.authenticatorEventListener = authenticatorEventListener;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.UserConsentActivity.dispatcherProvider")
  public static void injectDispatcherProvider(UserConsentActivity instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
