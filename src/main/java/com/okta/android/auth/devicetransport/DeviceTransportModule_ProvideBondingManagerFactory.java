/*
 * Produces a BondingManager by passing a SecureDeviceMaterialProvider to
 * DeviceTransportModule.provideBondingManager. The module and the material-provider source are
 * fixed at construction. Each get() pulls a material provider first, then calls the static helper,
 * which rejects a null result.
 */
package com.okta.android.auth.devicetransport;

import com.okta.android.securedevicetransport.BondingManager;
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceTransportModule_ProvideBondingManagerFactory implements Factory<BondingManager> {
  /**
   * Module whose provideBondingManager method does the actual construction; this factory only
   * supplies its argument.
   */
  public final DeviceTransportModule module;

  public final Provider<SecureDeviceMaterialProvider> secureDeviceMaterialProvider;

  public DeviceTransportModule_ProvideBondingManagerFactory(DeviceTransportModule module,
      Provider<SecureDeviceMaterialProvider> secureDeviceMaterialProvider) {
    this.module = module;
    this.secureDeviceMaterialProvider = secureDeviceMaterialProvider;
  }

  @Override
  public BondingManager get() {
    // The material provider is resolved again on every call, so each bonding manager gets whatever
    // the bound provider yields at that moment.
    return provideBondingManager(module, secureDeviceMaterialProvider.get());
  }

  public static DeviceTransportModule_ProvideBondingManagerFactory create(
      DeviceTransportModule module,
      Provider<SecureDeviceMaterialProvider> secureDeviceMaterialProvider) {
    return new DeviceTransportModule_ProvideBondingManagerFactory(module, secureDeviceMaterialProvider);
  }

  public static BondingManager provideBondingManager(DeviceTransportModule module,
      SecureDeviceMaterialProvider secureDeviceMaterialProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives a null BondingManager.
    return Preconditions.checkNotNullFromProvides(module.provideBondingManager(secureDeviceMaterialProvider));
  }
}
