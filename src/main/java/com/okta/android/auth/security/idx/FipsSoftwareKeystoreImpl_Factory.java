/*
 * Dagger factory for FipsSoftwareKeystoreImpl, which receives two candidate keystores, one Ccj and
 * one WolfCrypt, plus a flag choosing between them. Both keystores arrive wrapped in Lazy, so
 * neither is created when the impl is built; only one the impl later asks for gets constructed.
 * The flag, by contrast, is read eagerly during get(). The metadata records a ForFeatureKey
 * qualifier among the injected dependencies.
 */
package com.okta.android.auth.security.idx;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FipsSoftwareKeystoreImpl_Factory implements Factory<FipsSoftwareKeystoreImpl> {
  // Stored as a plain Provider despite the name; the Lazy wrapper is made new in each get().
  public final Provider<CcjFipsSoftwareKeystore> ccjFipsSoftwareKeystoreLazyProvider;

  public final Provider<WolfCryptFipsSoftwareKeystore> wolfCryptFipsSoftwareKeystoreLazyProvider;

  public final Provider<Boolean> useWolfCryptProvider;

  public FipsSoftwareKeystoreImpl_Factory(
      Provider<CcjFipsSoftwareKeystore> ccjFipsSoftwareKeystoreLazyProvider,
      Provider<WolfCryptFipsSoftwareKeystore> wolfCryptFipsSoftwareKeystoreLazyProvider,
      Provider<Boolean> useWolfCryptProvider) {
    this.ccjFipsSoftwareKeystoreLazyProvider = ccjFipsSoftwareKeystoreLazyProvider;
    this.wolfCryptFipsSoftwareKeystoreLazyProvider = wolfCryptFipsSoftwareKeystoreLazyProvider;
    this.useWolfCryptProvider = useWolfCryptProvider;
  }

  @Override
  public FipsSoftwareKeystoreImpl get() {
    // DoubleCheck.lazy defers the provider call until the first Lazy.get() and returns that same
    // instance afterwards. Unboxing the flag into a boolean throws if its provider returns null.
    return newInstance(DoubleCheck.lazy(ccjFipsSoftwareKeystoreLazyProvider), DoubleCheck.lazy(wolfCryptFipsSoftwareKeystoreLazyProvider), useWolfCryptProvider.get());
  }

  public static FipsSoftwareKeystoreImpl_Factory create(
      Provider<CcjFipsSoftwareKeystore> ccjFipsSoftwareKeystoreLazyProvider,
      Provider<WolfCryptFipsSoftwareKeystore> wolfCryptFipsSoftwareKeystoreLazyProvider,
      Provider<Boolean> useWolfCryptProvider) {
    return new FipsSoftwareKeystoreImpl_Factory(ccjFipsSoftwareKeystoreLazyProvider, wolfCryptFipsSoftwareKeystoreLazyProvider, useWolfCryptProvider);
  }

  public static FipsSoftwareKeystoreImpl newInstance(
      Lazy<CcjFipsSoftwareKeystore> ccjFipsSoftwareKeystoreLazy,
      Lazy<WolfCryptFipsSoftwareKeystore> wolfCryptFipsSoftwareKeystoreLazy,
      boolean useWolfCrypt) {
    return new FipsSoftwareKeystoreImpl(ccjFipsSoftwareKeystoreLazy, wolfCryptFipsSoftwareKeystoreLazy, useWolfCrypt);
  }
}
