/*
 * Supplies the RoomAgnosticKeyHelperPublicApi by passing a RoomAgnosticSystemKeyManager to the
 * module's provideMigrationKeyHelperPublicApi. It shares its only input type with the key store
 * utils factory, and its result is consumed by the Fips key helper factory.
 */
package com.okta.android.auth.storage.roomagnosticdecryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names RoomAgnosticDecryptionScope, but get calls the module on every
 * invocation, so having one instance per scope depends on the holder caching this factory's
 * output.
 */
@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.storage.roomagnosticdecryption.DecryptColumnMigrationModulePrivate")
@ScopeMetadata("com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionScope")
public final class RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperPublicApiFactory implements Factory<RoomAgnosticKeyHelperPublicApi> {
  public final RoomAgnosticDecryptionModule module;

  public final Provider<RoomAgnosticSystemKeyManager> roomAgnosticSystemKeyManagerProvider;

  public RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperPublicApiFactory(
      RoomAgnosticDecryptionModule module,
      Provider<RoomAgnosticSystemKeyManager> roomAgnosticSystemKeyManagerProvider) {
    this.module = module;
    this.roomAgnosticSystemKeyManagerProvider = roomAgnosticSystemKeyManagerProvider;
  }

  @Override
  public RoomAgnosticKeyHelperPublicApi get() {
    // The system key manager comes from its provider on each call, and then the module builds the
    // helper.
    return provideMigrationKeyHelperPublicApi(module, roomAgnosticSystemKeyManagerProvider.get());
  }

  public static RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperPublicApiFactory create(
      RoomAgnosticDecryptionModule module,
      Provider<RoomAgnosticSystemKeyManager> roomAgnosticSystemKeyManagerProvider) {
    return new RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperPublicApiFactory(module, roomAgnosticSystemKeyManagerProvider);
  }

  public static RoomAgnosticKeyHelperPublicApi provideMigrationKeyHelperPublicApi(
      RoomAgnosticDecryptionModule module,
      RoomAgnosticSystemKeyManager roomAgnosticSystemKeyManager) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMigrationKeyHelperPublicApi(roomAgnosticSystemKeyManager));
  }
}
