/*
 * Supplies the AppVersion-qualified String from the ApplicationContext-qualified Context through
 * OktaModule.provideAppVersion. Although the binding is marked Singleton, this class itself
 * recomputes the value on each get().
 */
package com.okta.android.auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.android.auth.constants.AppVersion",
    "com.okta.lib.android.common.annotation.ApplicationContext"
})
@DaggerGenerated
public final class OktaModule_ProvideAppVersionFactory implements Factory<String> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public OktaModule_ProvideAppVersionFactory(OktaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is resolved per call and handed to the module unchanged.
    return provideAppVersion(module, contextProvider.get());
  }

  public static OktaModule_ProvideAppVersionFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvideAppVersionFactory(module, contextProvider);
  }

  public static String provideAppVersion(OktaModule instance, Context context) {
    // A null version throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion(context));
  }
}
