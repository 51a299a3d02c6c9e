/*
 * Assembles the RoomAgnosticIdxFipsSoftwareKeyStore from five inputs: the key store utils,
 * CommonPreferences, an Android Context, a KeyMaterialProvider and FipsKeystoreConstants. get
 * resolves each provider in that fixed order, because Java evaluates call arguments left to right,
 * then hands the values to the static provideMigrationIdxFipsSoftwareKeyStore, which calls the
 * module and refuses a null result. Its RoomAgnosticAndroidKeyStoreUtils input comes from the
 * sibling utils factory, and its output is what the Fips key helper factory consumes.
 */
package com.okta.android.auth.storage.roomagnosticdecryption;

import android.content.Context;

import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.security.idx.FipsKeystoreConstants;
import com.okta.android.auth.security.idx.KeyMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Some dependency here is requested under the RoomAgnosticDecryptionCommonPreferences qualifier as
 * well as DecryptColumnMigrationModulePrivate, so swapping in unqualified bindings of the same
 * types would not satisfy this binding.
 */
@DaggerGenerated
@QualifierMetadata({
    "com.okta.android.auth.storage.roomagnosticdecryption.DecryptColumnMigrationModulePrivate",
    "com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionCommonPreferences"
})
@ScopeMetadata("com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionScope")
public final class RoomAgnosticDecryptionModule_ProvideMigrationIdxFipsSoftwareKeyStoreFactory implements Factory<RoomAgnosticIdxFipsSoftwareKeyStore> {
  public final RoomAgnosticDecryptionModule module;

  public final Provider<RoomAgnosticAndroidKeyStoreUtils> roomAgnosticAndroidKeyStoreUtilsProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<Context> contextProvider;

  // The field name lacks the usual Provider suffix, but it is still a Provider of
  // KeyMaterialProvider, so get calls get on it like the rest.
  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public final Provider<FipsKeystoreConstants> fipsKeystoreConstantsProvider;

  public RoomAgnosticDecryptionModule_ProvideMigrationIdxFipsSoftwareKeyStoreFactory(
      RoomAgnosticDecryptionModule module,
      Provider<RoomAgnosticAndroidKeyStoreUtils> roomAgnosticAndroidKeyStoreUtilsProvider,
      Provider<CommonPreferences> commonPreferencesProvider, Provider<Context> contextProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider,
      Provider<FipsKeystoreConstants> fipsKeystoreConstantsProvider) {
    this.module = module;
    this.roomAgnosticAndroidKeyStoreUtilsProvider = roomAgnosticAndroidKeyStoreUtilsProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.contextProvider = contextProvider;
    this.keyMaterialProvider = keyMaterialProvider;
    this.fipsKeystoreConstantsProvider = fipsKeystoreConstantsProvider;
  }

  @Override
  public RoomAgnosticIdxFipsSoftwareKeyStore get() {
    // If any provider throws, the call ends before the module method is reached and no key store
    // is built.
    return provideMigrationIdxFipsSoftwareKeyStore(module, roomAgnosticAndroidKeyStoreUtilsProvider.get(), commonPreferencesProvider.get(), contextProvider.get(), keyMaterialProvider.get(), fipsKeystoreConstantsProvider.get());
  }

  public static RoomAgnosticDecryptionModule_ProvideMigrationIdxFipsSoftwareKeyStoreFactory create(
      RoomAgnosticDecryptionModule module,
      Provider<RoomAgnosticAndroidKeyStoreUtils> roomAgnosticAndroidKeyStoreUtilsProvider,
      Provider<CommonPreferences> commonPreferencesProvider, Provider<Context> contextProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider,
      Provider<FipsKeystoreConstants> fipsKeystoreConstantsProvider) {
    return new RoomAgnosticDecryptionModule_ProvideMigrationIdxFipsSoftwareKeyStoreFactory(module, roomAgnosticAndroidKeyStoreUtilsProvider, commonPreferencesProvider, contextProvider, keyMaterialProvider, fipsKeystoreConstantsProvider);
  }

  public static RoomAgnosticIdxFipsSoftwareKeyStore provideMigrationIdxFipsSoftwareKeyStore(
      RoomAgnosticDecryptionModule module,
      RoomAgnosticAndroidKeyStoreUtils roomAgnosticAndroidKeyStoreUtils,
      CommonPreferences commonPreferences, Context context, KeyMaterialProvider keyMaterialProvider,
      FipsKeystoreConstants fipsKeystoreConstants) {
    // A null return from the module is rejected with a NullPointerException, so callers never
    // receive a missing key store.
    return Preconditions.checkNotNullFromProvides(module.provideMigrationIdxFipsSoftwareKeyStore(roomAgnosticAndroidKeyStoreUtils, commonPreferences, context, keyMaterialProvider, fipsKeystoreConstants));
  }
}
