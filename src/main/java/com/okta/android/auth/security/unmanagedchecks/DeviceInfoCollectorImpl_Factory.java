/*
 * Builds DeviceInfoCollectorImpl for Dagger from a Context, a user verification helper, the app
 * config manager, the BluetoothManager and a Boolean setting. Four dependencies are resolved to
 * values on each get(). The Boolean stays behind its provider, so the collector reads the current
 * setting each time it checks it. No scope is recorded, so every request gets a new collector.
 */
package com.okta.android.auth.security.unmanagedchecks;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.util.UserVerificationUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier list names an application-level Context binding and a feature-keyed binding. The
 * empty scope means nothing is reused between calls.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.features.ForFeatureKey"
})
@DaggerGenerated
public final class DeviceInfoCollectorImpl_Factory implements Factory<DeviceInfoCollectorImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<UserVerificationUtil> userVerificationUtilProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<BluetoothManager> bluetoothManagerProvider;

  // Kept as a provider so the collector fetches its Boolean later. If that value is null, unboxing
  // it fails inside the collector, not in this factory.
  public final Provider<Boolean> itpErrorDefaultEnabledProvider;

  public DeviceInfoCollectorImpl_Factory(Provider<Context> contextProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<Boolean> itpErrorDefaultEnabledProvider) {
    this.contextProvider = contextProvider;
    this.userVerificationUtilProvider = userVerificationUtilProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.itpErrorDefaultEnabledProvider = itpErrorDefaultEnabledProvider;
  }

  @Override
  public DeviceInfoCollectorImpl get() {
    // The argument order must match the DeviceInfoCollectorImpl constructor. The last argument is
    // the provider field itself, not its value.
    return newInstance(contextProvider.get(), userVerificationUtilProvider.get(), appConfigManagerProvider.get(), bluetoothManagerProvider.get(), itpErrorDefaultEnabledProvider);
  }

  public static DeviceInfoCollectorImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserVerificationUtil> userVerificationUtilProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<Boolean> itpErrorDefaultEnabledProvider) {
    return new DeviceInfoCollectorImpl_Factory(contextProvider, userVerificationUtilProvider, appConfigManagerProvider, bluetoothManagerProvider, itpErrorDefaultEnabledProvider);
  }

  public static DeviceInfoCollectorImpl newInstance(Context context,
      UserVerificationUtil userVerificationUtil, AppConfigManager appConfigManager,
      BluetoothManager bluetoothManager,
      javax.inject.Provider<Boolean> itpErrorDefaultEnabledProvider) {
    return new DeviceInfoCollectorImpl(context, userVerificationUtil, appConfigManager, bluetoothManager, itpErrorDefaultEnabledProvider);
  }
}
