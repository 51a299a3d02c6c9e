/*
 * Supplies a javax.crypto.Mac by delegating each get() to the static provideMac, which calls
 * OktaModule.provideMac. A null Mac from the module is not passed on.
 */
package com.okta.android.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.crypto.Mac;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OktaModule_ProvideMacFactory implements Factory<Mac> {
  public final OktaModule module;

  public OktaModule_ProvideMacFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public Mac get() {
    return provideMac(module);
  }

  public static OktaModule_ProvideMacFactory create(OktaModule module) {
    return new OktaModule_ProvideMacFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
  // the module's Mac is returned unchanged.
  public static Mac provideMac(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMac());
  }
}
