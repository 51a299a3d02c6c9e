/*
 * Builds the DeviceInfoCollector through OktaModule.providesDeviceInfoCollector. Its inputs are
 * the application Context, a UserVerificationUtil, an AppConfigManager, a BluetoothManager and a
 * Boolean flag provider. get() resolves the first four to values but passes the flag as a
 * provider. The collector therefore reads the flag's value when it uses it, rather than having it
 * fixed when the collector is built.
 */
package com.okta.android.auth;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.devices.api.device.DeviceInfoCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext and ForFeatureKey qualifiers must both be satisfied by bindings in the
 * graph for this factory's inputs to resolve.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.features.ForFeatureKey"
})
@DaggerGenerated
public final class OktaModule_ProvidesDeviceInfoCollectorFactory implements Factory<DeviceInfoCollector> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<BluetoothManager> bluetoothManagerProvider;

  // This provider is never resolved in this class. Each get() on it can return the flag's value as
  // it stands at that moment.
  public final Provider<Boolean> itpErrorDefaultEnabledProvider;

  public OktaModule_ProvidesDeviceInfoCollectorFactory(OktaModule module,
      Provider<Context> contextProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<Boolean> itpErrorDefaultEnabledProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.itpErrorDefaultEnabledProvider = itpErrorDefaultEnabledProvider;
  }

  @Override
  public DeviceInfoCollector get() {
    // Java evaluates these arguments left to right, so the Context, util, config manager and
    // Bluetooth manager are resolved in that order before the module runs. An exception from any
    // of them means the module method is never called.
    return providesDeviceInfoCollector(module, contextProvider.get(), userVerificationUtilProvider.get(), appConfigManagerProvider.get(), bluetoothManagerProvider.get(), itpErrorDefaultEnabledProvider);
  }

  public static OktaModule_ProvidesDeviceInfoCollectorFactory create(OktaModule module,
      Provider<Context> contextProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<Boolean> itpErrorDefaultEnabledProvider) {
    return new OktaModule_ProvidesDeviceInfoCollectorFactory(module, contextProvider, userVerificationUtilProvider, appConfigManagerProvider, bluetoothManagerProvider, itpErrorDefaultEnabledProvider);
  }

  // The flag is typed as javax.inject.Provider<Boolean>, so a direct caller passes a source that
  // can be read repeatedly, not a single Boolean.
  public static DeviceInfoCollector providesDeviceInfoCollector(OktaModule instance,
      Context context, UserVerificationUtil userVerificationUtil,
      AppConfigManager appConfigManager, BluetoothManager bluetoothManager,
      javax.inject.Provider<Boolean> itpErrorDefaultEnabledProvider) {
    // A null collector from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceInfoCollector(context, userVerificationUtil, appConfigManager, bluetoothManager, itpErrorDefaultEnabledProvider));
  }
}
