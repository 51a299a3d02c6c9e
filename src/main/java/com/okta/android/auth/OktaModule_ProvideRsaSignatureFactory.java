/*
 * Produces RsaSignature by handing a DeviceKeyStore to OktaModule. The class records singleton
 * scope, but get() builds a new one through the module on each call, so any single-instance
 * behaviour comes from what wraps this factory.
 */
package com.okta.android.auth;

import com.okta.devices.api.security.DeviceKeyStore;
import com.okta.devices.encrypt.RsaSignature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A factory class that provides an instance of {@link RsaSignature} using the {@link OktaModule}.
 * This class is annotated with the necessary metadata for Dagger to generate the factory method.
 *
 * @see OktaModule#provideRsaSignature
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideRsaSignatureFactory implements Factory<RsaSignature> {
  public final OktaModule module;

  /**
   * Key store handed to the module as its only input.
   */
  public final Provider<DeviceKeyStore> deviceKeyStoreProvider;

  public OktaModule_ProvideRsaSignatureFactory(OktaModule module,
      Provider<DeviceKeyStore> deviceKeyStoreProvider) {
    this.module = module;
    this.deviceKeyStoreProvider = deviceKeyStoreProvider;
  }

  @Override
  public RsaSignature get() {
    // The key store is resolved first; if its provider throws, the module is never called and no
    // signature object exists.
    return provideRsaSignature(module, deviceKeyStoreProvider.get());
  }

  public static OktaModule_ProvideRsaSignatureFactory create(OktaModule module,
      Provider<DeviceKeyStore> deviceKeyStoreProvider) {
    // Stores the module and provider only; nothing is created until get() runs.
    return new OktaModule_ProvideRsaSignatureFactory(module, deviceKeyStoreProvider);
  }

  public static RsaSignature provideRsaSignature(OktaModule module,
      DeviceKeyStore deviceKeyStore) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRsaSignature(deviceKeyStore));
  }
}
