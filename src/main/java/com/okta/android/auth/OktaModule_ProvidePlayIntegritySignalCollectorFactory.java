/*
 * Builds the PlayIntegritySignalCollector by giving OktaModule an application Context, a
 * DeviceClock and a source for the validity minutes. The component calls create() once with the
 * module and three providers, then calls get() whenever it needs a collector. get() resolves the
 * context and clock at once but passes the minutes provider on unresolved, so the module can read
 * that value later rather than at construction time. A null result from the module fails the call
 * instead of reaching the caller.
 */
package com.okta.android.auth;

import android.content.Context;

import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.signals.collector.PlayIntegritySignalCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link dagger.internal.Factory} implementation for creating a {@link PlayIntegritySignalCollector}.
 *
 * This factory is responsible for providing an instance of {@link PlayIntegritySignalCollector}
 * by invoking the {@link OktaModule#providePlayIntegritySignalCollector} method.
 * The created instance is configured with the provided {@link Context}, {@link DeviceClock}, and
 * a provider for the Play Integrity validity time in minutes.
 *
 * The dependencies are qualified with {@code ApplicationContext} and {@code ForFeatureKey}.
 *
 * @see PlayIntegritySignalCollector
 * @see OktaModule#providePlayIntegritySignalCollector
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.okta.lib.android.common.annotation.ApplicationContext", "com.okta.android.auth.features.ForFeatureKey"})
@DaggerGenerated
public final class OktaModule_ProvidePlayIntegritySignalCollectorFactory implements Factory<PlayIntegritySignalCollector> {
  // Module whose providePlayIntegritySignalCollector method does the construction; every get()
  // call goes through this same module instance.
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceClock> deviceClockProvider;

  // Never unwrapped here, so the Long it yields is read only when the module or the collector
  // calls get() on it.
  public final Provider<Long> playIntegrityValidityMinsProvider;

  public OktaModule_ProvidePlayIntegritySignalCollectorFactory(OktaModule module,
      Provider<Context> contextProvider, Provider<DeviceClock> deviceClockProvider,
      Provider<Long> playIntegrityValidityMinsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceClockProvider = deviceClockProvider;
    this.playIntegrityValidityMinsProvider = playIntegrityValidityMinsProvider;
  }

  @Override
  public PlayIntegritySignalCollector get() {
    // Nothing is cached in this method: every call asks the module again, so the singleton scope
    // recorded on the class has to be applied by whatever wraps this factory.
    return providePlayIntegritySignalCollector(module, contextProvider.get(), deviceClockProvider.get(), playIntegrityValidityMinsProvider);
  }

  public static OktaModule_ProvidePlayIntegritySignalCollectorFactory create(OktaModule module,
      Provider<Context> contextProvider, Provider<DeviceClock> deviceClockProvider,
      Provider<Long> playIntegrityValidityMinsProvider) {
    // Only stores the module and providers; nothing is resolved until get() runs.
    return new OktaModule_ProvidePlayIntegritySignalCollectorFactory(module, contextProvider, deviceClockProvider, playIntegrityValidityMinsProvider);
  }

  public static PlayIntegritySignalCollector providePlayIntegritySignalCollector(OktaModule module,
      Context context, DeviceClock deviceClock, javax.inject.Provider<Long> playIntegrityValidityMins) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller ever receives a null collector from here.
    return Preconditions.checkNotNullFromProvides(module.providePlayIntegritySignalCollector(context, deviceClock, playIntegrityValidityMins));
  }
}
