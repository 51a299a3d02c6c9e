package com.okta.lib.android.networking.api.external.client;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationClient_Factory implements Factory<OrganizationClient> {
  public final Provider<OktaHttpClient> oktaHttpClientProvider;

  public final Provider<UserAgentManager> userAgentManagerProvider;

  public final Provider<Gson> gsonProvider;

  public OrganizationClient_Factory(Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<UserAgentManager> userAgentManagerProvider, Provider<Gson> gsonProvider) {
    this.oktaHttpClientProvider = oktaHttpClientProvider;
    this.userAgentManagerProvider = userAgentManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrganizationClient get() {
    return newInstance(oktaHttpClientProvider.get(), userAgentManagerProvider.get(), gsonProvider.get());
  }

  public static OrganizationClient_Factory create(
      Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<UserAgentManager> userAgentManagerProvider, Provider<Gson> gsonProvider) {
    return new OrganizationClient_Factory(oktaHttpClientProvider, userAgentManagerProvider, gsonProvider);
  }

  public static OrganizationClient newInstance(OktaHttpClient oktaHttpClient,
      UserAgentManager userAgentManager, Gson gson) {
    return new OrganizationClient(oktaHttpClient, userAgentManager, gson);
  }
}
