/*
 * Produces the Android BluetoothManager by handing a Context to
 * DeviceTransportModule.providesBluetoothManager. Each get() resolves the Context first, and the
 * static helper rejects a null result.
 */
package com.okta.android.auth.devicetransport;

import android.bluetooth.BluetoothManager;
import android.content.Context;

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
public final class DeviceTransportModule_ProvidesBluetoothManagerFactory implements Factory<BluetoothManager> {
  public final DeviceTransportModule module;

  /**
   * Source of the Context; it is read on every get(), not stored as a value.
   */
  public final Provider<Context> contextProvider;

  public DeviceTransportModule_ProvidesBluetoothManagerFactory(DeviceTransportModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    // Each call fetches the Context again and delegates to the static helper, so both entry points
    // share one null check.
    return providesBluetoothManager(module, contextProvider.get());
  }

  public static DeviceTransportModule_ProvidesBluetoothManagerFactory create(
      DeviceTransportModule module, Provider<Context> contextProvider) {
    return new DeviceTransportModule_ProvidesBluetoothManagerFactory(module, contextProvider);
  }

  public static BluetoothManager providesBluetoothManager(DeviceTransportModule module,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers can rely on a non-null BluetoothManager.
    return Preconditions.checkNotNullFromProvides(module.providesBluetoothManager(context));
  }
}
