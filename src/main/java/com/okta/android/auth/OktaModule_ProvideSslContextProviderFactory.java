/*
 * Builds the SslContextProvider from a feature flag and a WolfSSLProvider that may never be
 * needed. get() wraps the WolfSSLProvider provider in a Lazy, reads the flag, and lets OktaModule
 * decide what to build. The WolfSSLProvider is constructed only if something calls get() on that
 * Lazy, so the object is never created on a path that does not use it.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.SslContextProvider;
import com.wolfssl.provider.jsse.WolfSSLProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A factory class that provides an instance of SslContextProvider based on the provided
 * WolfSSLProvider and enableWolfCrypt flag.
 * <p>
 * The WolfSSLProvider is handed over as a {@link Lazy} instance, so it is only created when
 * needed. The enableWolfCrypt flag is a feature flag passed on to the module.
 * </p>
 *
 * @see SslContextProvider
 * @see WolfSSLProvider
 * @see OktaModule#provideSslContextProvider(Lazy, boolean)
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
public final class OktaModule_ProvideSslContextProviderFactory implements Factory<SslContextProvider> {
  public final OktaModule module;

  /**
   * A Provider of WolfSSLProvider, not a WolfSSLProvider itself; get() wraps it in a Lazy rather
   * than resolving it.
   */
  public final Provider<WolfSSLProvider> wolfSSLProvider;

  /**
   * Flag bound under the ForFeatureKey qualifier.
   */
  public final Provider<Boolean> enableWolfCryptProvider;

  public OktaModule_ProvideSslContextProviderFactory(OktaModule module,
      Provider<WolfSSLProvider> wolfSSLProvider, Provider<Boolean> enableWolfCryptProvider) {
    this.module = module;
    this.wolfSSLProvider = wolfSSLProvider;
    this.enableWolfCryptProvider = enableWolfCryptProvider;
  }

  @Override
  public SslContextProvider get() {
    // DoubleCheck.lazy memoizes: the first Lazy.get() builds the WolfSSLProvider and later calls
    // on the same Lazy return that instance. A new Lazy is made on every call here, though. The
    // Boolean is unboxed to boolean, so a null from the flag provider throws NullPointerException
    // before the module runs.
    return provideSslContextProvider(module, DoubleCheck.lazy(wolfSSLProvider), enableWolfCryptProvider.get());
  }

  public static OktaModule_ProvideSslContextProviderFactory create(OktaModule module,
      Provider<WolfSSLProvider> wolfSSLProvider, Provider<Boolean> enableWolfCryptProvider) {
    // Stores the providers only; neither the flag nor WolfSSLProvider is touched until get().
    return new OktaModule_ProvideSslContextProviderFactory(module, wolfSSLProvider, enableWolfCryptProvider);
  }

  public static SslContextProvider provideSslContextProvider(OktaModule module,
      Lazy<WolfSSLProvider> wolfSSL, boolean enableWolfCrypt) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSslContextProvider(wolfSSL, enableWolfCrypt));
  }
}
