package com.okta.lib.android.networking;

import android.content.Context;

import com.android.volley.toolbox.BaseHttpStack;
import com.okta.lib.android.networking.framework.client.api.VolleyClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.lib.android.networking.annotation.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_ProvideNetworkClientFactory implements Factory<VolleyClient> {
  public final NetworkingModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseHttpStack> httpStackProvider;

  public NetworkingModule_ProvideNetworkClientFactory(NetworkingModule module,
      Provider<Context> contextProvider, Provider<BaseHttpStack> httpStackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpStackProvider = httpStackProvider;
  }

  @Override
  public VolleyClient get() {
    return provideNetworkClient(module, contextProvider.get(), httpStackProvider.get());
  }

  public static NetworkingModule_ProvideNetworkClientFactory create(NetworkingModule module,
      Provider<Context> contextProvider, Provider<BaseHttpStack> httpStackProvider) {
    return new NetworkingModule_ProvideNetworkClientFactory(module, contextProvider, httpStackProvider);
  }

  public static VolleyClient provideNetworkClient(NetworkingModule instance, Context context,
      BaseHttpStack httpStack) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient(context, httpStack));
  }
}
