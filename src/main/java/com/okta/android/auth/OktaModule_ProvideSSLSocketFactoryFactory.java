/*
 * Builds the SSLSocketFactory by combining a PubKeyManager and an SslContextProvider inside
 * OktaModule. get() resolves the two providers in that order and returns the module's result after
 * a null check. The singleton scope recorded on the class is not applied by get() itself, which
 * calls the module every time, so the wrapper around this factory is what keeps one instance.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.PubKeyManager;
import com.okta.android.auth.security.SslContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.net.ssl.SSLSocketFactory;

/**
 * A factory class for creating instances of SSLSocketFactory.
 * <p>
 * This factory is responsible for creating instances of SSLSocketFactory by providing the necessary
 * dependencies from the PubKeyManager and SslContextProvider instances. It is designed to be used
 * with Dagger 2 for dependency injection. The binding is singleton-scoped.
 * <p>
 * This factory implements the {@link Factory} interface from Dagger 2, which allows it to be
 * registered with the dependency injection framework.
 * </p>
 *
 * @see OktaModule#provideSSLSocketFactory(PubKeyManager, SslContextProvider)
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideSSLSocketFactoryFactory implements Factory<SSLSocketFactory> {
  /**
   * Module that builds the socket factory; the same instance is used on every call.
   */
  public final OktaModule module;

  public final Provider<PubKeyManager> pubKeyManagerProvider;

  /**
   * Despite its name, this field is a Provider of SslContextProvider, not the SslContextProvider
   * itself; get() unwraps it before calling the module.
   */
  public final Provider<SslContextProvider> sslContextProvider;

  public OktaModule_ProvideSSLSocketFactoryFactory(OktaModule module,
      Provider<PubKeyManager> pubKeyManagerProvider,
      Provider<SslContextProvider> sslContextProvider) {
    this.module = module;
    this.pubKeyManagerProvider = pubKeyManagerProvider;
    this.sslContextProvider = sslContextProvider;
  }

  @Override
  public SSLSocketFactory get() {
    // The PubKeyManager is resolved before the SslContextProvider, so a failure in the first means
    // the second is never requested.
    return provideSSLSocketFactory(module, pubKeyManagerProvider.get(), sslContextProvider.get());
  }

  public static OktaModule_ProvideSSLSocketFactoryFactory create(OktaModule module,
      Provider<PubKeyManager> pubKeyManagerProvider,
      Provider<SslContextProvider> sslContextProvider) {
    return new OktaModule_ProvideSSLSocketFactoryFactory(module, pubKeyManagerProvider, sslContextProvider);
  }

  /**
   * The PubKeyManager arrives here as pinnedCertKeyManager; it is the same object the
   * pubKeyManagerProvider field yields in get().
   */
  public static SSLSocketFactory provideSSLSocketFactory(OktaModule module,
      PubKeyManager pinnedCertKeyManager, SslContextProvider sslContextProvider) {
    // A null socket factory from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideSSLSocketFactory(pinnedCertKeyManager, sslContextProvider));
  }
}
