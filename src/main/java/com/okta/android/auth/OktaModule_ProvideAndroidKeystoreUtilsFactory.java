/*
 * Builds the KeystoreUtils bound under the SystemKeystore qualifier.
 * OktaModule.provideAndroidKeystoreUtils receives a KeyManager resolved immediately and an
 * AuthenticatorEventListener wrapped in a Lazy. The listener is therefore only created when the
 * returned object first calls get() on that Lazy, not when the factory runs.
 */
package com.okta.android.auth;

import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.security.idx.KeystoreUtils;
import com.okta.android.security.keys.KeyManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.security.annotation.SystemKeystore")
@DaggerGenerated
public final class OktaModule_ProvideAndroidKeystoreUtilsFactory implements Factory<KeystoreUtils> {
  public final OktaModule module;

  public final Provider<KeyManager> kmProvider;

  public final Provider<AuthenticatorEventListener> listenerProvider;

  public OktaModule_ProvideAndroidKeystoreUtilsFactory(OktaModule module,
      Provider<KeyManager> kmProvider, Provider<AuthenticatorEventListener> listenerProvider) {
    this.module = module;
    this.kmProvider = kmProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public KeystoreUtils get() {
    // DoubleCheck.lazy memoizes: the first Lazy.get() resolves listenerProvider once, and later
    // calls return that same instance, thread-safely. A fresh Lazy is made on every factory get(),
    // so that sharing holds only within one KeystoreUtils.
    return provideAndroidKeystoreUtils(module, kmProvider.get(), DoubleCheck.lazy(listenerProvider));
  }

  public static OktaModule_ProvideAndroidKeystoreUtilsFactory create(OktaModule module,
      Provider<KeyManager> kmProvider, Provider<AuthenticatorEventListener> listenerProvider) {
    return new OktaModule_ProvideAndroidKeystoreUtilsFactory(module, kmProvider, listenerProvider);
  }

  public static KeystoreUtils provideAndroidKeystoreUtils(OktaModule instance, KeyManager km,
      Lazy<AuthenticatorEventListener> listener) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidKeystoreUtils(km, listener));
  }
}
