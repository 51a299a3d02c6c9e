/*
 * Builds the CoroutineScope bound under the IoCoroutineScope qualifier: get() takes a dispatcher
 * from the IoDispatcher-qualified provider, passes it to the module's provideIOCoroutineScope and
 * fails on a null result.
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
 * Nothing is cached here: every get() reads the dispatcher provider again and calls the module
 * again.
 */
@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.util.coroutines.IoCoroutineScope", "com.okta.android.auth.util.coroutines.IoDispatcher"})
@DaggerGenerated
public final class CoroutinesModule_ProvideIOCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final CoroutinesModule module;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CoroutinesModule_ProvideIOCoroutineScopeFactory(CoroutinesModule module,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideIOCoroutineScope(module, ioDispatcherProvider.get());
  }

  // create and the constructor only store their arguments; no dispatcher is requested until get()
  // runs.
  public static CoroutinesModule_ProvideIOCoroutineScopeFactory create(CoroutinesModule module,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CoroutinesModule_ProvideIOCoroutineScopeFactory(module, ioDispatcherProvider);
  }

  public static CoroutineScope provideIOCoroutineScope(CoroutinesModule instance,
      CoroutineDispatcher ioDispatcher) {
    // A null from provideIOCoroutineScope makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideIOCoroutineScope(ioDispatcher));
  }
}
