/*
 * Supplies the set of IAuthenticatorSignalProvider by resolving a TamperSignalProvider and an
 * AndroidZeroTrustSignalProvider and handing both to
 * OktaModule.provideAuthenticatorSignalProviders. No scope is declared, so each get() asks the
 * module for a new set.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustSignalProvider;
import com.okta.android.auth.security.unmanagedchecks.TamperSignalProvider;
import com.okta.devices.device.signals.IAuthenticatorSignalProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OktaModule_ProvideAuthenticatorSignalProvidersFactory implements Factory<Set<IAuthenticatorSignalProvider>> {
  public final OktaModule module;

  public final Provider<TamperSignalProvider> tamperSignalProvider;

  public final Provider<AndroidZeroTrustSignalProvider> androidZeroTrustSignalProvider;

  public OktaModule_ProvideAuthenticatorSignalProvidersFactory(OktaModule module,
      Provider<TamperSignalProvider> tamperSignalProvider,
      Provider<AndroidZeroTrustSignalProvider> androidZeroTrustSignalProvider) {
    this.module = module;
    this.tamperSignalProvider = tamperSignalProvider;
    this.androidZeroTrustSignalProvider = androidZeroTrustSignalProvider;
  }

  @Override
  public Set<IAuthenticatorSignalProvider> get() {
    // Resolves the tamper provider first, then the zero-trust one; if the first throws, the second
    // is never requested. The contents of the set are decided by the module, not here.
    return provideAuthenticatorSignalProviders(module, tamperSignalProvider.get(), androidZeroTrustSignalProvider.get());
  }

  public static OktaModule_ProvideAuthenticatorSignalProvidersFactory create(OktaModule module,
      Provider<TamperSignalProvider> tamperSignalProvider,
      Provider<AndroidZeroTrustSignalProvider> androidZeroTrustSignalProvider) {
    return new OktaModule_ProvideAuthenticatorSignalProvidersFactory(module, tamperSignalProvider, androidZeroTrustSignalProvider);
  }

  public static Set<IAuthenticatorSignalProvider> provideAuthenticatorSignalProviders(
      OktaModule instance, TamperSignalProvider tamperSignalProvider,
      AndroidZeroTrustSignalProvider androidZeroTrustSignalProvider) {
    // A null set returned by the module becomes a NullPointerException at this point; an empty set
    // passes the check unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorSignalProviders(tamperSignalProvider, androidZeroTrustSignalProvider));
  }
}
