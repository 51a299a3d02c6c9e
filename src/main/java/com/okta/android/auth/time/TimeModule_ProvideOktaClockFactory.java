/*
 * Builds an OktaClock from a feature flag and an NtpTimeProvider. get() resolves the
 * NtpTimeProvider at once but forwards the Boolean flag still wrapped in its Provider. The
 * module's provideOktaClock therefore decides when, and how often, the flag is read.
 */
package com.okta.android.auth.time;

import com.okta.android.auth.util.OktaClock;
import com.okta.devices.time.NtpTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.features.ForFeatureKey")
@DaggerGenerated
public final class TimeModule_ProvideOktaClockFactory implements Factory<OktaClock> {
  public final TimeModule module;

  /**
   * This field is kept as a Provider rather than a value. The qualifier metadata records
   * ForFeatureKey as the annotation this flag binding is keyed under.
   */
  public final Provider<Boolean> enableNtpTimeProvider;

  public final Provider<NtpTimeProvider> ntpTimeProvider;

  public TimeModule_ProvideOktaClockFactory(TimeModule module,
      Provider<Boolean> enableNtpTimeProvider, Provider<NtpTimeProvider> ntpTimeProvider) {
    this.module = module;
    this.enableNtpTimeProvider = enableNtpTimeProvider;
    this.ntpTimeProvider = ntpTimeProvider;
  }

  @Override
  public OktaClock get() {
    // Only ntpTimeProvider.get() runs here, so the NTP provider is resolved on every call whatever
    // the flag's value turns out to be.
    return provideOktaClock(module, enableNtpTimeProvider, ntpTimeProvider.get());
  }

  public static TimeModule_ProvideOktaClockFactory create(TimeModule module,
      Provider<Boolean> enableNtpTimeProvider, Provider<NtpTimeProvider> ntpTimeProvider) {
    return new TimeModule_ProvideOktaClockFactory(module, enableNtpTimeProvider, ntpTimeProvider);
  }

  /**
   * A null from the module raises NullPointerException through checkNotNullFromProvides.
   */
  public static OktaClock provideOktaClock(TimeModule instance,
      Provider<Boolean> enableNtpTimeProvider, NtpTimeProvider ntpTimeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOktaClock(enableNtpTimeProvider, ntpTimeProvider));
  }
}
