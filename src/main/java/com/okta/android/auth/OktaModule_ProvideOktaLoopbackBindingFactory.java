/*
 * Supplies OktaModule's OktaLoopbackBinding to injection code through the Factory interface. get
 * passes the held module to the static provideOktaLoopbackBinding, which calls the module's own
 * provider and rejects a null result.
 */
package com.okta.android.auth;

import com.okta.android.auth.push.OktaLoopbackBinding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here as metadata. get keeps no instance and asks the module
 * again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideOktaLoopbackBindingFactory implements Factory<OktaLoopbackBinding> {
  public final OktaModule module;

  public OktaModule_ProvideOktaLoopbackBindingFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public OktaLoopbackBinding get() {
    return provideOktaLoopbackBinding(module);
  }

  public static OktaModule_ProvideOktaLoopbackBindingFactory create(OktaModule module) {
    return new OktaModule_ProvideOktaLoopbackBindingFactory(
        module);
  }

  public static OktaLoopbackBinding provideOktaLoopbackBinding(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOktaLoopbackBinding());
  }
}
