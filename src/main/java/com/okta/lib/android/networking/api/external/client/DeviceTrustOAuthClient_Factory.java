/*
 * Builds DeviceTrustOAuthClient instances for Dagger from two providers, one for the user-agent
 * manager and one for the HTTP client. Each get() call asks both providers for a value, user agent
 * first, and passes them to newInstance, which constructs a new client every time; the factory
 * itself caches nothing. create() wraps the providers in a factory, while newInstance() lets a
 * caller build a client from dependencies it already holds.
 */
package com.okta.lib.android.networking.api.external.client;

import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.utility.UserAgentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceTrustOAuthClient_Factory implements Factory<DeviceTrustOAuthClient> {
  public final Provider<UserAgentManager> userAgentManagerProvider;

  public final Provider<OktaHttpClient> oktaHttpClientProvider;

  public DeviceTrustOAuthClient_Factory(Provider<UserAgentManager> userAgentManagerProvider,
      Provider<OktaHttpClient> oktaHttpClientProvider) {
    this.userAgentManagerProvider = userAgentManagerProvider;
    this.oktaHttpClientProvider = oktaHttpClientProvider;
  }

  @Override
  public DeviceTrustOAuthClient get() {
    return newInstance(userAgentManagerProvider.get(), oktaHttpClientProvider.get());
  }

  public static DeviceTrustOAuthClient_Factory create(Provider<UserAgentManager> userAgentManagerProvider, Provider<OktaHttpClient> oktaHttpClientProvider) {
    return new DeviceTrustOAuthClient_Factory(userAgentManagerProvider, oktaHttpClientProvider);
  }

  public static DeviceTrustOAuthClient newInstance(UserAgentManager userAgentManager,
      OktaHttpClient oktaHttpClient) {
    return new DeviceTrustOAuthClient(userAgentManager, oktaHttpClient);
  }
}
