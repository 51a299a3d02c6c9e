/*
 * Supplies an OktaDigitalSignatureProvider by resolving an OktaRsaSignature and a
 * FipsDigitalSignatureProvider and handing both to OktaModule.provideOktaDigitalSignatureProvider.
 * Both objects are obtained on every get(), even though only one OktaDigitalSignatureProvider
 * comes back. Which of them the result uses, and how, is decided inside the module.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.idx.FipsDigitalSignatureProvider;
import com.okta.android.auth.security.idx.OktaDigitalSignatureProvider;
import com.okta.android.auth.security.idx.OktaRsaSignature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton here is metadata, because the class stores no provider instance. Repeated get() calls
 * reach the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideOktaDigitalSignatureProviderFactory implements Factory<OktaDigitalSignatureProvider> {
  public final OktaModule module;

  public final Provider<OktaRsaSignature> oktaRsaSignatureProvider;

  /**
   * Yields a FipsDigitalSignatureProvider. It is resolved after oktaRsaSignatureProvider because
   * of the argument order in get().
   */
  public final Provider<FipsDigitalSignatureProvider> fipsDigitalSignatureProvider;

  public OktaModule_ProvideOktaDigitalSignatureProviderFactory(
      OktaModule module, Provider<OktaRsaSignature> oktaRsaSignatureProvider,
      Provider<FipsDigitalSignatureProvider> fipsDigitalSignatureProvider) {
    this.module = module;
    this.oktaRsaSignatureProvider = oktaRsaSignatureProvider;
    this.fipsDigitalSignatureProvider = fipsDigitalSignatureProvider;
  }

  @Override
  public OktaDigitalSignatureProvider get() {
    // Both dependencies are resolved before the module call. If either provider throws, the module
    // method never runs.
    return provideOktaDigitalSignatureProvider(module, oktaRsaSignatureProvider.get(), fipsDigitalSignatureProvider.get());
  }

  public static OktaModule_ProvideOktaDigitalSignatureProviderFactory create(
      OktaModule module, Provider<OktaRsaSignature> oktaRsaSignatureProvider,
      Provider<FipsDigitalSignatureProvider> fipsDigitalSignatureProvider) {
    return new OktaModule_ProvideOktaDigitalSignatureProviderFactory(module, oktaRsaSignatureProvider, fipsDigitalSignatureProvider);
  }

  public static OktaDigitalSignatureProvider provideOktaDigitalSignatureProvider(
      OktaModule instance, OktaRsaSignature oktaRsaSignature,
      FipsDigitalSignatureProvider fipsDigitalSignatureProvider) {
    // Throws NullPointerException if the module returns null, so a signature provider handed out
    // by this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOktaDigitalSignatureProvider(oktaRsaSignature, fipsDigitalSignatureProvider));
  }
}
