/*
 * Supplies a FingerprintManagerCompat to the dependency graph by asking OktaModule to build one
 * from a Context taken from the injected provider. get() fetches the Context only when it is
 * called and passes it to the static helper. Other code can also call that helper directly when it
 * already has a Context.
 */
package com.okta.android.auth;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvidesFingerprintManagerCompatFactory implements Factory<FingerprintManagerCompat> {
  public final OktaModule module;

  // Queried on every get() call, so each call uses whatever Context the provider returns at that
  // moment.
  public final Provider<Context> contextProvider;

  public OktaModule_ProvidesFingerprintManagerCompatFactory(OktaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintManagerCompat get() {
    return providesFingerprintManagerCompat(module, contextProvider.get());
  }

  public static OktaModule_ProvidesFingerprintManagerCompatFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvidesFingerprintManagerCompatFactory(module, contextProvider);
  }

  public static FingerprintManagerCompat providesFingerprintManagerCompat(OktaModule module,
      Context context) {
    // Throws an exception instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.providesFingerprintManagerCompat(context));
  }
}
