/*
 * Supplies a KeyguardManager by having OktaModule build it from a Context obtained through the
 * injected provider. get() fetches that Context when it is called and hands it to the static
 * helper, which rejects a null result.
 */
package com.okta.android.auth;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope appears here only as metadata, and this class itself keeps no instance
 * between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvidesKeyguardManagerFactory implements Factory<KeyguardManager> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public OktaModule_ProvidesKeyguardManagerFactory(OktaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    return providesKeyguardManager(module, contextProvider.get());
  }

  public static OktaModule_ProvidesKeyguardManagerFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvidesKeyguardManagerFactory(module, contextProvider);
  }

  public static KeyguardManager providesKeyguardManager(OktaModule module, Context context) {
    // Throws if the module returns null, so callers never receive a null KeyguardManager.
    return Preconditions.checkNotNullFromProvides(module.providesKeyguardManager(context));
  }
}
