package com.okta.android.auth.loopback;

import android.content.Context;

import com.okta.android.auth.security.idx.OktaCryptoFactory;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.devices.api.log.DeviceLog;
import com.okta.devices.api.time.DeviceClock;
import com.okta.devices.http.UserAgent;
import com.okta.devices.loopback.model.EndPoint;
import com.okta.devices.storage.api.DeviceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.okta.lib.android.common.annotation.ApplicationContext", "com.okta.android.auth.features.ForFeatureKey"})
@DaggerGenerated
public final class LoopbackServerInitializer_Factory implements Factory<LoopbackServerInitializer> {
  public final Provider<Context> contextProvider;

  public final Provider<AndroidSystemActions> androidSystemActionsProvider;

  public final Provider<OktaCryptoFactory> oktaCryptoFactoryProvider;

  public final Provider<DeviceStore> deviceStoreProvider;

  public final Provider<DeviceLog> deviceLogProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<DeviceClock> timeProvider;

  public final Provider<UserAgent> userAgentProvider;

  public final Provider<Set<EndPoint>> extraLoopbackEndpointsProvider;

  public final Provider<Boolean> isWolfSslTls13EnabledProvider;

  public LoopbackServerInitializer_Factory(Provider<Context> contextProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<OktaCryptoFactory> oktaCryptoFactoryProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<DeviceLog> deviceLogProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DeviceClock> timeProvider,
      Provider<UserAgent> userAgentProvider,
      Provider<Set<EndPoint>> extraLoopbackEndpointsProvider,
      Provider<Boolean> isWolfSslTls13EnabledProvider) {
    this.contextProvider = contextProvider;
    this.androidSystemActionsProvider = androidSystemActionsProvider;
    this.oktaCryptoFactoryProvider = oktaCryptoFactoryProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.deviceLogProvider = deviceLogProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.timeProvider = timeProvider;
    this.userAgentProvider = userAgentProvider;
    this.extraLoopbackEndpointsProvider = extraLoopbackEndpointsProvider;
    this.isWolfSslTls13EnabledProvider = isWolfSslTls13EnabledProvider;
  }

  @Override
  public LoopbackServerInitializer get() {
    return newInstance(contextProvider.get(), androidSystemActionsProvider.get(), oktaCryptoFactoryProvider.get(), deviceStoreProvider.get(), deviceLogProvider.get(), okHttpClientProvider.get(), timeProvider.get(), userAgentProvider.get(), extraLoopbackEndpointsProvider.get(), isWolfSslTls13EnabledProvider);
  }

  public static LoopbackServerInitializer_Factory create(Provider<Context> contextProvider,
      Provider<AndroidSystemActions> androidSystemActionsProvider,
      Provider<OktaCryptoFactory> oktaCryptoFactoryProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<DeviceLog> deviceLogProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DeviceClock> timeProvider,
      Provider<UserAgent> userAgentProvider,
      Provider<Set<EndPoint>> extraLoopbackEndpointsProvider,
      Provider<Boolean> isWolfSslTls13EnabledProvider) {
    return new LoopbackServerInitializer_Factory(contextProvider, androidSystemActionsProvider, oktaCryptoFactoryProvider, deviceStoreProvider, deviceLogProvider, okHttpClientProvider, timeProvider, userAgentProvider, extraLoopbackEndpointsProvider, isWolfSslTls13EnabledProvider);
  }

  public static LoopbackServerInitializer newInstance(Context context,
      AndroidSystemActions androidSystemActions, OktaCryptoFactory oktaCryptoFactory,
      DeviceStore deviceStore, DeviceLog deviceLog, OkHttpClient okHttpClient,
      DeviceClock time, UserAgent userAgent, Set<EndPoint> extraLoopbackEndpoints,
      javax.inject.Provider<Boolean> isWolfSslTls13Enabled) {
    return new LoopbackServerInitializer(context, androidSystemActions, oktaCryptoFactory, deviceStore, deviceLog, okHttpClient, time, userAgent, extraLoopbackEndpoints, isWolfSslTls13Enabled);
  }
}
