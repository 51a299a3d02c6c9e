/*
 * Fills the fields of an UriEnrollmentActivity. The five SecureActivity fields come first, through
 * that class's shared static injectors; then come a URI parser, a tamper-detection manager and a
 * feature flag for accepting app-link enrollment URIs. Providers come in through the constructor
 * or create and are kept in public final fields. injectMembers resolves most of them once per call
 * but passes the clock, the developer flag and the app-link flag on as providers. No field is set
 * until injectMembers runs.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.core.UriParser;
import com.okta.android.auth.features.FeatureKey;
import com.okta.android.auth.features.ForFeatureKey;
import com.okta.android.auth.security.TamperDetectionManager;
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
 * The recorded qualifier is the one on injectAcceptAppLinkEnrollmentUri, which picks the Boolean
 * bound to one feature key out of all Boolean bindings.
 */
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
public final class UriEnrollmentActivity_MembersInjector implements MembersInjector<UriEnrollmentActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<UriParser> uriParserProvider;

  public final Provider<TamperDetectionManager> tamperDetectionManagerProvider;

  /**
   * Shares the Boolean type with isDeveloperProvider, so only argument order in the constructor
   * keeps the two flags apart; swapped arguments would still compile.
   */
  public final Provider<Boolean> acceptAppLinkEnrollmentUriProvider;

  /**
   * No argument is checked, so a null provider shows up as a NullPointerException at injection or
   * at first use.
   */
  public UriEnrollmentActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<UriParser> uriParserProvider, Provider<TamperDetectionManager> tamperDetectionManagerProvider,
      Provider<Boolean> acceptAppLinkEnrollmentUriProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.uriParserProvider = uriParserProvider;
    this.tamperDetectionManagerProvider = tamperDetectionManagerProvider;
    this.acceptAppLinkEnrollmentUriProvider = acceptAppLinkEnrollmentUriProvider;
  }

  public static MembersInjector<UriEnrollmentActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider, Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<UriParser> uriParserProvider, Provider<TamperDetectionManager> tamperDetectionManagerProvider,
      Provider<Boolean> acceptAppLinkEnrollmentUriProvider) {
    return new UriEnrollmentActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, uriParserProvider, tamperDetectionManagerProvider, acceptAppLinkEnrollmentUriProvider);
  }

  /**
   * SecureActivity fields are always set before the activity's own.
   */
  @Override
  public void injectMembers(UriEnrollmentActivity instance) {
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    // The parser and tamper-detection manager are resolved now, once for each injected activity.
    injectUriParser(instance, uriParserProvider.get());
    injectTamperDetectionManager(instance, tamperDetectionManagerProvider.get());
    // The flag goes over as a provider, so its value is read when the activity asks for it, not
    // fixed at injection.
    injectAcceptAppLinkEnrollmentUri(instance, acceptAppLinkEnrollmentUriProvider);
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.UriEnrollmentActivity.uriParser")
  public static void injectUriParser(UriEnrollmentActivity instance, UriParser uriParser) {
    instance.uriParser = uriParser;
  }

  @InjectedFieldSignature("com.okta.android.auth.activity.UriEnrollmentActivity.tamperDetectionManager")
  public static void injectTamperDetectionManager(UriEnrollmentActivity instance,
      TamperDetectionManager tamperDetectionManager) {
    instance.tamperDetectionManager = tamperDetectionManager;
  }

  /**
   * The feature key on this method tells Dagger which Boolean feature binding to inject. The javax
   * Provider parameter accepts the dagger.internal.Provider held above because that type is its
   * subtype.
   */
  @ForFeatureKey(FeatureKey.ALLOW_APPLINK_FOR_ENROLLMENT)
  @InjectedFieldSignature("com.okta.android.auth.activity.UriEnrollmentActivity.acceptAppLinkEnrollmentUri")
  public static void injectAcceptAppLinkEnrollmentUri(UriEnrollmentActivity instance,
      javax.inject.Provider<Boolean> acceptAppLinkEnrollmentUri) {
    instance.acceptAppLinkEnrollmentUri = acceptAppLinkEnrollmentUri;
  }
}
