/*
 * Gathers two signal collectors into one Set of SignalCollector. get() resolves a
 * DigitalAiSignalCollector and an AndroidZeroTrustSignalCollector and lets OktaModule combine
 * them. No scope is recorded, so every injection of the Set calls the module again with whatever
 * instances the two providers return at that moment.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector;
import com.okta.android.auth.security.unmanagedchecks.async.DigitalAiSignalCollector;
import com.okta.devices.api.signals.SignalCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

/**
 * A factory class that provides a {@link Set} of {@link SignalCollector} instances.
 * <p>
 * This factory is responsible for providing a {@link Set} of {@link SignalCollector} instances
 * to be used in the application. It is annotated with the necessary metadata for Dagger
 * to generate the factory implementation.
 * </p>
 *
 * @see OktaModule
 * @see DigitalAiSignalCollector
 * @see AndroidZeroTrustSignalCollector
 * @see SignalCollector
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideSignalCollectorsFactory implements Factory<Set<SignalCollector>> {
  /**
   * Module that turns the two collectors into the Set.
   */
  public final OktaModule module;

  /**
   * First collector input; it is resolved before the zero-trust one.
   */
  public final Provider<DigitalAiSignalCollector> digitalAiSignalCollectorProvider;

  /**
   * Second collector input; it is resolved only after the first provider succeeds.
   */
  public final Provider<AndroidZeroTrustSignalCollector> androidZeroTrustSignalCollectorProvider;

  public OktaModule_ProvideSignalCollectorsFactory(OktaModule module,
      Provider<DigitalAiSignalCollector> digitalAiSignalCollectorProvider,
      Provider<AndroidZeroTrustSignalCollector> androidZeroTrustSignalCollectorProvider) {
    this.module = module;
    this.digitalAiSignalCollectorProvider = digitalAiSignalCollectorProvider;
    this.androidZeroTrustSignalCollectorProvider = androidZeroTrustSignalCollectorProvider;
  }

  @Override
  public Set<SignalCollector> get() {
    // Both collectors are resolved before the module runs; if either provider throws, no Set is
    // built.
    return provideSignalCollectors(module, digitalAiSignalCollectorProvider.get(), androidZeroTrustSignalCollectorProvider.get());
  }

  public static OktaModule_ProvideSignalCollectorsFactory create(OktaModule module,
      Provider<DigitalAiSignalCollector> digitalAiSignalCollectorProvider,
      Provider<AndroidZeroTrustSignalCollector> androidZeroTrustSignalCollectorProvider) {
    // Stores the module and both providers; the collectors are not requested until get().
    return new OktaModule_ProvideSignalCollectorsFactory(module, digitalAiSignalCollectorProvider, androidZeroTrustSignalCollectorProvider);
  }

  public static Set<SignalCollector> provideSignalCollectors(OktaModule module,
      DigitalAiSignalCollector digitalAiSignalCollector,
      AndroidZeroTrustSignalCollector androidZeroTrustSignalCollector) {
    // A null Set from the module throws NullPointerException; the Set's contents are not checked
    // here.
    return Preconditions.checkNotNullFromProvides(module.provideSignalCollectors(digitalAiSignalCollector, androidZeroTrustSignalCollector));
  }
}
