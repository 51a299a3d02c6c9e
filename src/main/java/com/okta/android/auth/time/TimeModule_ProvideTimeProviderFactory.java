/*
 * Exposes the app's OktaClock as the DeviceClock interface used by the devices API. get() resolves
 * an OktaClock and passes it to TimeModule.provideTimeProvider.
 */
package com.okta.android.auth.time;

import com.okta.android.auth.util.OktaClock;
import com.okta.devices.api.time.DeviceClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeModule_ProvideTimeProviderFactory implements Factory<DeviceClock> {
  public final TimeModule module;

  public final Provider<OktaClock> clockProvider;

  public TimeModule_ProvideTimeProviderFactory(TimeModule module,
      Provider<OktaClock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public DeviceClock get() {
    // A new OktaClock is requested from clockProvider on each call, so whether time consumers
    // share one clock depends on how that binding is scoped.
    return provideTimeProvider(module, clockProvider.get());
  }

  public static TimeModule_ProvideTimeProviderFactory create(TimeModule module,
      Provider<OktaClock> clockProvider) {
    return new TimeModule_ProvideTimeProviderFactory(module, clockProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null instead of a
   * DeviceClock.
   */
  public static DeviceClock provideTimeProvider(TimeModule instance, OktaClock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeProvider(clock));
  }
}
