/*
 * Dagger factory that wraps the library's RsaSignature, from com.okta.devices.encrypt, in an
 * OktaRsaSignature. get() fetches an RsaSignature from its provider on each call and passes it to
 * newInstance. The class itself keeps no built instance.
 */
package com.okta.android.auth.security.idx;

import com.okta.devices.encrypt.RsaSignature;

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
public final class OktaRsaSignature_Factory implements Factory<OktaRsaSignature> {
  public final Provider<RsaSignature> rsaSignatureProvider;

  public OktaRsaSignature_Factory(Provider<RsaSignature> rsaSignatureProvider) {
    this.rsaSignatureProvider = rsaSignatureProvider;
  }

  @Override
  public OktaRsaSignature get() {
    return newInstance(rsaSignatureProvider.get());
  }

  public static OktaRsaSignature_Factory create(Provider<RsaSignature> rsaSignatureProvider) {
    return new OktaRsaSignature_Factory(rsaSignatureProvider);
  }

  // Direct construction path that takes an RsaSignature already in hand.
  public static OktaRsaSignature newInstance(RsaSignature rsaSignature) {
    return new OktaRsaSignature(rsaSignature);
  }
}
