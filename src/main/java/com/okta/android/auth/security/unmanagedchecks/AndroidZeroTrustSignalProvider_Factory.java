/*
 * Wires AndroidZeroTrustSignalProvider for Dagger from the zero trust signal collector, the Play
 * Integrity collector and a DeviceClock. Each get() resolves all three providers and hands the
 * values to the constructor through newInstance, so both creation paths build objects the same
 * way. The factory keeps only the providers, never a built object.
 */
package com.okta.android.auth.security.unmanagedchecks;

import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.signals.collector.PlayIntegritySignalCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AndroidZeroTrustSignalProvider_Factory implements Factory<AndroidZeroTrustSignalProvider> {
  public final Provider<AndroidZeroTrustSignalCollector> androidZeroTrustSignalCollectorProvider;

  public final Provider<PlayIntegritySignalCollector> playIntegritySignalCollectorProvider;

  public final Provider<DeviceClock> deviceClockProvider;

  public AndroidZeroTrustSignalProvider_Factory(
      Provider<AndroidZeroTrustSignalCollector> androidZeroTrustSignalCollectorProvider,
      Provider<PlayIntegritySignalCollector> playIntegritySignalCollectorProvider,
      Provider<DeviceClock> deviceClockProvider) {
    this.androidZeroTrustSignalCollectorProvider = androidZeroTrustSignalCollectorProvider;
    this.playIntegritySignalCollectorProvider = playIntegritySignalCollectorProvider;
    this.deviceClockProvider = deviceClockProvider;
  }

  @Override
  public AndroidZeroTrustSignalProvider get() {
    // Providers are called left to right, so a collector provider that throws stops creation
    // before the clock is asked for.
    return newInstance(androidZeroTrustSignalCollectorProvider.get(), playIntegritySignalCollectorProvider.get(), deviceClockProvider.get());
  }

  /**
   * Used when the providers are at hand and the factory wrapper is wanted instead of a direct
   * instance.
   */
  public static AndroidZeroTrustSignalProvider_Factory create(
      Provider<AndroidZeroTrustSignalCollector> androidZeroTrustSignalCollectorProvider,
      Provider<PlayIntegritySignalCollector> playIntegritySignalCollectorProvider,
      Provider<DeviceClock> deviceClockProvider) {
    return new AndroidZeroTrustSignalProvider_Factory(androidZeroTrustSignalCollectorProvider, playIntegritySignalCollectorProvider, deviceClockProvider);
  }

  public static AndroidZeroTrustSignalProvider newInstance(
      AndroidZeroTrustSignalCollector androidZeroTrustSignalCollector,
      PlayIntegritySignalCollector playIntegritySignalCollector, DeviceClock deviceClock) {
    return new AndroidZeroTrustSignalProvider(androidZeroTrustSignalCollector, playIntegritySignalCollector, deviceClock);
  }
}
