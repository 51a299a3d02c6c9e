package com.okta.android.auth.util;

import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.features.RemoteConfigFeatureChecker;
import com.okta.android.auth.push.GcmController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.okta.android.auth.constants.ApplicationVersion",
    "com.okta.android.auth.constants.IsDebug",
    "com.okta.android.auth.time.CurrentTime"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpgradeSettingsUtil_Factory implements Factory<AppUpgradeSettingsUtil> {
  public final Provider<CommonPreferences> prefsProvider;

  public final Provider<GcmController> gcmControllerProvider;

  public final Provider<RemoteConfigUtil> remoteConfigUtilProvider;

  public final Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider;

  public final Provider<String> appVersionNameProvider;

  public final Provider<Boolean> isDebugProvider;

  public final Provider<Long> currentTimeMillisProvider;

  public AppUpgradeSettingsUtil_Factory(Provider<CommonPreferences> prefsProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider,
      Provider<String> appVersionNameProvider, Provider<Boolean> isDebugProvider,
      Provider<Long> currentTimeMillisProvider) {
    this.prefsProvider = prefsProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.remoteConfigUtilProvider = remoteConfigUtilProvider;
    this.remoteConfigFeatureCheckerProvider = remoteConfigFeatureCheckerProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.isDebugProvider = isDebugProvider;
    this.currentTimeMillisProvider = currentTimeMillisProvider;
  }

  @Override
  public AppUpgradeSettingsUtil get() {
    return newInstance(prefsProvider.get(), gcmControllerProvider.get(), remoteConfigUtilProvider.get(), remoteConfigFeatureCheckerProvider.get(), appVersionNameProvider.get(), isDebugProvider.get(), currentTimeMillisProvider);
  }

  public static AppUpgradeSettingsUtil_Factory create(Provider<CommonPreferences> prefsProvider,
      Provider<GcmController> gcmControllerProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<RemoteConfigFeatureChecker> remoteConfigFeatureCheckerProvider,
      Provider<String> appVersionNameProvider, Provider<Boolean> isDebugProvider,
      Provider<Long> currentTimeMillisProvider) {
    return new AppUpgradeSettingsUtil_Factory(prefsProvider, gcmControllerProvider, remoteConfigUtilProvider, remoteConfigFeatureCheckerProvider, appVersionNameProvider, isDebugProvider, currentTimeMillisProvider);
  }

  public static AppUpgradeSettingsUtil newInstance(
      CommonPreferences prefs,
      GcmController gcmController,
      RemoteConfigUtil remoteConfigUtil,
      RemoteConfigFeatureChecker remoteConfigFeatureChecker,
      String appVersionName,
      boolean isDebug,
      javax.inject.Provider<Long> currentTimeMillisProvider) {
    return new AppUpgradeSettingsUtil(prefs, gcmController, remoteConfigUtil, remoteConfigFeatureChecker, appVersionName, isDebug, currentTimeMillisProvider);
  }
}
