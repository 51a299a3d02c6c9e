/*
 * Supplies the standard, non-FIPS HMAC-SHA1 Mac straight from
 * OktaModule.provideHmacSha1StandardMac; it needs no other dependency and holds no state beyond
 * the module.
 */
package com.okta.android.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.crypto.Mac;

@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.security.idx.HmacSha1StandardMac")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvideHmacSha1StandardMacFactory implements Factory<Mac> {
  public final OktaModule module;

  public OktaModule_ProvideHmacSha1StandardMacFactory(OktaModule module) {
    this.module = module;
  }

  // No scope is recorded and nothing here caches, so every call asks the module again; a null from
  // the module throws rather than reaching the injection site.
  @Override
  public Mac get() {
    return provideHmacSha1StandardMac(module);
  }

  public static OktaModule_ProvideHmacSha1StandardMacFactory create(OktaModule module) {
    return new OktaModule_ProvideHmacSha1StandardMacFactory(module);
  }

  public static Mac provideHmacSha1StandardMac(OktaModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHmacSha1StandardMac());
  }
}
