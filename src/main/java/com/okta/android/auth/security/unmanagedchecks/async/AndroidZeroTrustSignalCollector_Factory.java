/*
 * Produces AndroidZeroTrustSignalCollector objects for Dagger from an application Context, a
 * ConnectivityManager, an AmapiHandler and a DeviceClock. Every get() resolves all four providers
 * and forwards the values, in constructor order, to newInstance. The collector is unscoped, so
 * each request yields a new instance, while the AmapiHandler it gets comes from its own provider.
 */
package com.okta.android.auth.security.unmanagedchecks.async;

import android.content.Context;
import android.net.ConnectivityManager;

import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;
import com.okta.devices.api.time.DeviceClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class AndroidZeroTrustSignalCollector_Factory implements Factory<AndroidZeroTrustSignalCollector> {
  public final Provider<Context> contextProvider;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Whether calls to this provider return the same handler depends on that binding's scope, not on
   * this factory.
   */
  public final Provider<AmapiHandler> amapiHandlerProvider;

  public final Provider<DeviceClock> deviceClockProvider;

  public AndroidZeroTrustSignalCollector_Factory(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AmapiHandler> amapiHandlerProvider, Provider<DeviceClock> deviceClockProvider) {
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.amapiHandlerProvider = amapiHandlerProvider;
    this.deviceClockProvider = deviceClockProvider;
  }

  @Override
  public AndroidZeroTrustSignalCollector get() {
    // Four providers are called left to right, and a failure from any of them stops construction
    // before anything is created.
    return newInstance(contextProvider.get(), connectivityManagerProvider.get(), amapiHandlerProvider.get(), deviceClockProvider.get());
  }

  public static AndroidZeroTrustSignalCollector_Factory create(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AmapiHandler> amapiHandlerProvider, Provider<DeviceClock> deviceClockProvider) {
    return new AndroidZeroTrustSignalCollector_Factory(contextProvider, connectivityManagerProvider, amapiHandlerProvider, deviceClockProvider);
  }

  public static AndroidZeroTrustSignalCollector newInstance(Context context,
      ConnectivityManager connectivityManager, AmapiHandler amapiHandler,
      DeviceClock deviceClock) {
    return new AndroidZeroTrustSignalCollector(context, connectivityManager, amapiHandler, deviceClock);
  }
}
