package com.okta.android.auth.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OIDCUtil_Factory implements Factory<OIDCUtil> {
  public final Provider<OidcOkHttpClient> oidcOkHttpClientProvider;

  public OIDCUtil_Factory(Provider<OidcOkHttpClient> oidcOkHttpClientProvider) {
    this.oidcOkHttpClientProvider = oidcOkHttpClientProvider;
  }

  @Override
  public OIDCUtil get() {
    return newInstance(oidcOkHttpClientProvider.get());
  }

  public static OIDCUtil_Factory create(Provider<OidcOkHttpClient> oidcOkHttpClientProvider) {
    return new OIDCUtil_Factory(oidcOkHttpClientProvider);
  }

  public static OIDCUtil newInstance(OidcOkHttpClient oidcOkHttpClient) {
    return new OIDCUtil(oidcOkHttpClient);
  }
}
