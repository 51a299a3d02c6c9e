/*
 * Dagger factory for the module's Gson binding. Both get() and the static provideGson delegate to
 * the module instance held in the field.
 */
package com.okta.lib.android.networking;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@ScopeMetadata
public final class NetworkingModule_ProvideGsonFactory implements Factory<Gson> {
  public final NetworkingModule module;

  public NetworkingModule_ProvideGsonFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetworkingModule_ProvideGsonFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkingModule instance) {
    // A null return from the module's provideGson throws a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
