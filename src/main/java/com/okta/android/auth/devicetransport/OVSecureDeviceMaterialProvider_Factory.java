/*
 * Builds OVSecureDeviceMaterialProvider by calling its constructor with a KeyMaterialProvider. No
 * module method is involved, so each get() resolves the key source and creates a new object.
 */
package com.okta.android.auth.devicetransport;

import com.okta.android.auth.security.idx.KeyMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OVSecureDeviceMaterialProvider_Factory implements Factory<OVSecureDeviceMaterialProvider> {
  /**
   * Key material source; it is resolved once per get() call.
   */
  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public OVSecureDeviceMaterialProvider_Factory(Provider<KeyMaterialProvider> keyMaterialProvider) {
    this.keyMaterialProvider = keyMaterialProvider;
  }

  @Override
  public OVSecureDeviceMaterialProvider get() {
    // Unlike the module-backed factories, this one has no null check, because a constructor call
    // cannot return null.
    return newInstance(keyMaterialProvider.get());
  }

  public static OVSecureDeviceMaterialProvider_Factory create(
      Provider<KeyMaterialProvider> keyMaterialProvider) {
    return new OVSecureDeviceMaterialProvider_Factory(keyMaterialProvider);
  }

  /**
   * Lets a caller that already holds a KeyMaterialProvider build the object without a Provider
   * wrapper.
   */
  public static OVSecureDeviceMaterialProvider newInstance(KeyMaterialProvider keyMaterialProvider) {
    return new OVSecureDeviceMaterialProvider(keyMaterialProvider);
  }
}
