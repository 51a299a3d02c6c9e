/*
 * Adapts OktaModule's app lifecycle observer method to Dagger's Factory interface. Both get() and
 * the static helper end in one static method, which calls the module and rejects a null result.
 */
package com.okta.android.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded as metadata here, because the factory itself caches nothing
 * and each get() calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvideAppLifecycleStateObserverFactory implements Factory<AppLifecycleStateObserver> {
  public final OktaModule module;

  public OktaModule_ProvideAppLifecycleStateObserverFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public AppLifecycleStateObserver get() {
    return provideAppLifecycleStateObserver(module);
  }

  public static OktaModule_ProvideAppLifecycleStateObserverFactory create(OktaModule module) {
    return new OktaModule_ProvideAppLifecycleStateObserverFactory(module);
  }

  public static AppLifecycleStateObserver provideAppLifecycleStateObserver(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleStateObserver());
  }
}
