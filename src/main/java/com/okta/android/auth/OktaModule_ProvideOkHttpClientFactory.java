/*
 * Produces the OkHttpClient from a debug flag, an SSLSocketFactory and an X509TrustManager. get()
 * resolves all three in that order and hands them to OktaModule.provideOkHttpClient, which alone
 * decides how they configure the client.
 */
package com.okta.android.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * IsDebug qualifies the Boolean binding this factory reads. The factory keeps no client between
 * calls, so a second get() builds another OkHttpClient through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.IsDebug")
@DaggerGenerated
public final class OktaModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final OktaModule module;

  /**
   * Holds a boxed Boolean that is unboxed into the primitive isDebug parameter. A null value from
   * this provider would therefore throw NullPointerException before the module is reached.
   */
  public final Provider<Boolean> isDebugProvider;

  public final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public final Provider<X509TrustManager> trustManagerProvider;

  public OktaModule_ProvideOkHttpClientFactory(
      OktaModule module, Provider<Boolean> isDebugProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right. If any provider throws, the later ones are not
    // resolved and the module is not called.
    return provideOkHttpClient(module, isDebugProvider.get(), sslSocketFactoryProvider.get(), trustManagerProvider.get());
  }

  public static OktaModule_ProvideOkHttpClientFactory create(
      OktaModule module, Provider<Boolean> isDebugProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider) {
    return new OktaModule_ProvideOkHttpClientFactory(module, isDebugProvider, sslSocketFactoryProvider, trustManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(OktaModule instance, boolean isDebug,
      SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
    // Rejects a null client from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(isDebug, sslSocketFactory, trustManager));
  }
}
