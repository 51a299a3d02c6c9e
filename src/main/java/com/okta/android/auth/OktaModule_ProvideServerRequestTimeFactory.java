/*
 * Supplies ServerTimeRequest by handing the graph's unqualified OkHttpClient to OktaModule. No
 * scope is recorded, so each get() builds a new one through the module.
 */
package com.okta.android.auth;

import com.okta.android.auth.networking.ServerTimeRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * A factory class for creating instances of {@link ServerTimeRequest}.
 *
 * <p>This factory is responsible for providing instances of {@link ServerTimeRequest} that are used
 * to request time from the server. The instances are created using the provided {@link OkHttpClient}.
 * </p>
 *
 * @see ServerTimeRequest
 * @see OktaModule#provideServerRequestTime(OkHttpClient)
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideServerRequestTimeFactory implements Factory<ServerTimeRequest> {
  public final OktaModule module;

  /**
   * Client resolved on each get() and passed to the module unchanged.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public OktaModule_ProvideServerRequestTimeFactory(OktaModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ServerTimeRequest get() {
    // The client is fetched before the module call, so a failing client provider means no request
    // object is built.
    return provideServerRequestTime(module, okHttpClientProvider.get());
  }

  public static OktaModule_ProvideServerRequestTimeFactory create(OktaModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new OktaModule_ProvideServerRequestTimeFactory(module, okHttpClientProvider);
  }

  /**
   * The method name says provideServerRequestTime while the type is ServerTimeRequest; it must
   * keep matching the module method it calls.
   */
  public static ServerTimeRequest provideServerRequestTime(OktaModule module,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideServerRequestTime(okHttpClient));
  }
}
