/*
 * Builds AmapiHandler objects for Dagger by taking a Context and a DeviceClock from their
 * providers on every get() and passing them to the constructor. The static create and newInstance
 * helpers let a caller either wrap providers or construct directly from ready values.
 */
package com.okta.android.auth.security.unmanagedchecks;

import android.content.Context;

import com.okta.devices.api.time.DeviceClock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier data only describe bindings and nothing here caches, so each get() call
 * returns a new AmapiHandler.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class AmapiHandler_Factory implements Factory<AmapiHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<DeviceClock> deviceClockProvider;

  public AmapiHandler_Factory(Provider<Context> contextProvider,
      Provider<DeviceClock> deviceClockProvider) {
    this.contextProvider = contextProvider;
    this.deviceClockProvider = deviceClockProvider;
  }

  @Override
  public AmapiHandler get() {
    return newInstance(contextProvider.get(), deviceClockProvider.get());
  }

  public static AmapiHandler_Factory create(Provider<Context> contextProvider,
      Provider<DeviceClock> deviceClockProvider) {
    return new AmapiHandler_Factory(contextProvider, deviceClockProvider);
  }

  public static AmapiHandler newInstance(Context context, DeviceClock deviceClock) {
    return new AmapiHandler(context, deviceClock);
  }
}
