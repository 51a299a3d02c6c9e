package com.okta.lib.android.networking;

import com.google.common.base.Optional;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_ProvideHttpClientFactory implements Factory<OktaHttpClient> {
  public final NetworkingModule module;

  public final Provider<Optional<SSLSocketFactory>> sslSocketFactoryOptionalProvider;

  public final Provider<Optional<X509TrustManager>> trustManagerOptionalProvider;

  public final Provider<Optional<OkHttpClient>> clientOptionalProvider;

  public NetworkingModule_ProvideHttpClientFactory(NetworkingModule module,
      Provider<Optional<SSLSocketFactory>> sslSocketFactoryOptionalProvider,
      Provider<Optional<X509TrustManager>> trustManagerOptionalProvider,
      Provider<Optional<OkHttpClient>> clientOptionalProvider) {
    this.module = module;
    this.sslSocketFactoryOptionalProvider = sslSocketFactoryOptionalProvider;
    this.trustManagerOptionalProvider = trustManagerOptionalProvider;
    this.clientOptionalProvider = clientOptionalProvider;
  }

  @Override
  public OktaHttpClient get() {
    return provideHttpClient(module, sslSocketFactoryOptionalProvider.get(), trustManagerOptionalProvider.get(), clientOptionalProvider.get());
  }

  public static NetworkingModule_ProvideHttpClientFactory create(NetworkingModule module,
      Provider<Optional<SSLSocketFactory>> sslSocketFactoryOptionalProvider,
      Provider<Optional<X509TrustManager>> trustManagerOptionalProvider,
      Provider<Optional<OkHttpClient>> clientOptionalProvider) {
    return new NetworkingModule_ProvideHttpClientFactory(module, sslSocketFactoryOptionalProvider, trustManagerOptionalProvider, clientOptionalProvider);
  }

  public static OktaHttpClient provideHttpClient(NetworkingModule instance,
      Optional<SSLSocketFactory> sslSocketFactoryOptional,
      Optional<X509TrustManager> trustManagerOptional, Optional<OkHttpClient> clientOptional) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(sslSocketFactoryOptional, trustManagerOptional, clientOptional));
  }
}
