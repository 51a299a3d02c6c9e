/*
 * Builds the UserAgent from the application Context and an app instance id string through
 * OktaModule.provideUserAgent.
 */
package com.okta.android.auth;

import android.content.Context;

import com.okta.devices.http.UserAgent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here, because get() calls the module every time, so sharing
 * one UserAgent depends on whatever holds this factory. The qualifiers tell the application
 * Context and the app instance id String apart from other bindings of those types.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.constants.AppInstanceId"
})
@DaggerGenerated
public final class OktaModule_ProvideUserAgentFactory implements Factory<UserAgent> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public final Provider<String> appInstanceIdProvider;

  public OktaModule_ProvideUserAgentFactory(OktaModule module, Provider<Context> contextProvider,
      Provider<String> appInstanceIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appInstanceIdProvider = appInstanceIdProvider;
  }

  @Override
  public UserAgent get() {
    // The Context is resolved first and the instance id second. Both are plain values by the time
    // the module method runs.
    return provideUserAgent(module, contextProvider.get(), appInstanceIdProvider.get());
  }

  public static OktaModule_ProvideUserAgentFactory create(OktaModule module,
      Provider<Context> contextProvider, Provider<String> appInstanceIdProvider) {
    return new OktaModule_ProvideUserAgentFactory(module, contextProvider, appInstanceIdProvider);
  }

  public static UserAgent provideUserAgent(OktaModule instance, Context context,
      String appInstanceId) {
    // A null UserAgent from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent(context, appInstanceId));
  }
}
