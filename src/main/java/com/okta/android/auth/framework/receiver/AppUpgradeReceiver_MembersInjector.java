package com.okta.android.auth.framework.receiver;

import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;
import com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig;
import com.okta.android.auth.util.AuthenticatorSdkUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig")
@DaggerGenerated
public final class AppUpgradeReceiver_MembersInjector implements MembersInjector<AppUpgradeReceiver> {
  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public final Provider<MobileWorkManager> mobileWorkManagerProvider;

  public final Provider<BooleanValue> shouldForceSyncRemoteConfigProvider;

  public AppUpgradeReceiver_MembersInjector(
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<BooleanValue> shouldForceSyncRemoteConfigProvider) {
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
    this.mobileWorkManagerProvider = mobileWorkManagerProvider;
    this.shouldForceSyncRemoteConfigProvider = shouldForceSyncRemoteConfigProvider;
  }

  public static MembersInjector<AppUpgradeReceiver> create(
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider,
      Provider<BooleanValue> shouldForceSyncRemoteConfigProvider) {
    return new AppUpgradeReceiver_MembersInjector(
        authenticatorSdkUtilProvider, mobileWorkManagerProvider, shouldForceSyncRemoteConfigProvider);
  }

  @Override
  public void injectMembers(AppUpgradeReceiver instance) {
    instance.authenticatorSdkUtil = authenticatorSdkUtilProvider.get();
    instance.mobileWorkManager = mobileWorkManagerProvider.get();
    instance.shouldForceSyncRemoteConfig = shouldForceSyncRemoteConfigProvider.get();
  }

  @InjectedFieldSignature("com.okta.android.auth.framework.receiver.AppUpgradeReceiver.authenticatorSdkUtil")
  public static void injectAuthenticatorSdkUtil(
      AppUpgradeReceiver instance, AuthenticatorSdkUtil authenticatorSdkUtil) {
    instance.authenticatorSdkUtil = authenticatorSdkUtil;
  }

  @InjectedFieldSignature("com.okta.android.auth.framework.receiver.AppUpgradeReceiver.mobileWorkManager")
  public static void injectMobileWorkManager(
      AppUpgradeReceiver instance, MobileWorkManager mobileWorkManager) {
    instance.mobileWorkManager = mobileWorkManager;
  }

  @ShouldForceSyncRemoteConfig
  @InjectedFieldSignature("com.okta.android.auth.framework.receiver.AppUpgradeReceiver.shouldForceSyncRemoteConfig")
  public static void injectShouldForceSyncRemoteConfig(AppUpgradeReceiver instance,
      BooleanValue shouldForceSyncRemoteConfig) {
    instance.shouldForceSyncRemoteConfig = shouldForceSyncRemoteConfig;
  }
}
