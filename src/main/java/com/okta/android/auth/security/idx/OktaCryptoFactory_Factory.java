/*
 * Dagger factory that assembles an OktaCryptoFactory from an encryption provider and a
 * digital-signature provider. get() resolves the encryption provider first and the signature
 * provider second, then passes both to newInstance in that order. No instance is kept here, so
 * each get() produces a new factory object holding whatever the two providers returned.
 */
package com.okta.android.auth.security.idx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaCryptoFactory_Factory implements Factory<OktaCryptoFactory> {
  public final Provider<OktaEncryptionProvider> oktaEncryptionProvider;

  public final Provider<OktaDigitalSignatureProvider> oktaDigitalSignatureProvider;

  public OktaCryptoFactory_Factory(Provider<OktaEncryptionProvider> oktaEncryptionProvider,
      Provider<OktaDigitalSignatureProvider> oktaDigitalSignatureProvider) {
    this.oktaEncryptionProvider = oktaEncryptionProvider;
    this.oktaDigitalSignatureProvider = oktaDigitalSignatureProvider;
  }

  @Override
  public OktaCryptoFactory get() {
    return newInstance(oktaEncryptionProvider.get(), oktaDigitalSignatureProvider.get());
  }

  public static OktaCryptoFactory_Factory create(
      Provider<OktaEncryptionProvider> oktaEncryptionProvider,
      Provider<OktaDigitalSignatureProvider> oktaDigitalSignatureProvider) {
    return new OktaCryptoFactory_Factory(oktaEncryptionProvider, oktaDigitalSignatureProvider);
  }

  // Both arguments go straight to the constructor, so callers holding ready-made providers can
  // build the object without a Dagger graph.
  public static OktaCryptoFactory newInstance(OktaEncryptionProvider oktaEncryptionProvider,
      OktaDigitalSignatureProvider oktaDigitalSignatureProvider) {
    return new OktaCryptoFactory(oktaEncryptionProvider, oktaDigitalSignatureProvider);
  }
}
