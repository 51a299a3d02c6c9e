/*
 * Supplies the AppName-qualified String from the ApplicationContext-qualified Context via
 * OktaModule.provideAppName. The QualifierMetadata lists both qualifiers, one for the output and
 * one for the input.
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
    "com.okta.lib.android.networking.annotation.AppName",
    "com.okta.lib.android.common.annotation.ApplicationContext"
})
@DaggerGenerated
public final class OktaModule_ProvideAppNameFactory implements Factory<String> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public OktaModule_ProvideAppNameFactory(OktaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context comes from the provider on each call and is passed straight to the module;
    // nothing is stored between calls.
    return provideAppName(module, contextProvider.get());
  }

  public static OktaModule_ProvideAppNameFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvideAppNameFactory(module, contextProvider);
  }

  public static String provideAppName(OktaModule instance, Context context) {
    // A null name from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppName(context));
  }
}
