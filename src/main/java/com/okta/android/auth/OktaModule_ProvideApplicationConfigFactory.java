/*
 * Assembles the Singleton-scoped ApplicationConfig from the application Context and three
 * qualified strings: AppName, AppVersion and AndroidId. OktaModule.provideApplicationConfig
 * receives all four values, which this class resolves from providers on each get(). Because the
 * three strings share one type, only the parameter order tells them apart once they leave their
 * providers.
 */
package com.okta.android.auth;

import android.content.Context;

import com.okta.devices.api.model.ApplicationConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.lib.android.networking.annotation.AppName",
    "com.okta.android.auth.constants.AppVersion",
    "com.okta.android.auth.constants.AndroidId"
})
@DaggerGenerated
public final class OktaModule_ProvideApplicationConfigFactory implements Factory<ApplicationConfig> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  // appNameProvider, appVersionProvider and androidIdProvider are all Provider<String> and differ
  // only by qualifier. Swapping any two in the constructor or create would still compile but would
  // silently mix up the config fields.
  public final Provider<String> appNameProvider;

  public final Provider<String> appVersionProvider;

  public final Provider<String> androidIdProvider;

  public OktaModule_ProvideApplicationConfigFactory(OktaModule module,
      Provider<Context> contextProvider, Provider<String> appNameProvider,
      Provider<String> appVersionProvider, Provider<String> androidIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appNameProvider = appNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.androidIdProvider = androidIdProvider;
  }

  @Override
  public ApplicationConfig get() {
    // Java evaluates the arguments left to right, so the Context is resolved first, then name,
    // version and ID. An exception from any provider stops the chain before the module is called.
    return provideApplicationConfig(module, contextProvider.get(), appNameProvider.get(), appVersionProvider.get(), androidIdProvider.get());
  }

  public static OktaModule_ProvideApplicationConfigFactory create(OktaModule module,
      Provider<Context> contextProvider, Provider<String> appNameProvider,
      Provider<String> appVersionProvider, Provider<String> androidIdProvider) {
    // The argument order here must match the constructor exactly, for the same-typed-string reason
    // given above.
    return new OktaModule_ProvideApplicationConfigFactory(module, contextProvider, appNameProvider, appVersionProvider, androidIdProvider);
  }

  public static ApplicationConfig provideApplicationConfig(OktaModule instance, Context context,
      String appName, String appVersion, String androidId) {
    // Throws a NullPointerException if the module returns no config.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationConfig(context, appName, appVersion, androidId));
  }
}
