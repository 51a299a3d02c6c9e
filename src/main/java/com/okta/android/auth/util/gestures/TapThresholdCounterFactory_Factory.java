/*
 * Supplies TapThresholdCounterFactory instances, handing over the RelativeTime-qualified
 * millisecond provider itself rather than a single value read from it.
 */
package com.okta.android.auth.util.gestures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.time.RelativeTime")
@DaggerGenerated
public final class TapThresholdCounterFactory_Factory implements Factory<TapThresholdCounterFactory> {
  public final Provider<Long> relativeTimeMillisProvider;

  public TapThresholdCounterFactory_Factory(Provider<Long> relativeTimeMillisProvider) {
    this.relativeTimeMillisProvider = relativeTimeMillisProvider;
  }

  @Override
  public TapThresholdCounterFactory get() {
    // No Long is read here; the provider is passed through unchanged, so any reading of the time
    // is left to TapThresholdCounterFactory.
    return newInstance(relativeTimeMillisProvider);
  }

  public static TapThresholdCounterFactory_Factory create(
      Provider<Long> relativeTimeMillisProvider) {
    return new TapThresholdCounterFactory_Factory(relativeTimeMillisProvider);
  }

  /**
   * The parameter is typed javax.inject.Provider; the dagger Provider field from get() is accepted
   * because it is a subtype.
   */
  public static TapThresholdCounterFactory newInstance(
      javax.inject.Provider<Long> relativeTimeMillisProvider) {
    return new TapThresholdCounterFactory(relativeTimeMillisProvider);
  }
}
