/*
 * Builds a DecryptColumnMigration on demand by asking the module's provideDecryptColumnMigration
 * method, feeding it a RoomAgnosticKeyManagerGetter taken from an injected provider. The instance
 * path through get and the static provideDecryptColumnMigration path end in the same module call
 * and the same null check.
 */
package com.okta.android.auth.storage.data.decryptcolumnmigration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding carries the DecryptColumnMigrationPrivate qualifier and an empty scope, and get
 * calls the module again on every invocation.
 */
@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.storage.data.decryptcolumnmigration.DecryptColumnMigrationPrivate")
@ScopeMetadata
public final class DecryptColumnMigrationModule_ProvideDecryptColumnMigrationFactory implements Factory<DecryptColumnMigration> {
  public final DecryptColumnMigrationModule module;

  public final Provider<DecryptColumnMigration.RoomAgnosticKeyManagerGetter> roomAgnosticKeyManagerGetterProvider;

  public DecryptColumnMigrationModule_ProvideDecryptColumnMigrationFactory(
      DecryptColumnMigrationModule module,
      Provider<DecryptColumnMigration.RoomAgnosticKeyManagerGetter> roomAgnosticKeyManagerGetterProvider) {
    this.module = module;
    this.roomAgnosticKeyManagerGetterProvider = roomAgnosticKeyManagerGetterProvider;
  }

  @Override
  public DecryptColumnMigration get() {
    // The getter is resolved from its provider before the module runs, so the provider's own
    // scoping decides whether the same getter is reused across calls.
    return provideDecryptColumnMigration(module, roomAgnosticKeyManagerGetterProvider.get());
  }

  public static DecryptColumnMigrationModule_ProvideDecryptColumnMigrationFactory create(
      DecryptColumnMigrationModule module,
      Provider<DecryptColumnMigration.RoomAgnosticKeyManagerGetter> roomAgnosticKeyManagerGetterProvider) {
    return new DecryptColumnMigrationModule_ProvideDecryptColumnMigrationFactory(module, roomAgnosticKeyManagerGetterProvider);
  }

  public static DecryptColumnMigration provideDecryptColumnMigration(
      DecryptColumnMigrationModule module,
      DecryptColumnMigration.RoomAgnosticKeyManagerGetter roomAgnosticKeyManagerGetter) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideDecryptColumnMigration(roomAgnosticKeyManagerGetter));
  }
}
