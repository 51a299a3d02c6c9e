/*
 * Produces the RoomAgnosticAndroidKeyStoreUtils used by the room-agnostic decryption graph by
 * passing a RoomAgnosticSystemKeyManager to the module's provideMigrationAndroidKeyStoreUtils. The
 * result feeds the software key store factory in this same package, so this binding sits near the
 * bottom of that chain.
 */
package com.okta.android.auth.storage.roomagnosticdecryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Recorded under RoomAgnosticDecryptionScope, but get itself never caches, so any reuse within
 * that scope has to come from whatever holds this factory.
 */
@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.storage.roomagnosticdecryption.DecryptColumnMigrationModulePrivate")
@ScopeMetadata("com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionScope")
public final class RoomAgnosticDecryptionModule_ProvideMigrationAndroidKeyStoreUtilsFactory implements Factory<RoomAgnosticAndroidKeyStoreUtils> {
  public final RoomAgnosticDecryptionModule module;

  public final Provider<RoomAgnosticSystemKeyManager> roomAgnosticSystemKeyManagerProvider;

  public RoomAgnosticDecryptionModule_ProvideMigrationAndroidKeyStoreUtilsFactory(
      RoomAgnosticDecryptionModule module,
      Provider<RoomAgnosticSystemKeyManager> roomAgnosticSystemKeyManagerProvider) {
    this.module = module;
    this.roomAgnosticSystemKeyManagerProvider = roomAgnosticSystemKeyManagerProvider;
  }

  @Override
  public RoomAgnosticAndroidKeyStoreUtils get() {
    // The system key manager is fetched from its provider on each call before the module method
    // runs.
    return provideMigrationAndroidKeyStoreUtils(module, roomAgnosticSystemKeyManagerProvider.get());
  }

  public static RoomAgnosticDecryptionModule_ProvideMigrationAndroidKeyStoreUtilsFactory create(
      RoomAgnosticDecryptionModule module,
      Provider<RoomAgnosticSystemKeyManager> roomAgnosticSystemKeyManagerProvider) {
    return new RoomAgnosticDecryptionModule_ProvideMigrationAndroidKeyStoreUtilsFactory(module, roomAgnosticSystemKeyManagerProvider);
  }

  public static RoomAgnosticAndroidKeyStoreUtils provideMigrationAndroidKeyStoreUtils(
      RoomAgnosticDecryptionModule module,
      RoomAgnosticSystemKeyManager roomAgnosticSystemKeyManager) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(module.provideMigrationAndroidKeyStoreUtils(roomAgnosticSystemKeyManager));
  }
}
