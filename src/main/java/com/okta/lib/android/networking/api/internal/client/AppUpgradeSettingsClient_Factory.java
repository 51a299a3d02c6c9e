package com.okta.lib.android.networking.api.internal.client;

import com.okta.lib.android.networking.framework.client.OKApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpgradeSettingsClient_Factory implements Factory<AppUpgradeSettingsClient> {
  public final Provider<OKApiClient> okApiClientProvider;

  public AppUpgradeSettingsClient_Factory(Provider<OKApiClient> okApiClientProvider) {
    this.okApiClientProvider = okApiClientProvider;
  }

  @Override
  public AppUpgradeSettingsClient get() {
    return newInstance(okApiClientProvider.get());
  }

  public static AppUpgradeSettingsClient_Factory create(Provider<OKApiClient> okApiClientProvider) {
    return new AppUpgradeSettingsClient_Factory(okApiClientProvider);
  }

  public static AppUpgradeSettingsClient newInstance(OKApiClient okApiClient) {
    return new AppUpgradeSettingsClient(okApiClient);
  }
}
