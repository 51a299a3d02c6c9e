/*
 * Dagger factory that builds CcjKeystoreConstants from one String, the alias bound under the
 * FipsKeystorePasswordEncryptionKeyAlias qualifier. get() pulls the alias from its provider on
 * every call and hands it to newInstance, so each call yields a new object.
 */
package com.okta.android.auth.security.idx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.constants.FipsKeystorePasswordEncryptionKeyAlias")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CcjKeystoreConstants_Factory implements Factory<CcjKeystoreConstants> {
  // Read on each get(); the factory keeps no copy of the alias itself.
  public final Provider<String> keystorePasswordEncryptKeyAliasProvider;

  public CcjKeystoreConstants_Factory(
      Provider<String> keystorePasswordEncryptKeyAliasProvider) {
    this.keystorePasswordEncryptKeyAliasProvider = keystorePasswordEncryptKeyAliasProvider;
  }

  @Override
  public CcjKeystoreConstants get() {
    return newInstance(keystorePasswordEncryptKeyAliasProvider.get());
  }

  public static CcjKeystoreConstants_Factory create(
      Provider<String> keystorePasswordEncryptKeyAliasProvider) {
    return new CcjKeystoreConstants_Factory(keystorePasswordEncryptKeyAliasProvider);
  }

  // Static path for building the object from an alias already in hand, without going through the
  // provider.
  public static CcjKeystoreConstants newInstance(String keystorePasswordEncryptKeyAlias) {
    return new CcjKeystoreConstants(keystorePasswordEncryptKeyAlias);
  }
}
