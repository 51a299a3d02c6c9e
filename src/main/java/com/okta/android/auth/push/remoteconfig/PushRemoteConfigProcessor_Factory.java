package com.okta.android.auth.push.remoteconfig;

import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.mobileworkmanager.MobileWorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushRemoteConfigProcessor_Factory implements Factory<PushRemoteConfigProcessor> {
  public final Provider<BooleanValue> shouldForceSyncRemoteConfigProvider;

  public final Provider<MobileWorkManager> mobileWorkManagerProvider;

  public PushRemoteConfigProcessor_Factory(
      Provider<BooleanValue> shouldForceSyncRemoteConfigProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider) {
    this.shouldForceSyncRemoteConfigProvider = shouldForceSyncRemoteConfigProvider;
    this.mobileWorkManagerProvider = mobileWorkManagerProvider;
  }

  @Override
  public PushRemoteConfigProcessor get() {
    return newInstance(shouldForceSyncRemoteConfigProvider.get(), mobileWorkManagerProvider.get());
  }

  public static PushRemoteConfigProcessor_Factory create(
      Provider<BooleanValue> shouldForceSyncRemoteConfigProvider,
      Provider<MobileWorkManager> mobileWorkManagerProvider) {
    return new PushRemoteConfigProcessor_Factory(shouldForceSyncRemoteConfigProvider, mobileWorkManagerProvider);
  }

  public static PushRemoteConfigProcessor newInstance(BooleanValue shouldForceSyncRemoteConfig,
      MobileWorkManager mobileWorkManager) {
    return new PushRemoteConfigProcessor(shouldForceSyncRemoteConfig, mobileWorkManager);
  }
}
