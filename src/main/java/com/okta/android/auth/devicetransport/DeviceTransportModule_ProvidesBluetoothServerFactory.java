/*
 * Produces a BluetoothServer by passing a Context to
 * DeviceTransportModule.providesBluetoothServer. Each get() resolves the Context, then calls the
 * static helper, which throws rather than return null.
 */
package com.okta.android.auth.devicetransport;

import android.content.Context;

import com.okta.android.securedevicetransport.bluetooth.BluetoothServer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names ApplicationContext, so the Context that contextProvider supplies is
 * the one bound under that qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
public final class DeviceTransportModule_ProvidesBluetoothServerFactory implements Factory<BluetoothServer> {
  public final DeviceTransportModule module;

  /**
   * Source of the Context; it is consulted on each get() call.
   */
  public final Provider<Context> contextProvider;

  public DeviceTransportModule_ProvidesBluetoothServerFactory(DeviceTransportModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothServer get() {
    // The Context is fetched again on every call, so this factory keeps no Context of its own
    // between calls.
    return providesBluetoothServer(module, contextProvider.get());
  }

  public static DeviceTransportModule_ProvidesBluetoothServerFactory create(
      DeviceTransportModule module, Provider<Context> contextProvider) {
    return new DeviceTransportModule_ProvidesBluetoothServerFactory(module, contextProvider);
  }

  public static BluetoothServer providesBluetoothServer(DeviceTransportModule module,
      Context context) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // here, before any consumer sees it.
    return Preconditions.checkNotNullFromProvides(module.providesBluetoothServer(context));
  }
}
