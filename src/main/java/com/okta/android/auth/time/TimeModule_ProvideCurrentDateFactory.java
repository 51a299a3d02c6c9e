/*
 * Produces a Date for bindings qualified with CurrentTime, built from an OktaClock that get()
 * resolves on each call and passes to TimeModule.provideCurrentDate.
 */
package com.okta.android.auth.time;

import com.okta.android.auth.util.OktaClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.time.CurrentTime")
@DaggerGenerated
public final class TimeModule_ProvideCurrentDateFactory implements Factory<Date> {
  public final TimeModule module;

  public final Provider<OktaClock> clockProvider;

  public TimeModule_ProvideCurrentDateFactory(TimeModule module,
      Provider<OktaClock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public Date get() {
    // The factory stores no Date and calls the module again on every get(), so nothing here pins
    // the value to the first request.
    return provideCurrentDate(module, clockProvider.get());
  }

  public static TimeModule_ProvideCurrentDateFactory create(TimeModule module,
      Provider<OktaClock> clockProvider) {
    return new TimeModule_ProvideCurrentDateFactory(module, clockProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if the module returns no Date.
   */
  public static Date provideCurrentDate(TimeModule instance, OktaClock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentDate(clock));
  }
}
