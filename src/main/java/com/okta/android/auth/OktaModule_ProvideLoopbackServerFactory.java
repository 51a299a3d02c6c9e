/*
 * Supplies the LoopbackServer by resolving a LoopbackServerInitializer and passing it to
 * OktaModule.provideLoopbackServer. The factory keeps only the module and that provider, and it
 * rejects a null server with a NullPointerException.
 */
package com.okta.android.auth;

import com.okta.android.auth.loopback.LoopbackServerInitializer;
import com.okta.devices.loopback.LoopbackServer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvideLoopbackServerFactory implements Factory<LoopbackServer> {
  public final OktaModule module;

  // Bound by type alone, since no qualifier is recorded for this factory.
  public final Provider<LoopbackServerInitializer> loopbackServerInitializerProvider;

  public OktaModule_ProvideLoopbackServerFactory(OktaModule module,
      Provider<LoopbackServerInitializer> loopbackServerInitializerProvider) {
    this.module = module;
    this.loopbackServerInitializerProvider = loopbackServerInitializerProvider;
  }

  // The initializer is requested and the module called on every get(); reuse under the singleton
  // scope does not happen inside this factory.
  @Override
  public LoopbackServer get() {
    return provideLoopbackServer(module, loopbackServerInitializerProvider.get());
  }

  public static OktaModule_ProvideLoopbackServerFactory create(OktaModule module,
      Provider<LoopbackServerInitializer> loopbackServerInitializerProvider) {
    return new OktaModule_ProvideLoopbackServerFactory(module, loopbackServerInitializerProvider);
  }

  public static LoopbackServer provideLoopbackServer(OktaModule module,
      LoopbackServerInitializer loopbackServerInitializer) {
    return Preconditions.checkNotNullFromProvides(module.provideLoopbackServer(loopbackServerInitializer));
  }
}
