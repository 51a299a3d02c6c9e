package com.okta.lib.android.networking;

import android.content.Context;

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
public final class NetworkingModule_ProvideApplicationContextFactory implements Factory<Context> {
  public final NetworkingModule module;

  public final Provider<Context> contextProvider;

  public NetworkingModule_ProvideApplicationContextFactory(NetworkingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, contextProvider.get());
  }

  public static NetworkingModule_ProvideApplicationContextFactory create(NetworkingModule module,
      Provider<Context> contextProvider) {
    return new NetworkingModule_ProvideApplicationContextFactory(module, contextProvider);
  }

  public static Context provideApplicationContext(NetworkingModule instance, Context val) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(val));
  }
}
