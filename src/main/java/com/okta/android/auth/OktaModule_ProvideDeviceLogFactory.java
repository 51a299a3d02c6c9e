/*
 * Dagger factory that turns the IsDebug-qualified Boolean into a DeviceLog by calling
 * OktaModule.provideDeviceLog. Its get() reads the flag on every call, and the Singleton scope is
 * enforced outside this class.
 */
package com.okta.android.auth;

import com.okta.devices.api.log.DeviceLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.android.auth.constants.IsDebug")
@DaggerGenerated
public final class OktaModule_ProvideDeviceLogFactory implements Factory<DeviceLog> {
  public final OktaModule module;

  public final Provider<Boolean> isDebugProvider;

  public OktaModule_ProvideDeviceLogFactory(OktaModule module,
      Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public DeviceLog get() {
    // Unboxing the flag means a null Boolean from the provider fails with NullPointerException
    // before the module is reached.
    return provideDeviceLog(module, isDebugProvider.get());
  }

  public static OktaModule_ProvideDeviceLogFactory create(OktaModule module,
      Provider<Boolean> isDebugProvider) {
    return new OktaModule_ProvideDeviceLogFactory(module, isDebugProvider);
  }

  public static DeviceLog provideDeviceLog(OktaModule instance, boolean isDebug) {
    // A null DeviceLog from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceLog(isDebug));
  }
}
