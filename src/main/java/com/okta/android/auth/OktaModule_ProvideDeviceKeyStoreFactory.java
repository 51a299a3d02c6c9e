/*
 * Supplies the DeviceKeyStore to Dagger by delegating to OktaModule.provideDeviceKeyStore, and
 * stops with an error instead of injecting null.
 */
package com.okta.android.auth;

import com.okta.devices.api.security.DeviceKeyStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideDeviceKeyStoreFactory implements Factory<DeviceKeyStore> {
  public final OktaModule module;

  public OktaModule_ProvideDeviceKeyStoreFactory(OktaModule module) {
    this.module = module;
  }

  @Override
  public DeviceKeyStore get() {
    return provideDeviceKeyStore(module);
  }

  public static OktaModule_ProvideDeviceKeyStoreFactory create(OktaModule module) {
    return new OktaModule_ProvideDeviceKeyStoreFactory(module);
  }

  /**
   * Callable without a factory instance; a null from the module throws NullPointerException.
   */
  public static DeviceKeyStore provideDeviceKeyStore(OktaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceKeyStore());
  }
}
