/*
 * Supplies a RoomAgnosticSystemKeyManager by calling the module's no-argument
 * provideMigrationSystemKeyManager on each get(). The factory holds only the module and caches
 * nothing.
 */
package com.okta.android.auth.storage.roomagnosticdecryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionScope")
@QualifierMetadata("com.okta.android.auth.storage.roomagnosticdecryption.DecryptColumnMigrationModulePrivate")
@DaggerGenerated
public final class RoomAgnosticDecryptionModule_ProvideMigrationSystemKeyManagerFactory implements Factory<RoomAgnosticSystemKeyManager> {
  /**
   * The module is fixed at construction; create and the constructor take the same single argument
   * and give the same result.
   */
  public final RoomAgnosticDecryptionModule module;

  public RoomAgnosticDecryptionModule_ProvideMigrationSystemKeyManagerFactory(
      RoomAgnosticDecryptionModule module) {
    this.module = module;
  }

  @Override
  public RoomAgnosticSystemKeyManager get() {
    return provideMigrationSystemKeyManager(module);
  }

  public static RoomAgnosticDecryptionModule_ProvideMigrationSystemKeyManagerFactory create(
      RoomAgnosticDecryptionModule module) {
    return new RoomAgnosticDecryptionModule_ProvideMigrationSystemKeyManagerFactory(module);
  }

  /**
   * A null from the module raises NullPointerException through checkNotNullFromProvides, so
   * callers of get() never receive a null system key manager.
   */
  public static RoomAgnosticSystemKeyManager provideMigrationSystemKeyManager(
      RoomAgnosticDecryptionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationSystemKeyManager());
  }
}
