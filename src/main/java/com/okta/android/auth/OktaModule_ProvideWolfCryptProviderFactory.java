/*
 * Hands out the WolfCryptProvider, the wolfSSL JCE provider, by calling the no-argument
 * OktaModule.provideWolfCryptProvider. With no dependencies, create() needs only the module.
 */
package com.okta.android.auth;

import com.wolfssl.provider.jce.WolfCryptProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideWolfCryptProviderFactory implements Factory<WolfCryptProvider> {
  public final OktaModule module;

  public OktaModule_ProvideWolfCryptProviderFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public WolfCryptProvider get() {
    return provideWolfCryptProvider(module);
  }

  public static OktaModule_ProvideWolfCryptProviderFactory create(OktaModule module) {
    return new OktaModule_ProvideWolfCryptProviderFactory(module);
  }

  public static WolfCryptProvider provideWolfCryptProvider(OktaModule instance) {
    // Each call asks the module afresh, because the Singleton scope on the class is metadata, not
    // caching. A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWolfCryptProvider());
  }
}
