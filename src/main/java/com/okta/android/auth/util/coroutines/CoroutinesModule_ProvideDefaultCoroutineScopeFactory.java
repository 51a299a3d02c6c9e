/*
 * Builds the CoroutineScope bound under the DefaultCoroutineScope qualifier: get() takes a
 * dispatcher from the DefaultDispatcher-qualified provider, hands it to the module's
 * provideDefaultCoroutineScope and rejects a null result.
 */
package com.okta.android.auth.util.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The empty scope metadata leaves this binding unscoped, and get() keeps no cache: each call
 * fetches a dispatcher again and asks the module for a scope again.
 */
@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.util.coroutines.DefaultCoroutineScope", "com.okta.android.auth.util.coroutines.DefaultDispatcher"})
@DaggerGenerated
public final class CoroutinesModule_ProvideDefaultCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final CoroutinesModule module;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesModule_ProvideDefaultCoroutineScopeFactory(CoroutinesModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideDefaultCoroutineScope(module, dispatcherProvider.get());
  }

  public static CoroutinesModule_ProvideDefaultCoroutineScopeFactory create(
      CoroutinesModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesModule_ProvideDefaultCoroutineScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provideDefaultCoroutineScope(CoroutinesModule instance,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null scope never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCoroutineScope(dispatcher));
  }
}
