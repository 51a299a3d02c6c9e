/*
 * Adapts the app's OktaClock into the com.okta.lib utilities Clock type. get() resolves an
 * OktaClock from clockProvider and passes it to TimeModule.provideClock, returning whatever that
 * module method builds.
 */
package com.okta.android.auth.time;

import com.okta.android.auth.util.OktaClock;
import com.okta.lib.android.common.utilities.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeModule_ProvideClockFactory implements Factory<Clock> {
  public final TimeModule module;

  public final Provider<OktaClock> clockProvider;

  public TimeModule_ProvideClockFactory(TimeModule module, Provider<OktaClock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public Clock get() {
    return provideClock(module, clockProvider.get());
  }

  public static TimeModule_ProvideClockFactory create(TimeModule module,
      Provider<OktaClock> clockProvider) {
    return new TimeModule_ProvideClockFactory(module, clockProvider);
  }

  /**
   * A null from the module method raises NullPointerException here. This Clock is the com.okta.lib
   * type, not the io.jsonwebtoken one bound by TimeModule_ProvideJwtClockFactory.
   */
  public static Clock provideClock(TimeModule instance, OktaClock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideClock(clock));
  }
}
