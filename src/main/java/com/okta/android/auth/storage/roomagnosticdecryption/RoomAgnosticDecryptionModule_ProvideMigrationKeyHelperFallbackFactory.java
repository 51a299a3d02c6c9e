/*
 * Builds the RoomAgnosticKeyHelperFallback from six inputs: Context, CommonPreferences, a
 * KeyStoreWrapper, the AndroidID and serial password generators, and a KeyMaterialProvider. Unlike
 * the Fips helper, it draws on none of the other room-agnostic objects in this package, only on
 * general security and data types. get resolves every provider in parameter order and passes the
 * values to the static provideMigrationKeyHelperFallback, which calls the module and throws on a
 * null result. The static method lets callers that already hold the dependencies skip the
 * providers entirely.
 */
package com.okta.android.auth.storage.roomagnosticdecryption;

import android.content.Context;

import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.security.AndroidIDPasswordGenerator;
import com.okta.android.auth.security.KeyStoreWrapper;
import com.okta.android.auth.security.SerialPasswordGenerator;
import com.okta.android.auth.security.idx.KeyMaterialProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries the same two qualifiers and RoomAgnosticDecryptionScope as the software key store
 * binding. get itself does not cache, so each call yields whatever the module returns unless the
 * holder of this factory reuses an earlier result.
 */
@DaggerGenerated
@QualifierMetadata({
    "com.okta.android.auth.storage.roomagnosticdecryption.DecryptColumnMigrationModulePrivate",
    "com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionCommonPreferences"
})
@ScopeMetadata("com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionScope")
public final class RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFallbackFactory implements Factory<RoomAgnosticKeyHelperFallback> {
  public final RoomAgnosticDecryptionModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<KeyStoreWrapper> keyStoreWrapperProvider;

  // Both password generators are handed to the module together, and which one it uses is decided
  // there, not in this class.
  public final Provider<AndroidIDPasswordGenerator> androidIDPasswordGeneratorProvider;

  public final Provider<SerialPasswordGenerator> serialPasswordGeneratorProvider;

  public final Provider<KeyMaterialProvider> keyMaterialProvider;

  public RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFallbackFactory(
      RoomAgnosticDecryptionModule module, Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<KeyStoreWrapper> keyStoreWrapperProvider,
      Provider<AndroidIDPasswordGenerator> androidIDPasswordGeneratorProvider,
      Provider<SerialPasswordGenerator> serialPasswordGeneratorProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.keyStoreWrapperProvider = keyStoreWrapperProvider;
    this.androidIDPasswordGeneratorProvider = androidIDPasswordGeneratorProvider;
    this.serialPasswordGeneratorProvider = serialPasswordGeneratorProvider;
    this.keyMaterialProvider = keyMaterialProvider;
  }

  @Override
  public RoomAgnosticKeyHelperFallback get() {
    // Providers are resolved left to right, Context first and KeyMaterialProvider last, and the
    // module method only runs once all six have returned.
    return provideMigrationKeyHelperFallback(module, contextProvider.get(), commonPreferencesProvider.get(), keyStoreWrapperProvider.get(), androidIDPasswordGeneratorProvider.get(), serialPasswordGeneratorProvider.get(), keyMaterialProvider.get());
  }

  public static RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFallbackFactory create(
      RoomAgnosticDecryptionModule module, Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<KeyStoreWrapper> keyStoreWrapperProvider,
      Provider<AndroidIDPasswordGenerator> androidIDPasswordGeneratorProvider,
      Provider<SerialPasswordGenerator> serialPasswordGeneratorProvider,
      Provider<KeyMaterialProvider> keyMaterialProvider) {
    return new RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFallbackFactory(module, contextProvider, commonPreferencesProvider, keyStoreWrapperProvider, androidIDPasswordGeneratorProvider, serialPasswordGeneratorProvider, keyMaterialProvider);
  }

  public static RoomAgnosticKeyHelperFallback provideMigrationKeyHelperFallback(
      RoomAgnosticDecryptionModule module, Context context, CommonPreferences commonPreferences,
      KeyStoreWrapper keyStoreWrapper, AndroidIDPasswordGenerator androidIDPasswordGenerator,
      SerialPasswordGenerator serialPasswordGenerator, KeyMaterialProvider keyMaterialProvider) {
    // A null from the module becomes a NullPointerException here instead of a missing helper
    // downstream.
    return Preconditions.checkNotNullFromProvides(module.provideMigrationKeyHelperFallback(context, commonPreferences, keyStoreWrapper, androidIDPasswordGenerator, serialPasswordGenerator, keyMaterialProvider));
  }
}
