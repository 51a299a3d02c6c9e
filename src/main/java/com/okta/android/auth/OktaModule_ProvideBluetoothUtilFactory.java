/*
 * Supplies a BluetoothUtil by resolving a Context and a BluetoothManager and passing both to
 * OktaModule.provideBluetoothUtil, which rejects a null result.
 */
package com.okta.android.auth;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.okta.android.auth.util.BluetoothUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The context parameter carries the ApplicationContext qualifier. With an empty scope, every get()
 * produces a fresh BluetoothUtil instead of a shared one.
 */
@DaggerGenerated
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@ScopeMetadata
public final class OktaModule_ProvideBluetoothUtilFactory implements Factory<BluetoothUtil> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BluetoothManager> bluetoothManagerProvider;

  public OktaModule_ProvideBluetoothUtilFactory(OktaModule module,
      Provider<Context> contextProvider, Provider<BluetoothManager> bluetoothManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BluetoothUtil get() {
    return provideBluetoothUtil(module, contextProvider.get(), bluetoothManagerProvider.get());
  }

  public static OktaModule_ProvideBluetoothUtilFactory create(OktaModule module,
      Provider<Context> contextProvider, Provider<BluetoothManager> bluetoothManagerProvider) {
    return new OktaModule_ProvideBluetoothUtilFactory(module, contextProvider, bluetoothManagerProvider);
  }

  public static BluetoothUtil provideBluetoothUtil(OktaModule instance, Context context,
      BluetoothManager bluetoothManager) {
    // The module may not return null; if it does, checkNotNullFromProvides throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothUtil(context, bluetoothManager));
  }
}
