/*
 * Supplies a FirebaseCrashlytics instance by delegating to OktaModule and needs no other
 * dependency. get() calls the static helper, which checks the module's result.
 */
package com.okta.android.auth;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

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
    "rawtypes"
})
public final class OktaModule_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  public final OktaModule module;

  public OktaModule_ProvidesFirebaseCrashlyticsFactory(OktaModule module) {
    this.module = module;
  }

  // Keeps nothing between calls, so every call asks the module again.
  @Override
  public FirebaseCrashlytics get() {
    return providesFirebaseCrashlytics(module);
  }

  public static OktaModule_ProvidesFirebaseCrashlyticsFactory create(OktaModule module) {
    return new OktaModule_ProvidesFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics providesFirebaseCrashlytics(OktaModule module) {
    // Fails with an exception rather than passing a null result into the graph.
    return Preconditions.checkNotNullFromProvides(module.providesFirebaseCrashlytics());
  }
}
