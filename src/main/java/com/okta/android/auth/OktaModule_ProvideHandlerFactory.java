/*
 * Dagger factory that builds an Android Handler by giving a Context to OktaModule.provideHandler.
 * The binding is unscoped, so every get() resolves the Context and calls the module again.
 */
package com.okta.android.auth;

import android.content.Context;
import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty QualifierMetadata means the Context used here is the unqualified binding, unlike
 * factories that ask for the ApplicationContext-qualified one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideHandlerFactory implements Factory<Handler> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public OktaModule_ProvideHandlerFactory(OktaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Handler get() {
    return provideHandler(module, contextProvider.get());
  }

  public static OktaModule_ProvideHandlerFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvideHandlerFactory(module, contextProvider);
  }

  public static Handler provideHandler(OktaModule instance, Context context) {
    // A null Handler from the module fails at once with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHandler(context));
  }
}
