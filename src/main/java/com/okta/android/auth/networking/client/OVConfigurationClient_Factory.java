package com.okta.android.auth.networking.client;

import com.google.gson.Gson;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.utility.UserAgentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OVConfigurationClient_Factory implements Factory<OVConfigurationClient> {
  public final Provider<OktaHttpClient> oktaHttpClientProvider;

  public final Provider<UserAgentManager> userAgentManagerProvider;

  public final Provider<Gson> gsonProvider;

  public OVConfigurationClient_Factory(Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<UserAgentManager> userAgentManagerProvider, Provider<Gson> gsonProvider) {
    this.oktaHttpClientProvider = oktaHttpClientProvider;
    this.userAgentManagerProvider = userAgentManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OVConfigurationClient get() {
    return newInstance(oktaHttpClientProvider.get(), userAgentManagerProvider.get(), gsonProvider.get());
  }

  public static OVConfigurationClient_Factory create(
      Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<UserAgentManager> userAgentManagerProvider, Provider<Gson> gsonProvider) {
    return new OVConfigurationClient_Factory(oktaHttpClientProvider, userAgentManagerProvider, gsonProvider);
  }

  public static OVConfigurationClient newInstance(OktaHttpClient oktaHttpClient,
      UserAgentManager userAgentManager, Gson gson) {
    return new OVConfigurationClient(oktaHttpClient, userAgentManager, gson);
  }
}
