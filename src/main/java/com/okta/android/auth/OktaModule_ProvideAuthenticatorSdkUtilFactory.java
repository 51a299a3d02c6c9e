/*
 * Builds the single AuthenticatorSdkUtil that the app's object graph hands out, by collecting
 * twenty-two inputs from providers and passing them to OktaModule.provideAuthenticatorSdkUtil. The
 * constructor and create only store providers, and nothing is resolved until get() runs. At that
 * point twenty providers are resolved to values in parameter order. The two Boolean flags are
 * passed through still wrapped as providers. The static provideAuthenticatorSdkUtil does the final
 * call and rejects a null result, so code that already holds the resolved values can build the
 * object without an instance of this class.
 */
package com.okta.android.auth;

import android.content.Context;

import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.auth.AuthenticatorStateChangeListener;
import com.okta.android.auth.loopback.LoopbackServerInfoFetcher;
import com.okta.android.auth.push.OktaApplinksBinding;
import com.okta.android.auth.push.OktaPushBinding;
import com.okta.android.auth.security.idx.OktaCryptoFactory;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.WolfSslLoader;
import com.okta.devices.api.device.DeviceInfoCollector;
import com.okta.devices.api.log.DeviceLog;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.device.signals.IAuthenticatorSignalProvider;
import com.okta.devices.http.UserAgent;
import com.okta.devices.loopback.LoopbackServer;
import com.okta.devices.storage.api.DeviceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * The qualifier list names the annotations that tell apart same-typed inputs, such as the two
 * CoroutineDispatcher providers. The Singleton scope is metadata only: this class keeps no
 * instance, so every get() calls the module again, and one shared object depends on how the
 * component holds this factory.
 */
@DaggerGenerated
@QualifierMetadata({
    "com.okta.android.auth.util.coroutines.ApplicationScope",
    "com.okta.android.auth.util.coroutines.DefaultDispatcher",
    "com.okta.android.auth.util.coroutines.MainDispatcher",
    "com.okta.android.auth.features.ForFeatureKey"
})
@ScopeMetadata("javax.inject.Singleton")
public final class OktaModule_ProvideAuthenticatorSdkUtilFactory implements Factory<AuthenticatorSdkUtil> {
  // Module instance whose provideAuthenticatorSdkUtil does the real construction; get() and the
  // static helper both delegate to it and add nothing but resolution and the null check.
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OktaCryptoFactory> oktaCryptoFactoryProvider;

  public final Provider<AuthenticatorEventListener> eventHandlerProvider;

  public final Provider<AuthenticatorStateChangeListener> stateChangeListenerProvider;

  public final Provider<OktaPushBinding> pushBindingProvider;

  public final Provider<OktaApplinksBinding> applinksBindingProvider;

  // Yields the whole set in one get() call; the set is resolved as a single value, not element by
  // element, and reaches the module as it arrives.
  public final Provider<Set<IAuthenticatorSignalProvider>> signalProvidersProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<DeviceStore> deviceStoreProvider;

  public final Provider<DeviceInfoCollector> deviceInfoCollectorProvider;

  public final Provider<AppLifecycleStateObserver> appLifecycleStateObserverProvider;

  public final Provider<CoroutineScope> scopeProvider;

  // This field and mainDispatcherProvider share the type CoroutineDispatcher, so swapping them in
  // the constructor arguments would still compile but hand the module the wrong dispatcher; only
  // position keeps them apart here.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<DeviceLog> deviceLogProvider;

  public final Provider<UserAgent> userAgentProvider;

  public final Provider<LoopbackServer> loopbackServerProvider;

  public final Provider<LoopbackServerInfoFetcher> loopbackServerInfoFetcherProvider;

  // Kept as a provider and never resolved in get(), so the module receives the provider itself and
  // can read the flag whenever it chooses rather than once at construction.
  public final Provider<Boolean> isUvRemediationEnabledProvider;

  // Same handling as isUvRemediationEnabledProvider: forwarded unresolved, so no Boolean is read
  // while this factory builds its result.
  public final Provider<Boolean> isWolfSslTls13EnabledProvider;

  public final Provider<WolfSslLoader> wolfSslLoaderProvider;

  // Only stores references; calling no provider here means building the factory never builds any
  // dependency. Parameter order must stay in step with create and with the argument list in get(),
  // since several neighbours share a type.
  public OktaModule_ProvideAuthenticatorSdkUtilFactory(OktaModule module,
      Provider<Context> contextProvider, Provider<OktaCryptoFactory> oktaCryptoFactoryProvider,
      Provider<AuthenticatorEventListener> eventHandlerProvider,
      Provider<AuthenticatorStateChangeListener> stateChangeListenerProvider,
      Provider<OktaPushBinding> pushBindingProvider,
      Provider<OktaApplinksBinding> applinksBindingProvider,
      Provider<Set<IAuthenticatorSignalProvider>> signalProvidersProvider,
      Provider<DeviceClock> timeProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider,
      Provider<AppLifecycleStateObserver> appLifecycleStateObserverProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DeviceLog> deviceLogProvider,
      Provider<UserAgent> userAgentProvider, Provider<LoopbackServer> loopbackServerProvider,
      Provider<LoopbackServerInfoFetcher> loopbackServerInfoFetcherProvider,
      Provider<Boolean> isUvRemediationEnabledProvider,
      Provider<Boolean> isWolfSslTls13EnabledProvider,
      Provider<WolfSslLoader> wolfSslLoaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.oktaCryptoFactoryProvider = oktaCryptoFactoryProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.stateChangeListenerProvider = stateChangeListenerProvider;
    this.pushBindingProvider = pushBindingProvider;
    this.applinksBindingProvider = applinksBindingProvider;
    this.signalProvidersProvider = signalProvidersProvider;
    this.timeProvider = timeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.deviceInfoCollectorProvider = deviceInfoCollectorProvider;
    this.appLifecycleStateObserverProvider = appLifecycleStateObserverProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.deviceLogProvider = deviceLogProvider;
    this.userAgentProvider = userAgentProvider;
    this.loopbackServerProvider = loopbackServerProvider;
    this.loopbackServerInfoFetcherProvider = loopbackServerInfoFetcherProvider;
    this.isUvRemediationEnabledProvider = isUvRemediationEnabledProvider;
    this.isWolfSslTls13EnabledProvider = isWolfSslTls13EnabledProvider;
    this.wolfSslLoaderProvider = wolfSslLoaderProvider;
  }

  @Override
  public AuthenticatorSdkUtil get() {
    // Java evaluates the arguments left to right, so providers are resolved in parameter order,
    // from context through wolfSslLoader. If one of them throws, the later ones are never called
    // and nothing is returned. The flag providers skip .get() and go in as objects, which the
    // static method accepts because they are typed as javax.inject.Provider there.
    return provideAuthenticatorSdkUtil(module, contextProvider.get(), oktaCryptoFactoryProvider.get(), eventHandlerProvider.get(), stateChangeListenerProvider.get(), pushBindingProvider.get(), applinksBindingProvider.get(), signalProvidersProvider.get(), timeProvider.get(), deviceStoreProvider.get(), deviceInfoCollectorProvider.get(), appLifecycleStateObserverProvider.get(), scopeProvider.get(), dispatcherProvider.get(), mainDispatcherProvider.get(), okHttpClientProvider.get(), deviceLogProvider.get(), userAgentProvider.get(), loopbackServerProvider.get(), loopbackServerInfoFetcherProvider.get(), isUvRemediationEnabledProvider, isWolfSslTls13EnabledProvider, wolfSslLoaderProvider.get());
  }

  // Static entry point with the same parameters as the constructor; it forwards them unchanged and
  // adds no checks, so null providers are only noticed when get() calls them.
  public static OktaModule_ProvideAuthenticatorSdkUtilFactory create(OktaModule module,
      Provider<Context> contextProvider, Provider<OktaCryptoFactory> oktaCryptoFactoryProvider,
      Provider<AuthenticatorEventListener> eventHandlerProvider,
      Provider<AuthenticatorStateChangeListener> stateChangeListenerProvider,
      Provider<OktaPushBinding> pushBindingProvider,
      Provider<OktaApplinksBinding> applinksBindingProvider,
      Provider<Set<IAuthenticatorSignalProvider>> signalProvidersProvider,
      Provider<DeviceClock> timeProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider,
      Provider<AppLifecycleStateObserver> appLifecycleStateObserverProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DeviceLog> deviceLogProvider,
      Provider<UserAgent> userAgentProvider, Provider<LoopbackServer> loopbackServerProvider,
      Provider<LoopbackServerInfoFetcher> loopbackServerInfoFetcherProvider,
      Provider<Boolean> isUvRemediationEnabledProvider,
      Provider<Boolean> isWolfSslTls13EnabledProvider,
      Provider<WolfSslLoader> wolfSslLoaderProvider) {
    return new OktaModule_ProvideAuthenticatorSdkUtilFactory(module, contextProvider, oktaCryptoFactoryProvider, eventHandlerProvider, stateChangeListenerProvider, pushBindingProvider, applinksBindingProvider, signalProvidersProvider, timeProvider, deviceStoreProvider, deviceInfoCollectorProvider, appLifecycleStateObserverProvider, scopeProvider, dispatcherProvider, mainDispatcherProvider, okHttpClientProvider, deviceLogProvider, userAgentProvider, loopbackServerProvider, loopbackServerInfoFetcherProvider, isUvRemediationEnabledProvider, isWolfSslTls13EnabledProvider, wolfSslLoaderProvider);
  }

  // Usable without a factory instance: callers pass already-resolved values plus the two flag
  // providers. The result is whatever the module returns, after the null check below.
  public static AuthenticatorSdkUtil provideAuthenticatorSdkUtil(OktaModule instance,
      Context context, OktaCryptoFactory oktaCryptoFactory, AuthenticatorEventListener eventHandler,
      AuthenticatorStateChangeListener stateChangeListener, OktaPushBinding pushBinding,
      OktaApplinksBinding applinksBinding,
      Set<IAuthenticatorSignalProvider> signalProviders, DeviceClock time,
      DeviceStore deviceStore, DeviceInfoCollector deviceInfoCollector,
      AppLifecycleStateObserver appLifecycleStateObserver, CoroutineScope scope,
      CoroutineDispatcher dispatcher, CoroutineDispatcher mainDispatcher, OkHttpClient okHttpClient,
      DeviceLog deviceLog, UserAgent userAgent, LoopbackServer loopbackServer,
      LoopbackServerInfoFetcher loopbackServerInfoFetcher,
      javax.inject.Provider<Boolean> isUvRemediationEnabled,
      javax.inject.Provider<Boolean> isWolfSslTls13Enabled, WolfSslLoader wolfSslLoader) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null from the module fails here rather than later inside some class that received it.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorSdkUtil(context, oktaCryptoFactory, eventHandler, stateChangeListener, pushBinding, applinksBinding, signalProviders, time, deviceStore, deviceInfoCollector, appLifecycleStateObserver, scope, dispatcher, mainDispatcher, okHttpClient, deviceLog, userAgent, loopbackServer, loopbackServerInfoFetcher, isUvRemediationEnabled, isWolfSslTls13Enabled, wolfSslLoader));
  }
}
