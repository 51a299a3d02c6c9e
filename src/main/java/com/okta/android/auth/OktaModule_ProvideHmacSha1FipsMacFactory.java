/*
 * Supplies the FIPS-qualified HMAC-SHA1 Mac. It resolves a KeyMaterialProvider, which the
 * KeyMaterialProvider factory builds, and hands it to OktaModule.provideHmacSha1FipsMac. get() and
 * the static helper share that one path, and a null result fails fast instead of being injected.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.idx.KeyMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.crypto.Mac;

@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.security.idx.HmacSha1FipsMac")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvideHmacSha1FipsMacFactory implements Factory<Mac> {
  public final OktaModule module;

  // Resolved again on every get(), so the Mac is keyed by whatever KeyMaterialProvider the graph
  // supplies at that moment, not one captured at construction.
  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public OktaModule_ProvideHmacSha1FipsMacFactory(OktaModule module,
      Provider<KeyMaterialProvider> keyMaterialProvider) {
    this.module = module;
    this.keyMaterialProvider = keyMaterialProvider;
  }

  @Override
  public Mac get() {
    return provideHmacSha1FipsMac(module, keyMaterialProvider.get());
  }

  public static OktaModule_ProvideHmacSha1FipsMacFactory create(OktaModule module,
      Provider<KeyMaterialProvider> keyMaterialProvider) {
    return new OktaModule_ProvideHmacSha1FipsMacFactory(module, keyMaterialProvider);
  }

  // Callers that already hold a module and a KeyMaterialProvider can skip the Provider;
  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static Mac provideHmacSha1FipsMac(OktaModule module, KeyMaterialProvider keyMaterialProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideHmacSha1FipsMac(keyMaterialProvider));
  }
}
