/*
 * Provides a java.util.Timer from OktaModule through the Factory interface. get delegates to the
 * static provideTimer, which calls the module's provideTimer and rejects a null result.
 */
package com.okta.android.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Timer;

/**
 * Unscoped: this class keeps no earlier Timer, and each get invokes the module's provideTimer
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideTimerFactory implements Factory<Timer> {
  public final OktaModule module;

  public OktaModule_ProvideTimerFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public Timer get() {
    return provideTimer(module);
  }

  public static OktaModule_ProvideTimerFactory create(OktaModule module) {
    return new OktaModule_ProvideTimerFactory(module);
  }

  public static Timer provideTimer(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimer());
  }
}
