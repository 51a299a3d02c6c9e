/*
 * Builds the io.jsonwebtoken Clock used by the JWT library from the app's OktaClock, which get()
 * resolves on each call and hands to TimeModule.provideJwtClock.
 */
package com.okta.android.auth.time;

import com.okta.android.auth.util.OktaClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.jsonwebtoken.Clock;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeModule_ProvideJwtClockFactory implements Factory<Clock> {
  public final TimeModule module;

  public final Provider<OktaClock> clockProvider;

  public TimeModule_ProvideJwtClockFactory(TimeModule module,
      Provider<OktaClock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public Clock get() {
    return provideJwtClock(module, clockProvider.get());
  }

  public static TimeModule_ProvideJwtClockFactory create(TimeModule module,
      Provider<OktaClock> clockProvider) {
    return new TimeModule_ProvideJwtClockFactory(module, clockProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static Clock provideJwtClock(TimeModule instance, OktaClock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideJwtClock(clock));
  }
}
