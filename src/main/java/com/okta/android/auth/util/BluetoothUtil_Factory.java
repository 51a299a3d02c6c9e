package com.okta.android.auth.util;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothUtil_Factory implements Factory<BluetoothUtil> {
  public final Provider<Context> contextProvider;

  public final Provider<BluetoothManager> bluetoothManagerProvider;

  public BluetoothUtil_Factory(Provider<Context> contextProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BluetoothUtil get() {
    return newInstance(contextProvider.get(), bluetoothManagerProvider.get());
  }

  public static BluetoothUtil_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    return new BluetoothUtil_Factory(contextProvider, bluetoothManagerProvider);
  }

  public static BluetoothUtil newInstance(Context context,
      BluetoothManager bluetoothManager) {
    return new BluetoothUtil(context, bluetoothManager);
  }
}
