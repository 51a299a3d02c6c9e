/*
 * Builds WolfSslLoader objects for Dagger by resolving a coroutine scope and a dispatcher on each
 * get and passing them to the constructor through newInstance. The two qualifiers choose the
 * application-wide scope and the default dispatcher, and the singleton scope in the metadata is
 * applied outside get, which always creates a new loader.
 */
package com.okta.android.auth.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.okta.android.auth.util.coroutines.ApplicationScope", "com.okta.android.auth.util.coroutines.DefaultDispatcher"})
@DaggerGenerated
public final class WolfSslLoader_Factory implements Factory<WolfSslLoader> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WolfSslLoader_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WolfSslLoader get() {
    // Scope comes before dispatcher; both are passed as they are, so this factory never starts or
    // cancels any coroutine work.
    return newInstance(scopeProvider.get(), dispatcherProvider.get());
  }

  public static WolfSslLoader_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WolfSslLoader_Factory(scopeProvider, dispatcherProvider);
  }

  public static WolfSslLoader newInstance(CoroutineScope scope, CoroutineDispatcher dispatcher) {
    return new WolfSslLoader(scope, dispatcher);
  }
}
