/*
 * Supplies a Long qualified as RelativeTime from TimeModule.provideRelativeTimeMillis. That method
 * takes no dependencies, so the factory holds only the module.
 */
package com.okta.android.auth.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.time.RelativeTime")
@DaggerGenerated
public final class TimeModule_ProvideRelativeTimeMillisFactory implements Factory<Long> {
  public final TimeModule module;

  public TimeModule_ProvideRelativeTimeMillisFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // Each call invokes the module again and autoboxes the returned primitive long; nothing is
    // cached between calls.
    return provideRelativeTimeMillis(module);
  }

  public static TimeModule_ProvideRelativeTimeMillisFactory create(TimeModule module) {
    return new TimeModule_ProvideRelativeTimeMillisFactory(module);
  }

  /**
   * The result is a primitive, so no null check is needed.
   */
  public static long provideRelativeTimeMillis(TimeModule instance) {
    return instance.provideRelativeTimeMillis();
  }
}
