/*
 * Supplies a RoomAgnosticKeyManager by resolving five dependencies through their Provider fields
 * and passing them, with the module instance, to
 * RoomAgnosticDecryptionModule.provideMigrationKeyManager. The constructor or create stores the
 * module and the providers. Each get() then resolves every provider and delegates to the static
 * provideMigrationKeyManager, which rejects a null result. The factory keeps no built manager, so
 * any reuse across calls has to come from whatever wraps this factory.
 */
package com.okta.android.auth.storage.roomagnosticdecryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata record annotation names as strings for Dagger's tooling; get()
 * below does not consult them.
 */
@ScopeMetadata("com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionScope")
@QualifierMetadata("com.okta.android.auth.storage.roomagnosticdecryption.DecryptColumnMigrationModulePrivate")
@DaggerGenerated
public final class RoomAgnosticDecryptionModule_ProvideMigrationKeyManagerFactory implements Factory<RoomAgnosticKeyManager> {
  public final RoomAgnosticDecryptionModule module;

  public final Provider<KeyStoreDataTypeGetter> keyStoreDataTypeGetterProvider;

  public final Provider<RoomAgnosticKeyHelperFallback> roomFreeKeyHelperFallbackProvider;

  public final Provider<RoomAgnosticHelperHiddenApi> roomAgnosticHelperHiddenApiProvider;

  public final Provider<RoomAgnosticKeyHelperPublicApi> migrationSystemKeyHelperPublicApiProvider;

  public final Provider<RoomAgnosticKeyHelperFips> roomFreeKeyHelperFipsProvider;

  public RoomAgnosticDecryptionModule_ProvideMigrationKeyManagerFactory(
      RoomAgnosticDecryptionModule module,
      Provider<KeyStoreDataTypeGetter> keyStoreDataTypeGetterProvider,
      Provider<RoomAgnosticKeyHelperFallback> roomFreeKeyHelperFallbackProvider,
      Provider<RoomAgnosticHelperHiddenApi> roomAgnosticHelperHiddenApiProvider,
      Provider<RoomAgnosticKeyHelperPublicApi> migrationSystemKeyHelperPublicApiProvider,
      Provider<RoomAgnosticKeyHelperFips> roomFreeKeyHelperFipsProvider) {
    this.module = module;
    this.keyStoreDataTypeGetterProvider = keyStoreDataTypeGetterProvider;
    this.roomFreeKeyHelperFallbackProvider = roomFreeKeyHelperFallbackProvider;
    this.roomAgnosticHelperHiddenApiProvider = roomAgnosticHelperHiddenApiProvider;
    this.migrationSystemKeyHelperPublicApiProvider = migrationSystemKeyHelperPublicApiProvider;
    this.roomFreeKeyHelperFipsProvider = roomFreeKeyHelperFipsProvider;
  }

  @Override
  public RoomAgnosticKeyManager get() {
    // Every provider's get() runs on each call, left to right in parameter order. A dependency
    // that does work when it is built is therefore built again each time unless its own binding is
    // scoped.
    return provideMigrationKeyManager(module, keyStoreDataTypeGetterProvider.get(), roomFreeKeyHelperFallbackProvider.get(), roomAgnosticHelperHiddenApiProvider.get(), migrationSystemKeyHelperPublicApiProvider.get(), roomFreeKeyHelperFipsProvider.get());
  }

  public static RoomAgnosticDecryptionModule_ProvideMigrationKeyManagerFactory create(
      RoomAgnosticDecryptionModule module,
      Provider<KeyStoreDataTypeGetter> keyStoreDataTypeGetterProvider,
      Provider<RoomAgnosticKeyHelperFallback> roomFreeKeyHelperFallbackProvider,
      Provider<RoomAgnosticHelperHiddenApi> roomAgnosticHelperHiddenApiProvider,
      Provider<RoomAgnosticKeyHelperPublicApi> migrationSystemKeyHelperPublicApiProvider,
      Provider<RoomAgnosticKeyHelperFips> roomFreeKeyHelperFipsProvider) {
    return new RoomAgnosticDecryptionModule_ProvideMigrationKeyManagerFactory(module, keyStoreDataTypeGetterProvider, roomFreeKeyHelperFallbackProvider, roomAgnosticHelperHiddenApiProvider, migrationSystemKeyHelperPublicApiProvider, roomFreeKeyHelperFipsProvider);
  }

  /**
   * This static entry point lets callers that already hold resolved dependencies build the manager
   * without a factory object. checkNotNullFromProvides throws NullPointerException if the module
   * method returns null, so a missing key manager fails here rather than later at use.
   */
  public static RoomAgnosticKeyManager provideMigrationKeyManager(
      RoomAgnosticDecryptionModule instance, KeyStoreDataTypeGetter keyStoreDataTypeGetter,
      RoomAgnosticKeyHelperFallback roomFreeKeyHelperFallback, RoomAgnosticHelperHiddenApi roomAgnosticHelperHiddenApi,
      RoomAgnosticKeyHelperPublicApi migrationSystemKeyHelperPublicApi,
      RoomAgnosticKeyHelperFips roomFreeKeyHelperFips) {
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationKeyManager(keyStoreDataTypeGetter, roomFreeKeyHelperFallback, roomAgnosticHelperHiddenApi, migrationSystemKeyHelperPublicApi, roomFreeKeyHelperFips));
  }
}
