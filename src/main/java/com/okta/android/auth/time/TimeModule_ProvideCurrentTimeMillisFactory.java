/*
 * Exposes a millisecond time value as a Long under the CurrentTime qualifier. The value comes from
 * TimeModule.provideCurrentTimeMillis, with an OktaClock resolved on every get().
 */
package com.okta.android.auth.time;

import com.okta.android.auth.util.OktaClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.time.CurrentTime")
@DaggerGenerated
public final class TimeModule_ProvideCurrentTimeMillisFactory implements Factory<Long> {
  public final TimeModule module;

  public final Provider<OktaClock> clockProvider;

  public TimeModule_ProvideCurrentTimeMillisFactory(TimeModule module,
      Provider<OktaClock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public Long get() {
    // The static method returns a primitive long, which is autoboxed to Long here to satisfy
    // Factory<Long>.
    return provideCurrentTimeMillis(module, clockProvider.get());
  }

  public static TimeModule_ProvideCurrentTimeMillisFactory create(TimeModule module,
      Provider<OktaClock> clockProvider) {
    return new TimeModule_ProvideCurrentTimeMillisFactory(module, clockProvider);
  }

  /**
   * Unlike the object-returning factories, this makes no null check, because a primitive long
   * cannot be null.
   */
  public static long provideCurrentTimeMillis(TimeModule instance, OktaClock clock) {
    return instance.provideCurrentTimeMillis(clock);
  }
}
