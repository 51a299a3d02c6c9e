package com.okta.lib.android.networking.framework.client;

import com.okta.lib.android.networking.framework.client.api.VolleyClient;
import com.okta.lib.android.networking.utility.UserAgentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OKApiClient_Factory implements Factory<OKApiClient> {
  public final Provider<VolleyClient> clientProvider;

  public final Provider<UserAgentManager> userAgentManagerProvider;

  public OKApiClient_Factory(Provider<VolleyClient> clientProvider,
      Provider<UserAgentManager> userAgentManagerProvider) {
    this.clientProvider = clientProvider;
    this.userAgentManagerProvider = userAgentManagerProvider;
  }

  @Override
  public OKApiClient get() {
    return newInstance(clientProvider.get(), userAgentManagerProvider.get());
  }

  public static OKApiClient_Factory create(Provider<VolleyClient> clientProvider,
      Provider<UserAgentManager> userAgentManagerProvider) {
    return new OKApiClient_Factory(clientProvider, userAgentManagerProvider);
  }

  public static OKApiClient newInstance(VolleyClient client, UserAgentManager userAgentManager) {
    return new OKApiClient(client, userAgentManager);
  }
}
