/*
 * Supplies a FirebaseRemoteConfig through a Factory by handing each request to the held
 * OktaModule's provideFirebaseRemoteConfig. Both get() and the static provideFirebaseRemoteConfig
 * end at that same module call, so callers without a factory instance get identical behaviour.
 */
package com.okta.android.auth;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OktaModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  // The module whose provideFirebaseRemoteConfig method produces every value this factory returns.
  public final OktaModule module;

  public OktaModule_ProvideFirebaseRemoteConfigFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module);
  }

  public static OktaModule_ProvideFirebaseRemoteConfigFactory create(OktaModule module) {
    return new OktaModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  // A null result from the module is rejected by checkNotNullFromProvides, which throws a
  // NullPointerException rather than passing null on.
  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
