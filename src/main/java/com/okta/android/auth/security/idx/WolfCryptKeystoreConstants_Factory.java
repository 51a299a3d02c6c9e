/*
 * Dagger factory that builds WolfCryptKeystoreConstants from the String bound under the
 * FipsKeystorePasswordEncryptionKeyAlias qualifier, the same qualified alias the Ccj constants
 * factory draws on. get() reads the alias from the provider each time and passes it to
 * newInstance.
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
public final class WolfCryptKeystoreConstants_Factory implements Factory<WolfCryptKeystoreConstants> {
  public final Provider<String> keystorePasswordEncryptKeyAliasProvider;

  public WolfCryptKeystoreConstants_Factory(
      Provider<String> keystorePasswordEncryptKeyAliasProvider) {
    this.keystorePasswordEncryptKeyAliasProvider = keystorePasswordEncryptKeyAliasProvider;
  }

  @Override
  public WolfCryptKeystoreConstants get() {
    return newInstance(keystorePasswordEncryptKeyAliasProvider.get());
  }

  public static WolfCryptKeystoreConstants_Factory create(
      Provider<String> keystorePasswordEncryptKeyAliasProvider) {
    return new WolfCryptKeystoreConstants_Factory(keystorePasswordEncryptKeyAliasProvider);
  }

  // The alias is handed to the constructor unchanged, so WolfCrypt and Ccj constants fed from the
  // same binding receive the same string.
  public static WolfCryptKeystoreConstants newInstance(String keystorePasswordEncryptKeyAlias) {
    return new WolfCryptKeystoreConstants(keystorePasswordEncryptKeyAlias);
  }
}
