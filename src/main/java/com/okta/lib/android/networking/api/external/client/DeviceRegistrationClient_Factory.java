package com.okta.lib.android.networking.api.external.client;

import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.framework.storage.SessionStorage;
import com.okta.lib.android.networking.utility.UserAgentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("all")
public final class DeviceRegistrationClient_Factory implements Factory<DeviceRegistrationClient> {
  public final Provider<UserAgentManager> userAgentManagerProvider;

  public final Provider<OktaHttpClient> oktaHttpClientProvider;

  public final Provider<SessionStorage> sessionStorageProvider;

  public DeviceRegistrationClient_Factory(Provider<UserAgentManager> userAgentManagerProvider,
      Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.userAgentManagerProvider = userAgentManagerProvider;
    this.oktaHttpClientProvider = oktaHttpClientProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public DeviceRegistrationClient get() {
    return newInstance(userAgentManagerProvider.get(), oktaHttpClientProvider.get(), sessionStorageProvider.get());
  }

  public static DeviceRegistrationClient_Factory create(
      Provider<UserAgentManager> userAgentManagerProvider,
      Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new DeviceRegistrationClient_Factory(userAgentManagerProvider, oktaHttpClientProvider, sessionStorageProvider);
  }

  public static DeviceRegistrationClient newInstance(UserAgentManager userAgentManager,
      OktaHttpClient oktaHttpClient, SessionStorage sessionStorage) {
    return new DeviceRegistrationClient(userAgentManager, oktaHttpClient, sessionStorage);
  }
}
