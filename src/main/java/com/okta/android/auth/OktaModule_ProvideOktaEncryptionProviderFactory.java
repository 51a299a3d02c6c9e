/*
 * Supplies an OktaEncryptionProvider from a FipsEncryptionProvider and an AESEncryptionProvider.
 * get() resolves both in that order and passes them to OktaModule.provideOktaEncryptionProvider,
 * which returns one object built from them. The result is null-checked, and nothing is cached in
 * this class.
 */
package com.okta.android.auth;

import com.okta.android.auth.security.idx.FipsEncryptionProvider;
import com.okta.android.auth.security.idx.OktaEncryptionProvider;
import com.okta.devices.encrypt.AESEncryptionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is carried as metadata only. The empty QualifierMetadata means neither
 * encryption provider is a qualified binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideOktaEncryptionProviderFactory implements Factory<OktaEncryptionProvider> {
  public final OktaModule module;

  public final Provider<FipsEncryptionProvider> fipsEncryptionProvider;

  /**
   * Supplies AESEncryptionProvider from com.okta.devices.encrypt. It is always resolved on get(),
   * whether or not the module's result ends up using it.
   */
  public final Provider<AESEncryptionProvider> aesEncryptionProvider;

  public OktaModule_ProvideOktaEncryptionProviderFactory(
      OktaModule module, Provider<FipsEncryptionProvider> fipsEncryptionProvider,
      Provider<AESEncryptionProvider> aesEncryptionProvider) {
    this.module = module;
    this.fipsEncryptionProvider = fipsEncryptionProvider;
    this.aesEncryptionProvider = aesEncryptionProvider;
  }

  @Override
  public OktaEncryptionProvider get() {
    // Evaluates fipsEncryptionProvider first. An exception there stops the AES provider from being
    // resolved and skips the module call.
    return provideOktaEncryptionProvider(module, fipsEncryptionProvider.get(), aesEncryptionProvider.get());
  }

  public static OktaModule_ProvideOktaEncryptionProviderFactory create(
      OktaModule module, Provider<FipsEncryptionProvider> fipsEncryptionProvider,
      Provider<AESEncryptionProvider> aesEncryptionProvider) {
    return new OktaModule_ProvideOktaEncryptionProviderFactory(module, fipsEncryptionProvider, aesEncryptionProvider);
  }

  public static OktaEncryptionProvider provideOktaEncryptionProvider(OktaModule instance,
      FipsEncryptionProvider fipsEncryptionProvider,
      AESEncryptionProvider aesEncryptionProvider) {
    // Throws NullPointerException rather than return a null OktaEncryptionProvider from the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideOktaEncryptionProvider(fipsEncryptionProvider, aesEncryptionProvider));
  }
}
