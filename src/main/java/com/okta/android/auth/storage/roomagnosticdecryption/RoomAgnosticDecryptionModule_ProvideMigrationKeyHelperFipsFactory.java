/*
 * Builds the RoomAgnosticKeyHelperFips, the point where two earlier bindings meet: the public-API
 * key helper and the software key store, together with an AliasAndEncryptedPasswordGetter and a
 * KeyMaterialProvider. get resolves those four providers in order and passes them to the static
 * provideMigrationKeyHelperFips, which calls the module and rejects null. Because its inputs
 * depend in turn on the system key manager and the key store utils, calling get here may cause
 * that whole chain to be built first.
 */
package com.okta.android.auth.storage.roomagnosticdecryption;

import com.okta.android.auth.security.idx.KeyMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only the DecryptColumnMigrationModulePrivate qualifier is recorded, yet the scope matches the
 * other key helper bindings, and caching within that scope is not done by get.
 */
@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.storage.roomagnosticdecryption.DecryptColumnMigrationModulePrivate")
@ScopeMetadata("com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionScope")
public final class RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFipsFactory implements Factory<RoomAgnosticKeyHelperFips> {
  public final RoomAgnosticDecryptionModule module;

  /**
   * Named migrationSystemKeyHelperPublicApiProvider but typed as a provider of
   * RoomAgnosticKeyHelperPublicApi, the object produced by the public-API factory in this package.
   */
  public final Provider<RoomAgnosticKeyHelperPublicApi> migrationSystemKeyHelperPublicApiProvider;

  public final Provider<RoomAgnosticIdxFipsSoftwareKeyStore> roomAgnosticIdxFipsSoftwareKeyStoreProvider;

  public final Provider<AliasAndEncryptedPasswordGetter> aliasAndEncryptedPasswordGetterProvider;

  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFipsFactory(
      RoomAgnosticDecryptionModule module,
      Provider<RoomAgnosticKeyHelperPublicApi> migrationSystemKeyHelperPublicApiProvider,
      Provider<RoomAgnosticIdxFipsSoftwareKeyStore> roomAgnosticIdxFipsSoftwareKeyStoreProvider,
      Provider<AliasAndEncryptedPasswordGetter> aliasAndEncryptedPasswordGetterProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider) {
    this.module = module;
    this.migrationSystemKeyHelperPublicApiProvider = migrationSystemKeyHelperPublicApiProvider;
    this.roomAgnosticIdxFipsSoftwareKeyStoreProvider = roomAgnosticIdxFipsSoftwareKeyStoreProvider;
    this.aliasAndEncryptedPasswordGetterProvider = aliasAndEncryptedPasswordGetterProvider;
    this.keyMaterialProvider = keyMaterialProvider;
  }

  @Override
  public RoomAgnosticKeyHelperFips get() {
    // The public-API helper is resolved before the software key store, so a failure building the
    // former stops the call before the key store provider is touched.
    return provideMigrationKeyHelperFips(module, migrationSystemKeyHelperPublicApiProvider.get(), roomAgnosticIdxFipsSoftwareKeyStoreProvider.get(), aliasAndEncryptedPasswordGetterProvider.get(), keyMaterialProvider.get());
  }

  public static RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFipsFactory create(
      RoomAgnosticDecryptionModule module,
      Provider<RoomAgnosticKeyHelperPublicApi> migrationSystemKeyHelperPublicApiProvider,
      Provider<RoomAgnosticIdxFipsSoftwareKeyStore> roomAgnosticIdxFipsSoftwareKeyStoreProvider,
      Provider<AliasAndEncryptedPasswordGetter> aliasAndEncryptedPasswordGetterProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider) {
    return new RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFipsFactory(module, migrationSystemKeyHelperPublicApiProvider, roomAgnosticIdxFipsSoftwareKeyStoreProvider, aliasAndEncryptedPasswordGetterProvider, keyMaterialProvider);
  }

  public static RoomAgnosticKeyHelperFips provideMigrationKeyHelperFips(
      RoomAgnosticDecryptionModule module,
      RoomAgnosticKeyHelperPublicApi migrationSystemKeyHelperPublicApi,
      RoomAgnosticIdxFipsSoftwareKeyStore roomAgnosticIdxFipsSoftwareKeyStore,
      AliasAndEncryptedPasswordGetter aliasAndEncryptedPasswordGetter,
      KeyMaterialProvider keyMaterialProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMigrationKeyHelperFips(migrationSystemKeyHelperPublicApi, roomAgnosticIdxFipsSoftwareKeyStore, aliasAndEncryptedPasswordGetter, keyMaterialProvider));
  }
}
