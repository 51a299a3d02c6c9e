/*
 * Dagger factory that chooses the FipsSoftwareKeystore implementation. Its get() wraps the
 * CcjFipsSoftwareKeystore and WolfCryptFipsSoftwareKeystore providers in Lazy handles, reads the
 * ForFeatureKey-qualified Boolean flag, and passes all three to
 * OktaModule.provideFipsSoftwareKeystore. Because the two keystores arrive as Lazy, neither is
 * constructed until the module calls get() on its handle, so the module can build only the one the
 * flag selects.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.idx.CcjFipsSoftwareKeystore;
import com.okta.android.auth.security.idx.FipsSoftwareKeystore;
import com.okta.android.auth.security.idx.WolfCryptFipsSoftwareKeystore;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
public final class OktaModule_ProvideFipsSoftwareKeystoreFactory implements Factory<FipsSoftwareKeystore> {
  public final OktaModule module;

  public final Provider<CcjFipsSoftwareKeystore> ccjFipsSoftwareKeystoreProvider;

  public final Provider<WolfCryptFipsSoftwareKeystore> wolfCryptFipsSoftwareKeystoreProvider;

  /**
   * This Boolean is qualified by ForFeatureKey and is passed as enableWolfCrypt; it is unboxed on
   * every get(), so a null value throws NullPointerException.
   */
  public final Provider<Boolean> enableWolfCryptProvider;

  public OktaModule_ProvideFipsSoftwareKeystoreFactory(OktaModule module,
      Provider<CcjFipsSoftwareKeystore> ccjFipsSoftwareKeystoreProvider,
      Provider<WolfCryptFipsSoftwareKeystore> wolfCryptFipsSoftwareKeystoreProvider,
      Provider<Boolean> enableWolfCryptProvider) {
    this.module = module;
    this.ccjFipsSoftwareKeystoreProvider = ccjFipsSoftwareKeystoreProvider;
    this.wolfCryptFipsSoftwareKeystoreProvider = wolfCryptFipsSoftwareKeystoreProvider;
    this.enableWolfCryptProvider = enableWolfCryptProvider;
  }

  @Override
  public FipsSoftwareKeystore get() {
    // DoubleCheck.lazy makes new Lazy wrappers on each get() call, so each wrapper keeps its
    // keystore only for that one call. Any longer-lived sharing depends on the keystore providers'
    // own scopes.
    return provideFipsSoftwareKeystore(module, DoubleCheck.lazy(ccjFipsSoftwareKeystoreProvider), DoubleCheck.lazy(wolfCryptFipsSoftwareKeystoreProvider), enableWolfCryptProvider.get());
  }

  public static OktaModule_ProvideFipsSoftwareKeystoreFactory create(OktaModule module,
      Provider<CcjFipsSoftwareKeystore> ccjFipsSoftwareKeystoreProvider,
      Provider<WolfCryptFipsSoftwareKeystore> wolfCryptFipsSoftwareKeystoreProvider,
      Provider<Boolean> enableWolfCryptProvider) {
    return new OktaModule_ProvideFipsSoftwareKeystoreFactory(module, ccjFipsSoftwareKeystoreProvider, wolfCryptFipsSoftwareKeystoreProvider, enableWolfCryptProvider);
  }

  public static FipsSoftwareKeystore provideFipsSoftwareKeystore(OktaModule instance,
      Lazy<CcjFipsSoftwareKeystore> ccjFipsSoftwareKeystore,
      Lazy<WolfCryptFipsSoftwareKeystore> wolfCryptFipsSoftwareKeystore, boolean enableWolfCrypt) {
    // A null keystore from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFipsSoftwareKeystore(ccjFipsSoftwareKeystore, wolfCryptFipsSoftwareKeystore, enableWolfCrypt));
  }
}
