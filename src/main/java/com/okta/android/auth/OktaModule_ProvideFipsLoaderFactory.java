/*
 * Dagger factory that obtains a FipsLoader from OktaModule.provideFipsLoader, which takes no
 * dependencies, so get() just forwards to the static helper.
 */
package com.okta.android.auth;

import com.selroto.cryptocomply.android.FipsLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideFipsLoaderFactory implements Factory<FipsLoader> {
  public final OktaModule module;

  public OktaModule_ProvideFipsLoaderFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public FipsLoader get() {
    // Nothing is cached here, so each call reaches the module method again; a single FipsLoader
    // depends on the Singleton scope being applied around this factory.
    return provideFipsLoader(module);
  }

  public static OktaModule_ProvideFipsLoaderFactory create(OktaModule module) {
    return new OktaModule_ProvideFipsLoaderFactory(module);
  }

  public static FipsLoader provideFipsLoader(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFipsLoader());
  }
}
