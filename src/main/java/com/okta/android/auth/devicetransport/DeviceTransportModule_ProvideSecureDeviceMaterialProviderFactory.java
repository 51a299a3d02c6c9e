/*
 * Produces a SecureDeviceMaterialProvider by passing a KeyMaterialProvider to
 * DeviceTransportModule. The output is the same type that the bonding-manager factory consumes.
 * Each get() resolves the key material source first and then calls the static helper, which
 * rejects a null result.
 */
package com.okta.android.auth.devicetransport;

import com.okta.android.auth.security.idx.KeyMaterialProvider;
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
public final class DeviceTransportModule_ProvideSecureDeviceMaterialProviderFactory implements Factory<SecureDeviceMaterialProvider> {
  /**
   * Module whose provideSecureDeviceMaterialProvider method builds the result.
   */
  public final DeviceTransportModule module;

  /**
   * Key material source; it is asked once for each get() call, not at construction.
   */
  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public DeviceTransportModule_ProvideSecureDeviceMaterialProviderFactory(
      DeviceTransportModule module, Provider<KeyMaterialProvider> keyMaterialProvider) {
    this.module = module;
    this.keyMaterialProvider = keyMaterialProvider;
  }

  @Override
  public SecureDeviceMaterialProvider get() {
    // Resolving keyMaterialProvider here rather than in the constructor defers that work until a
    // material provider is actually requested.
    return provideSecureDeviceMaterialProvider(module, keyMaterialProvider.get());
  }

  public static DeviceTransportModule_ProvideSecureDeviceMaterialProviderFactory create(
      DeviceTransportModule module, Provider<KeyMaterialProvider> keyMaterialProvider) {
    return new DeviceTransportModule_ProvideSecureDeviceMaterialProviderFactory(module, keyMaterialProvider);
  }

  public static SecureDeviceMaterialProvider provideSecureDeviceMaterialProvider(
      DeviceTransportModule module, KeyMaterialProvider keyMaterialProvider) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideSecureDeviceMaterialProvider(keyMaterialProvider));
  }
}
