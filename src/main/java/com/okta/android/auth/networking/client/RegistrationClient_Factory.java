package com.okta.android.auth.networking.client;

import com.okta.lib.android.networking.framework.client.OKApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.constants.DeviceName", "com.okta.android.auth.constants.AndroidId", "com.okta.android.auth.constants.OsVersion", "com.okta.android.auth.constants.AppInstanceId"})
@DaggerGenerated
public final class RegistrationClient_Factory implements Factory<RegistrationClient> {
  public final Provider<OKApiClient> okApiClientProvider;

  public final Provider<String> deviceNameProvider;

  public final Provider<String> androidIdProvider;

  public final Provider<Integer> osVersionProvider;

  public final Provider<String> appInstanceIdProvider;

  public RegistrationClient_Factory(Provider<OKApiClient> okApiClientProvider,
      Provider<String> deviceNameProvider, Provider<String> androidIdProvider,
      Provider<Integer> osVersionProvider, Provider<String> appInstanceIdProvider) {
    this.okApiClientProvider = okApiClientProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.androidIdProvider = androidIdProvider;
    this.osVersionProvider = osVersionProvider;
    this.appInstanceIdProvider = appInstanceIdProvider;
  }

  @Override
  public RegistrationClient get() {
    return newInstance(okApiClientProvider.get(), deviceNameProvider.get(), androidIdProvider.get(), osVersionProvider.get(), appInstanceIdProvider.get());
  }

  public static RegistrationClient_Factory create(Provider<OKApiClient> okApiClientProvider,
      Provider<String> deviceNameProvider, Provider<String> androidIdProvider,
      Provider<Integer> osVersionProvider, Provider<String> appInstanceIdProvider) {
    return new RegistrationClient_Factory(okApiClientProvider, deviceNameProvider, androidIdProvider, osVersionProvider, appInstanceIdProvider);
  }

  public static RegistrationClient newInstance(OKApiClient okApiClient, String deviceName,
      String androidId, int osVersion, String appInstanceId) {
    return new RegistrationClient(okApiClient, deviceName, androidId, osVersion, appInstanceId);
  }
}
