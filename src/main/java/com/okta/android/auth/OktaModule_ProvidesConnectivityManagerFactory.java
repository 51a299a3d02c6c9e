/*
 * Supplies the Android ConnectivityManager by passing the application Context to
 * OktaModule.providesConnectivityManager.
 */
package com.okta.android.auth;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier means the Context input must come from the binding carrying
 * that qualifier. The Singleton scope is metadata; get() here calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class OktaModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public OktaModule_ProvidesConnectivityManagerFactory(OktaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is resolved first and then handed straight to the module method.
    return providesConnectivityManager(module, contextProvider.get());
  }

  public static OktaModule_ProvidesConnectivityManagerFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvidesConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager providesConnectivityManager(OktaModule instance,
      Context context) {
    // A null ConnectivityManager from the module throws a NullPointerException, so callers never
    // need to null-check the injected manager.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityManager(context));
  }
}
