/*
 * Provides Resources by passing a Context to OktaModule.provideResources on every get() call. No
 * scope or qualifier is recorded, so each injection asks the module again using the graph's
 * unqualified Context binding.
 */
package com.okta.android.auth;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for creating instances of {@link Resources}.
 *
 * <p>This factory is responsible for providing instances of {@link Resources} by invoking the {@link
 * OktaModule#provideResources(Context)} method.
 * </p>
 *
 * @see Resources
 * @see OktaModule#provideResources(Context)
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideResourcesFactory implements Factory<Resources> {
  public final OktaModule module;

  /**
   * No qualifier is recorded for this factory, so this is the plain Context binding, not the
   * ApplicationContext-qualified one other factories use.
   */
  public final Provider<Context> contextProvider;

  public OktaModule_ProvideResourcesFactory(OktaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is resolved fresh on each call before the module runs.
    return provideResources(module, contextProvider.get());
  }

  public static OktaModule_ProvideResourcesFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(OktaModule module, Context context) {
    // A null Resources from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideResources(context));
  }
}
