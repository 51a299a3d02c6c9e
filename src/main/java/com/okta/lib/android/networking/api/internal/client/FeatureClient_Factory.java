package com.okta.lib.android.networking.api.internal.client;

import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.framework.contract.BaseUrlStorage;
import com.okta.lib.android.networking.framework.storage.SessionStorage;
import com.okta.lib.android.networking.utility.UserAgentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureClient_Factory implements Factory<FeatureClient> {
  public final Provider<UserAgentManager> userAgentManagerProvider;

  public final Provider<OktaHttpClient> oktaHttpClientProvider;

  public final Provider<BaseUrlStorage> baseUrlStorageProvider;

  public final Provider<SessionStorage> sessionStorageProvider;

  public FeatureClient_Factory(Provider<UserAgentManager> userAgentManagerProvider,
      Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<BaseUrlStorage> baseUrlStorageProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.userAgentManagerProvider = userAgentManagerProvider;
    this.oktaHttpClientProvider = oktaHttpClientProvider;
    this.baseUrlStorageProvider = baseUrlStorageProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public FeatureClient get() {
    return newInstance(userAgentManagerProvider.get(), oktaHttpClientProvider.get(), baseUrlStorageProvider.get(), sessionStorageProvider.get());
  }

  public static FeatureClient_Factory create(Provider<UserAgentManager> userAgentManagerProvider,
      Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<BaseUrlStorage> baseUrlStorageProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new FeatureClient_Factory(userAgentManagerProvider, oktaHttpClientProvider, baseUrlStorageProvider, sessionStorageProvider);
  }

  public static FeatureClient newInstance(UserAgentManager userAgentManager,
      OktaHttpClient oktaHttpClient, BaseUrlStorage baseUrlStorage,
      SessionStorage sessionStorage) {
    return new FeatureClient(userAgentManager, oktaHttpClient, baseUrlStorage, sessionStorage);
  }
}
