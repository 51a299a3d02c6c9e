/*
 * Supplies the X509TrustManager for injection by asking OktaModule to build one from a
 * PubKeyManager. get() resolves the PubKeyManager from its provider and hands both to the static
 * provideTrustManager. Code that already holds a PubKeyManager can call provideTrustManager
 * directly.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.PubKeyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.net.ssl.X509TrustManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideTrustManagerFactory implements Factory<X509TrustManager> {
  public final OktaModule module;

  public final Provider<PubKeyManager> pubKeyManagerProvider;

  public OktaModule_ProvideTrustManagerFactory(OktaModule module,
      Provider<PubKeyManager> pubKeyManagerProvider) {
    this.module = module;
    this.pubKeyManagerProvider = pubKeyManagerProvider;
  }

  @Override
  public X509TrustManager get() {
    return provideTrustManager(module, pubKeyManagerProvider.get());
  }

  public static OktaModule_ProvideTrustManagerFactory create(OktaModule module,
      Provider<PubKeyManager> pubKeyManagerProvider) {
    return new OktaModule_ProvideTrustManagerFactory(module, pubKeyManagerProvider);
  }

  public static X509TrustManager provideTrustManager(OktaModule instance,
      PubKeyManager pubKeyManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so anyone
    // injecting this never receives a null trust manager.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustManager(pubKeyManager));
  }
}
