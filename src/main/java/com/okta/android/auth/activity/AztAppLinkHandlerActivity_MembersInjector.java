/*
 * Fills the dependency fields of an AztAppLinkHandlerActivity from Dagger providers. The
 * constructor or create keeps seven providers. injectMembers resolves them and writes the first
 * five through SecureActivity_MembersInjector, then the activity's own AppLinksUtil and
 * AztBottomSheetRemediationFlowFactory fields through this class's static methods. Unlike the
 * other activity injectors, none of its fields go through NotificationActivity_MembersInjector.
 */
package com.okta.android.auth.activity;

import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlowFactory;
import com.okta.android.auth.util.AppLinksUtil;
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
public final class AztAppLinkHandlerActivity_MembersInjector implements MembersInjector<AztAppLinkHandlerActivity> {
  public final Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider;

  /**
   * Kept as a provider and never resolved here; injectMembers passes the provider object itself to
   * the activity.
   */
  public final Provider<DeviceClock> timeProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  /**
   * Also passed on unresolved, so the activity holds the Provider<Boolean> rather than a boolean
   * fixed at injection time.
   */
  public final Provider<Boolean> isDeveloperProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<AppLinksUtil> appLinksUtilProvider;

  public final Provider<AztBottomSheetRemediationFlowFactory> aztBottomSheetRemediationFlowFactoryProvider;

  /**
   * Only stores the providers; no get call happens until injectMembers. Parameters are matched by
   * position, so callers must keep this exact order.
   */
  public AztAppLinkHandlerActivity_MembersInjector(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<AppLinksUtil> appLinksUtilProvider,
      Provider<AztBottomSheetRemediationFlowFactory> aztBottomSheetRemediationFlowFactoryProvider) {
    this.upgradeSettingsUtilProvider = upgradeSettingsUtilProvider;
    this.timeProvider = timeProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.isDeveloperProvider = isDeveloperProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.appLinksUtilProvider = appLinksUtilProvider;
    this.aztBottomSheetRemediationFlowFactoryProvider = aztBottomSheetRemediationFlowFactoryProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<AztAppLinkHandlerActivity> create(
      Provider<AppUpgradeSettingsUtil> upgradeSettingsUtilProvider,
      Provider<DeviceClock> timeProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<Boolean> isDeveloperProvider,
      Provider<ThemeUtil> themeUtilProvider,
      Provider<AppLinksUtil> appLinksUtilProvider,
      Provider<AztBottomSheetRemediationFlowFactory> aztBottomSheetRemediationFlowFactoryProvider) {
    return new AztAppLinkHandlerActivity_MembersInjector(upgradeSettingsUtilProvider, timeProvider, authenticatorSdkUtilProvider, isDeveloperProvider, themeUtilProvider, appLinksUtilProvider, aztBottomSheetRemediationFlowFactoryProvider);
  }

  @Override
  public void injectMembers(AztAppLinkHandlerActivity instance) {
    // Resolved values are taken fresh on every injectMembers call, one get per provider, except
    // timeProvider and isDeveloperProvider, which are handed over as providers.
    SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, upgradeSettingsUtilProvider.get());
    SecureActivity_MembersInjector.injectTimeProvider(instance, timeProvider);
    SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, authenticatorSdkUtilProvider.get());
    SecureActivity_MembersInjector.injectIsDeveloper(instance, isDeveloperProvider);
    SecureActivity_MembersInjector.injectThemeUtil(instance, themeUtilProvider.get());
    // The two fields declared on AztAppLinkHandlerActivity are always written after the five
    // fields set through SecureActivity_MembersInjector.
    injectAppLinksUtil(instance, appLinksUtilProvider.get());
    injectAztBottomSheetRemediationFlowFactory(instance, aztBottomSheetRemediationFlowFactoryProvider.get());
  }

  /**
   * Writes appLinksUtil directly, so that field must be accessible from this package. The
   * annotation names the field being set.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AztAppLinkHandlerActivity.appLinksUtil")
  public static void injectAppLinksUtil(AztAppLinkHandlerActivity instance,
      AppLinksUtil appLinksUtil) {
    instance.appLinksUtil = appLinksUtil;
  }

  /**
   * Plain assignment of the remediation flow factory, with no null check and no other side effect.
   */
  @InjectedFieldSignature("com.okta.android.auth.activity.AztAppLinkHandlerActivity.aztBottomSheetRemediationFlowFactory")
  public static void injectAztBottomSheetRemediationFlowFactory(AztAppLinkHandlerActivity instance,
      AztBottomSheetRemediationFlowFactory aztBottomSheetRemediationFlowFactory) {
    instance.aztBottomSheetRemediationFlowFactory = aztBottomSheetRemediationFlowFactory;
  }
}
