/*
 * Supplies the LocalLogManager from OktaModule.provideLocalFileLogger, using the debug flag, a
 * Context and the CoroutineScope qualified as the IO scope, all resolved when get() runs; a null
 * result throws.
 */
package com.okta.android.auth;

import android.content.Context;

import com.okta.android.auth.logger.LocalLogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The IsDebug and IoCoroutineScope qualifiers select which Boolean and CoroutineScope bindings
 * reach this factory. The Context carries no qualifier here, unlike the ApplicationContext one the
 * InstaBugReporter factory uses.
 */
@DaggerGenerated
@QualifierMetadata({
    "com.okta.android.auth.constants.IsDebug",
    "com.okta.android.auth.util.coroutines.IoCoroutineScope"
})
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvideLocalFileLoggerFactory implements Factory<LocalLogManager> {
  public final OktaModule module;

  public final Provider<Boolean> isDebugProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public OktaModule_ProvideLocalFileLoggerFactory(OktaModule module,
      Provider<Boolean> isDebugProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LocalLogManager get() {
    // Each call resolves all three dependencies afresh; the debug flag is unboxed, so a null
    // Boolean binding throws a NullPointerException.
    return provideLocalFileLogger(module, isDebugProvider.get(), contextProvider.get(), scopeProvider.get());
  }

  public static OktaModule_ProvideLocalFileLoggerFactory create(OktaModule module,
      Provider<Boolean> isDebugProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new OktaModule_ProvideLocalFileLoggerFactory(module, isDebugProvider, contextProvider, scopeProvider);
  }

  // Static entry for callers that already hold the three values; it adds only the null check on
  // the module's result.
  public static LocalLogManager provideLocalFileLogger(OktaModule module, boolean isDebug,
      Context context, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalFileLogger(isDebug, context, scope));
  }
}
