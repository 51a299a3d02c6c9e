/*
 * Chooses the KeyMaterialProvider implementation through OktaModule.provideKeyMaterialProvider. It
 * passes the WolfCrypt flag as a resolved boolean and both candidate implementations as Lazy
 * handles. Neither candidate is built by this factory; each is created only if the module calls
 * get() on its Lazy, so an unused one need not be constructed. The result is what the FIPS HMAC
 * factory consumes.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.idx.CcjKeyMaterialProvider;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.android.auth.security.idx.WolfCryptKeyMaterialProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvideKeyMaterialProviderFactory implements Factory<KeyMaterialProvider> {
  public final OktaModule module;

  // Unboxed to a primitive boolean for the module call, so a null flag throws a
  // NullPointerException before either implementation is considered.
  public final Provider<Boolean> enableWolfCryptProvider;

  public final Provider<WolfCryptKeyMaterialProvider> wolfCryptKeyMaterialProvider;

  public final Provider<CcjKeyMaterialProvider> ccjKeyMaterialProvider;

  public OktaModule_ProvideKeyMaterialProviderFactory(OktaModule module,
      Provider<Boolean> enableWolfCryptProvider,
      Provider<WolfCryptKeyMaterialProvider> wolfCryptKeyMaterialProvider,
      Provider<CcjKeyMaterialProvider> ccjKeyMaterialProvider) {
    this.module = module;
    this.enableWolfCryptProvider = enableWolfCryptProvider;
    this.wolfCryptKeyMaterialProvider = wolfCryptKeyMaterialProvider;
    this.ccjKeyMaterialProvider = ccjKeyMaterialProvider;
  }

  @Override
  public KeyMaterialProvider get() {
    // DoubleCheck.lazy wraps each provider so its first get() result is cached and returned on
    // later calls. New wrappers are made on every call here, so that caching lasts only as long as
    // the Lazy handed to the module, not the factory's lifetime.
    return provideKeyMaterialProvider(module, enableWolfCryptProvider.get(), DoubleCheck.lazy(wolfCryptKeyMaterialProvider), DoubleCheck.lazy(ccjKeyMaterialProvider));
  }

  public static OktaModule_ProvideKeyMaterialProviderFactory create(OktaModule module,
      Provider<Boolean> enableWolfCryptProvider,
      Provider<WolfCryptKeyMaterialProvider> wolfCryptKeyMaterialProvider,
      Provider<CcjKeyMaterialProvider> ccjKeyMaterialProvider) {
    return new OktaModule_ProvideKeyMaterialProviderFactory(module, enableWolfCryptProvider, wolfCryptKeyMaterialProvider, ccjKeyMaterialProvider);
  }

  public static KeyMaterialProvider provideKeyMaterialProvider(OktaModule module,
      boolean enableWolfCrypt, Lazy<WolfCryptKeyMaterialProvider> wolfCryptKeyMaterialProvider,
      Lazy<CcjKeyMaterialProvider> ccjKeyMaterialProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideKeyMaterialProvider(enableWolfCrypt, wolfCryptKeyMaterialProvider, ccjKeyMaterialProvider));
  }
}
