/*
 * Supplies an OktaApplinksBinding by asking the held OktaModule for one; get and the static
 * provideOktaApplinksBinding both end in that module call, and a null result makes
 * checkNotNullFromProvides throw instead of being passed on.
 */
package com.okta.android.auth;

import com.okta.android.auth.push.OktaApplinksBinding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideOktaApplinksBindingFactory implements Factory<OktaApplinksBinding> {
  public final OktaModule module;

  public OktaModule_ProvideOktaApplinksBindingFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public OktaApplinksBinding get() {
    // Calls the module again on each get, since this class keeps no cached instance.
    return provideOktaApplinksBinding(module);
  }

  public static OktaModule_ProvideOktaApplinksBindingFactory create(OktaModule module) {
    return new OktaModule_ProvideOktaApplinksBindingFactory(module);
  }

  public static OktaApplinksBinding provideOktaApplinksBinding(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOktaApplinksBinding());
  }
}
