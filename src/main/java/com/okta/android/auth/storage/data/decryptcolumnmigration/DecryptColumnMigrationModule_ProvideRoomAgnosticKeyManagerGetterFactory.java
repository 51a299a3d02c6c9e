/*
 * Supplies the RoomAgnosticKeyManagerGetter that the decrypt-column migration consumes, built by
 * the module from CommonPreferences and a RoomAgnosticDecryptionComponent.Factory. get pulls both
 * inputs from their providers, preferences first, then hands them to the static
 * provideRoomAgnosticKeyManagerGetter, which delegates to the module and rejects a null result.
 * The getter produced here is the input that
 * DecryptColumnMigrationModule_ProvideDecryptColumnMigrationFactory needs for its own get.
 */
package com.okta.android.auth.storage.data.decryptcolumnmigration;

import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata lists both DecryptColumnMigrationPrivate and javax.inject.Named, so at
 * least one of the types bound or requested here is looked up under a qualifier rather than by
 * type alone. The empty scope means nothing is kept between get calls.
 */
@DaggerGenerated
@QualifierMetadata({
    "com.okta.android.auth.storage.data.decryptcolumnmigration.DecryptColumnMigrationPrivate",
    "javax.inject.Named"
})
@ScopeMetadata
public final class DecryptColumnMigrationModule_ProvideRoomAgnosticKeyManagerGetterFactory implements Factory<DecryptColumnMigration.RoomAgnosticKeyManagerGetter> {
  public final DecryptColumnMigrationModule module;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  // Holds a provider of the component factory, not a component, so this class never builds a
  // RoomAgnosticDecryptionComponent itself and leaves that to the module method.
  public final Provider<RoomAgnosticDecryptionComponent.Factory> roomAgnosticDecryptionComponentFactoryProvider;

  public DecryptColumnMigrationModule_ProvideRoomAgnosticKeyManagerGetterFactory(
      DecryptColumnMigrationModule module, Provider<CommonPreferences> commonPreferencesProvider,
      Provider<RoomAgnosticDecryptionComponent.Factory> roomAgnosticDecryptionComponentFactoryProvider) {
    this.module = module;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.roomAgnosticDecryptionComponentFactoryProvider = roomAgnosticDecryptionComponentFactoryProvider;
  }

  @Override
  public DecryptColumnMigration.RoomAgnosticKeyManagerGetter get() {
    return provideRoomAgnosticKeyManagerGetter(module, commonPreferencesProvider.get(), roomAgnosticDecryptionComponentFactoryProvider.get());
  }

  public static DecryptColumnMigrationModule_ProvideRoomAgnosticKeyManagerGetterFactory create(
      DecryptColumnMigrationModule module, Provider<CommonPreferences> commonPreferencesProvider,
      Provider<RoomAgnosticDecryptionComponent.Factory> roomAgnosticDecryptionComponentFactoryProvider) {
    return new DecryptColumnMigrationModule_ProvideRoomAgnosticKeyManagerGetterFactory(module, commonPreferencesProvider, roomAgnosticDecryptionComponentFactoryProvider);
  }

  public static DecryptColumnMigration.RoomAgnosticKeyManagerGetter provideRoomAgnosticKeyManagerGetter(
      DecryptColumnMigrationModule module, CommonPreferences commonPreferences,
      RoomAgnosticDecryptionComponent.Factory roomAgnosticDecryptionComponentFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideRoomAgnosticKeyManagerGetter(commonPreferences, roomAgnosticDecryptionComponentFactory));
  }
}
