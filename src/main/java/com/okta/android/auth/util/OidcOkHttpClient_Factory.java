package com.okta.android.auth.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OidcOkHttpClient_Factory implements Factory<OidcOkHttpClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public OidcOkHttpClient_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OidcOkHttpClient get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static OidcOkHttpClient_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new OidcOkHttpClient_Factory(okHttpClientProvider);
  }

  public static OidcOkHttpClient newInstance(OkHttpClient okHttpClient) {
    return new OidcOkHttpClient(okHttpClient);
  }
}
