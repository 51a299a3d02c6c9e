package com.okta.lib.android.networking;

import com.android.volley.toolbox.BaseHttpStack;
import com.google.common.base.Optional;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.lib.android.networking.annotation.AppName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_ProvideHttpStackNetworkClientFactory implements Factory<BaseHttpStack> {
  public final NetworkingModule module;

  public final Provider<OktaHttpClient> oktaHttpClientProvider;

  public final Provider<Optional<String>> appNameProvider;

  public NetworkingModule_ProvideHttpStackNetworkClientFactory(NetworkingModule module,
      Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<Optional<String>> appNameProvider) {
    this.module = module;
    this.oktaHttpClientProvider = oktaHttpClientProvider;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public BaseHttpStack get() {
    return provideHttpStackNetworkClient(module, oktaHttpClientProvider.get(), appNameProvider.get());
  }

  public static NetworkingModule_ProvideHttpStackNetworkClientFactory create(
      NetworkingModule module, Provider<OktaHttpClient> oktaHttpClientProvider,
      Provider<Optional<String>> appNameProvider) {
    return new NetworkingModule_ProvideHttpStackNetworkClientFactory(module, oktaHttpClientProvider, appNameProvider);
  }

  public static BaseHttpStack provideHttpStackNetworkClient(NetworkingModule instance,
      OktaHttpClient oktaHttpClient, Optional<String> appName) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpStackNetworkClient(oktaHttpClient, appName));
  }
}
