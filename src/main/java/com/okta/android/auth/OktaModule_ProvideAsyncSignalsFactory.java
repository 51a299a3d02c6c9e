/*
 * Builds an unscoped AsyncSignals object from twelve dependencies: the ApplicationConfig, clock,
 * device store, HTTP client, crypto factory, the IoDispatcher-qualified coroutine dispatcher, user
 * agent, log, a set of SignalCollector, a DeviceInfoCollector and a SignalStore. get() resolves
 * every dependency from its provider and forwards them in a fixed order to
 * OktaModule.provideAsyncSignals. Nothing is cached, so each request produces a new call into the
 * module. Unlike the sibling factories, no null check is applied to the module's result.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.idx.OktaCryptoFactory;
import com.okta.devices.api.device.DeviceInfoCollector;
import com.okta.devices.api.log.DeviceLog;
import com.okta.devices.api.model.ApplicationConfig;
import com.okta.devices.api.signals.SignalCollector;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.http.UserAgent;
import com.okta.devices.signals.api.AsyncSignals;
import com.okta.devices.storage.api.DeviceStore;
import com.okta.devices.storage.api.signals.SignalStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.util.coroutines.IoDispatcher")
@DaggerGenerated
public final class OktaModule_ProvideAsyncSignalsFactory implements Factory<AsyncSignals> {
  public final OktaModule module;

  public final Provider<ApplicationConfig> applicationConfigProvider;

  public final Provider<DeviceClock> deviceClockProvider;

  public final Provider<DeviceStore> deviceStoreProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<OktaCryptoFactory> oktaCryptoFactoryProvider;

  /**
   * The dispatcher is the one injected under the IoDispatcher qualifier, as the QualifierMetadata
   * records, not an unqualified CoroutineDispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<UserAgent> userAgentProvider;

  public final Provider<DeviceLog> deviceLogProvider;

  /**
   * Supplies the whole collection of collectors as one Set, which may be empty if no collectors
   * are bound. Its contents are fixed at the moment get() is called on this provider.
   */
  public final Provider<Set<SignalCollector>> signalCollectorsProvider;

  public final Provider<DeviceInfoCollector> deviceInfoCollectorProvider;

  public final Provider<SignalStore> signalStoreProvider;

  /**
   * Each provider is only stored here, so constructing the factory creates none of the
   * dependencies. All are resolved lazily in get().
   */
  public OktaModule_ProvideAsyncSignalsFactory(OktaModule module,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<DeviceClock> deviceClockProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OktaCryptoFactory> oktaCryptoFactoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserAgent> userAgentProvider,
      Provider<DeviceLog> deviceLogProvider,
      Provider<Set<SignalCollector>> signalCollectorsProvider,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider,
      Provider<SignalStore> signalStoreProvider) {
    this.module = module;
    this.applicationConfigProvider = applicationConfigProvider;
    this.deviceClockProvider = deviceClockProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.oktaCryptoFactoryProvider = oktaCryptoFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceLogProvider = deviceLogProvider;
    this.signalCollectorsProvider = signalCollectorsProvider;
    this.deviceInfoCollectorProvider = deviceInfoCollectorProvider;
    this.signalStoreProvider = signalStoreProvider;
  }

  @Override
  public AsyncSignals get() {
    // All twelve providers are resolved eagerly, left to right, before the module is called, even
    // if the module ends up not using some of them. An exception from any provider, for example
    // the OkHttpClient, aborts the call with no partial AsyncSignals created.
    return provideAsyncSignals(module, applicationConfigProvider.get(), deviceClockProvider.get(), deviceStoreProvider.get(), okHttpClientProvider.get(), oktaCryptoFactoryProvider.get(), dispatcherProvider.get(), userAgentProvider.get(), deviceLogProvider.get(), signalCollectorsProvider.get(), deviceInfoCollectorProvider.get(), signalStoreProvider.get());
  }

  public static OktaModule_ProvideAsyncSignalsFactory create(OktaModule module,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<DeviceClock> deviceClockProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OktaCryptoFactory> oktaCryptoFactoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserAgent> userAgentProvider,
      Provider<DeviceLog> deviceLogProvider,
      Provider<Set<SignalCollector>> signalCollectorsProvider,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider,
      Provider<SignalStore> signalStoreProvider) {
    // The argument order mirrors the constructor. Several parameters are distinct types, so a
    // mismatch would fail to compile, but keeping the order aligned with provideAsyncSignals is
    // still required.
    return new OktaModule_ProvideAsyncSignalsFactory(module, applicationConfigProvider, deviceClockProvider, deviceStoreProvider, okHttpClientProvider, oktaCryptoFactoryProvider, dispatcherProvider, userAgentProvider, deviceLogProvider, signalCollectorsProvider, deviceInfoCollectorProvider, signalStoreProvider);
  }

  public static AsyncSignals provideAsyncSignals(OktaModule instance,
      ApplicationConfig applicationConfig, DeviceClock deviceClock, DeviceStore deviceStore,
      OkHttpClient okHttpClient, OktaCryptoFactory oktaCryptoFactory,
      CoroutineDispatcher dispatcher, UserAgent userAgent, DeviceLog deviceLog,
      Set<SignalCollector> signalCollectors, DeviceInfoCollector deviceInfoCollector,
      SignalStore signalStore) {
    // The module's result is returned as is, without checkNotNullFromProvides, so whatever the
    // module returns, including null, passes straight to the caller.
    return instance.provideAsyncSignals(applicationConfig, deviceClock, deviceStore, okHttpClient, oktaCryptoFactory, dispatcher, userAgent, deviceLog, signalCollectors, deviceInfoCollector, signalStore);
  }
}
