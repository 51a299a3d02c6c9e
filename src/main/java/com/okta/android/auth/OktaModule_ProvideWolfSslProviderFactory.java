/*
 * Hands out the WolfSSLProvider, the wolfSSL JSSE provider, through the no-argument
 * OktaModule.provideWolfSslProvider, so the factory depends on nothing but the module.
 */
package com.okta.android.auth;

import com.wolfssl.provider.jsse.WolfSSLProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideWolfSslProviderFactory implements Factory<WolfSSLProvider> {
  public final OktaModule module;

  public OktaModule_ProvideWolfSslProviderFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public WolfSSLProvider get() {
    return provideWolfSslProvider(module);
  }

  public static OktaModule_ProvideWolfSslProviderFactory create(OktaModule module) {
    return new OktaModule_ProvideWolfSslProviderFactory(module);
  }

  public static WolfSSLProvider provideWolfSslProvider(OktaModule instance) {
    // There is no caching in this method, so any sharing of one provider instance happens outside
    // it. A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWolfSslProvider());
  }
}
