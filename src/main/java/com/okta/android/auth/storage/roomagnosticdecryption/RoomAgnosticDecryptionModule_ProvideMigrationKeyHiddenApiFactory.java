/*
 * Supplies a RoomAgnosticHelperHiddenApi to Dagger by asking the stored module for one on each get
 * call and rejecting a null result.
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
public final class RoomAgnosticDecryptionModule_ProvideMigrationKeyHiddenApiFactory implements Factory<RoomAgnosticHelperHiddenApi> {
  /**
   * Source of every value this factory returns; final, so it is set once in the constructor.
   */
  public final RoomAgnosticDecryptionModule module;

  public RoomAgnosticDecryptionModule_ProvideMigrationKeyHiddenApiFactory(
      RoomAgnosticDecryptionModule module) {
    this.module = module;
  }

  @Override
  public RoomAgnosticHelperHiddenApi get() {
    // The factory keeps no cached value, so every get call asks the module again.
    return provideMigrationKeyHiddenApi(module);
  }

  public static RoomAgnosticDecryptionModule_ProvideMigrationKeyHiddenApiFactory create(
      RoomAgnosticDecryptionModule module) {
    return new RoomAgnosticDecryptionModule_ProvideMigrationKeyHiddenApiFactory(module);
  }

  public static RoomAgnosticHelperHiddenApi provideMigrationKeyHiddenApi(
      RoomAgnosticDecryptionModule instance) {
    // Dagger's check throws NullPointerException if the module method returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationKeyHiddenApi());
  }
}
