/*
 * Assembles a RoomAgnosticKeyManager for Dagger from CommonPreferences, an
 * AliasAndEncryptedPasswordGetter, a KeyStoreDataTypeGetter and a
 * RoomAgnosticDecryptionComponent.Factory. The two getter inputs have the same types that the
 * sibling module factories in this package produce. The resulting key manager has the type the
 * AuditDatabaseJob factory asks for, so when these factories are wired together, one job request
 * can run through this chain. get() resolves the four Providers and passes them, with the module,
 * to the static provideRoomAgnosticKeyManager, which rejects a null result.
 */
package com.okta.android.auth.framework.jobs.onetime.auditdatabase;

import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.storage.roomagnosticdecryption.AliasAndEncryptedPasswordGetter;
import com.okta.android.auth.storage.roomagnosticdecryption.KeyStoreDataTypeGetter;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionComponent;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata lists both AuditDatabaseModulePrivate and javax.inject.Named, so this binding or
 * some of its inputs carry qualifiers. A replacement binding must use the same qualifier for
 * Dagger to match it to these Providers.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModulePrivate",
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuditDatabaseModule_ProvideRoomAgnosticKeyManagerFactory implements Factory<RoomAgnosticKeyManager> {
  public final AuditDatabaseModule module;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<AliasAndEncryptedPasswordGetter> aliasAndEncryptedPasswordGetterProvider;

  public final Provider<KeyStoreDataTypeGetter> keyStoreDataTypeGetterProvider;

  // Supplies the RoomAgnosticDecryptionComponent.Factory that is passed unchanged into the module
  // method. Its use there is up to the module.
  public final Provider<RoomAgnosticDecryptionComponent.Factory> roomAgnosticDecryptionComponentFactoryProvider;

  public AuditDatabaseModule_ProvideRoomAgnosticKeyManagerFactory(AuditDatabaseModule module,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<AliasAndEncryptedPasswordGetter> aliasAndEncryptedPasswordGetterProvider,
      Provider<KeyStoreDataTypeGetter> keyStoreDataTypeGetterProvider,
      Provider<RoomAgnosticDecryptionComponent.Factory> roomAgnosticDecryptionComponentFactoryProvider) {
    this.module = module;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.aliasAndEncryptedPasswordGetterProvider = aliasAndEncryptedPasswordGetterProvider;
    this.keyStoreDataTypeGetterProvider = keyStoreDataTypeGetterProvider;
    this.roomAgnosticDecryptionComponentFactoryProvider = roomAgnosticDecryptionComponentFactoryProvider;
  }

  @Override
  public RoomAgnosticKeyManager get() {
    // The arguments resolve left to right: preferences, then the password getter, then the data
    // type getter, then the component factory. If any provider throws, the providers after it are
    // not called and no key manager is built.
    return provideRoomAgnosticKeyManager(module, commonPreferencesProvider.get(), aliasAndEncryptedPasswordGetterProvider.get(), keyStoreDataTypeGetterProvider.get(), roomAgnosticDecryptionComponentFactoryProvider.get());
  }

  public static AuditDatabaseModule_ProvideRoomAgnosticKeyManagerFactory create(
      AuditDatabaseModule module, Provider<CommonPreferences> commonPreferencesProvider,
      Provider<AliasAndEncryptedPasswordGetter> aliasAndEncryptedPasswordGetterProvider,
      Provider<KeyStoreDataTypeGetter> keyStoreDataTypeGetterProvider,
      Provider<RoomAgnosticDecryptionComponent.Factory> roomAgnosticDecryptionComponentFactoryProvider) {
    return new AuditDatabaseModule_ProvideRoomAgnosticKeyManagerFactory(module, commonPreferencesProvider, aliasAndEncryptedPasswordGetterProvider, keyStoreDataTypeGetterProvider, roomAgnosticDecryptionComponentFactoryProvider);
  }

  public static RoomAgnosticKeyManager provideRoomAgnosticKeyManager(AuditDatabaseModule instance,
      CommonPreferences commonPreferences,
      AliasAndEncryptedPasswordGetter aliasAndEncryptedPasswordGetter,
      KeyStoreDataTypeGetter keyStoreDataTypeGetter,
      RoomAgnosticDecryptionComponent.Factory roomAgnosticDecryptionComponentFactory) {
    // The module's return value is checked here. A null becomes a NullPointerException rather than
    // a null key manager handed to the job factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomAgnosticKeyManager(commonPreferences, aliasAndEncryptedPasswordGetter, keyStoreDataTypeGetter, roomAgnosticDecryptionComponentFactory));
  }
}
