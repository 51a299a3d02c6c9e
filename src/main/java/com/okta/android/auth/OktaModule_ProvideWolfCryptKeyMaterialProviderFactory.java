/*
 * Supplies the WolfCryptKeyMaterialProvider by combining the WolfCryptProvider with a
 * CcjKeyMaterialProvider in OktaModule.provideWolfCryptKeyMaterialProvider. Its result is one of
 * the inputs the WolfCrypt FIPS software keystore factory takes.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.idx.CcjKeyMaterialProvider;
import com.okta.android.auth.security.idx.WolfCryptKeyMaterialProvider;
import com.wolfssl.provider.jce.WolfCryptProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded for whatever wraps this factory. get() itself does not cache and
 * calls the module on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideWolfCryptKeyMaterialProviderFactory implements Factory<WolfCryptKeyMaterialProvider> {
  public final OktaModule module;

  public final Provider<WolfCryptProvider> wolfCryptProvider;

  public final Provider<CcjKeyMaterialProvider> ccjKeyMaterialProvider;

  public OktaModule_ProvideWolfCryptKeyMaterialProviderFactory(OktaModule module,
      Provider<WolfCryptProvider> wolfCryptProvider,
      Provider<CcjKeyMaterialProvider> ccjKeyMaterialProvider) {
    this.module = module;
    this.wolfCryptProvider = wolfCryptProvider;
    this.ccjKeyMaterialProvider = ccjKeyMaterialProvider;
  }

  @Override
  public WolfCryptKeyMaterialProvider get() {
    // wolfCryptProvider is resolved before ccjKeyMaterialProvider, and both are concrete values
    // when the module method runs. A failure while building the WolfCryptProvider stops the call
    // before the CCJ provider is requested.
    return provideWolfCryptKeyMaterialProvider(module, wolfCryptProvider.get(), ccjKeyMaterialProvider.get());
  }

  public static OktaModule_ProvideWolfCryptKeyMaterialProviderFactory create(OktaModule module,
      Provider<WolfCryptProvider> wolfCryptProvider,
      Provider<CcjKeyMaterialProvider> ccjKeyMaterialProvider) {
    return new OktaModule_ProvideWolfCryptKeyMaterialProviderFactory(module, wolfCryptProvider, ccjKeyMaterialProvider);
  }

  public static WolfCryptKeyMaterialProvider provideWolfCryptKeyMaterialProvider(OktaModule instance,
      WolfCryptProvider wolfCryptProvider, CcjKeyMaterialProvider ccjKeyMaterialProvider) {
    // checkNotNullFromProvides turns a null key material provider into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWolfCryptKeyMaterialProvider(wolfCryptProvider, ccjKeyMaterialProvider));
  }
}
