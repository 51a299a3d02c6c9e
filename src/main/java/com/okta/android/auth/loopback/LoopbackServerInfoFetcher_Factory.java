package com.okta.android.auth.loopback;

import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.devices.loopback.LoopbackServer;
import com.okta.devices.storage.api.DeviceStore;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class LoopbackServerInfoFetcher_Factory implements Factory<LoopbackServerInfoFetcher> {
  public final Provider<LoopbackServer> loopbackServerProvider;

  public final Provider<DeviceStore> deviceStoreProvider;

  public final Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider;

  public LoopbackServerInfoFetcher_Factory(Provider<LoopbackServer> loopbackServerProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
    this.loopbackServerProvider = loopbackServerProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.authenticatorSdkUtilProvider = authenticatorSdkUtilProvider;
  }

  @Override
  public LoopbackServerInfoFetcher get() {
    return newInstance(loopbackServerProvider.get(), deviceStoreProvider.get(), DoubleCheck.lazy(authenticatorSdkUtilProvider));
  }

  public static LoopbackServerInfoFetcher_Factory create(
      Provider<LoopbackServer> loopbackServerProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<AuthenticatorSdkUtil> authenticatorSdkUtilProvider) {
    return new LoopbackServerInfoFetcher_Factory(loopbackServerProvider, deviceStoreProvider, authenticatorSdkUtilProvider);
  }

  public static LoopbackServerInfoFetcher newInstance(LoopbackServer loopbackServer,
      DeviceStore deviceStore, Lazy<AuthenticatorSdkUtil> authenticatorSdkUtil) {
    return new LoopbackServerInfoFetcher(loopbackServer, deviceStore, authenticatorSdkUtil);
  }
}
