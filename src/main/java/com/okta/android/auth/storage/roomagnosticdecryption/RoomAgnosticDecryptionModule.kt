package com.okta.android.auth.storage.roomagnosticdecryption

import android.content.Context

import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.security.AndroidIDPasswordGenerator
import com.okta.android.auth.security.KeyStoreWrapper
import com.okta.android.auth.security.SerialPasswordGenerator
import com.okta.android.auth.security.idx.FipsKeystoreConstants
import com.okta.android.auth.security.idx.KeyMaterialProvider

import dagger.Module
import dagger.Provides

/**
 * Module responsible for decrypting table columns.
 */
@Module
class RoomAgnosticDecryptionModule {

    @DecryptColumnMigrationModulePrivate
    @RoomAgnosticDecryptionScope
    @Provides
    fun provideMigrationSystemKeyManager(): RoomAgnosticSystemKeyManager {
        return RoomAgnosticSystemKeyManager()
    }

    @DecryptColumnMigrationModulePrivate
    @RoomAgnosticDecryptionScope
    @Provides
    fun provideMigrationAndroidKeyStoreUtils(
        @DecryptColumnMigrationModulePrivate roomAgnosticSystemKeyManager: RoomAgnosticSystemKeyManager
    ): RoomAgnosticAndroidKeyStoreUtils {
        return RoomAgnosticAndroidKeyStoreUtils(roomAgnosticSystemKeyManager)
    }

    @DecryptColumnMigrationModulePrivate
    @RoomAgnosticDecryptionScope
    @Provides
    fun provideMigrationIdxFipsSoftwareKeyStore(
        @DecryptColumnMigrationModulePrivate roomAgnosticAndroidKeyStoreUtils: RoomAgnosticAndroidKeyStoreUtils,
        @RoomAgnosticDecryptionCommonPreferences commonPreferences: CommonPreferences,
        context: Context,
        keyMaterialProvider: KeyMaterialProvider,
        fipsKeystoreConstants: FipsKeystoreConstants
    ): RoomAgnosticIdxFipsSoftwareKeyStore {
        return RoomAgnosticIdxFipsSoftwareKeyStore(
            roomAgnosticAndroidKeyStoreUtils,
            commonPreferences,
            context,
            keyMaterialProvider,
            fipsKeystoreConstants
        )
    }

    @DecryptColumnMigrationModulePrivate
    @RoomAgnosticDecryptionScope
    @Provides
    fun provideMigrationKeyHelperFallback(
        context: Context,
        @RoomAgnosticDecryptionCommonPreferences commonPreferences: CommonPreferences,
        keyStoreWrapper: KeyStoreWrapper,
        androidIDPasswordGenerator: AndroidIDPasswordGenerator,
        serialPasswordGenerator: SerialPasswordGenerator,
        keyMaterialProvider: KeyMaterialProvider
    ): RoomAgnosticKeyHelperFallback {
        return RoomAgnosticKeyHelperFallback(
            context,
            commonPreferences,
            keyStoreWrapper,
            androidIDPasswordGenerator,
            serialPasswordGenerator,
            keyMaterialProvider
        )
    }

    @DecryptColumnMigrationModulePrivate
    @RoomAgnosticDecryptionScope
    @Provides
    fun provideMigrationKeyHelperPublicApi(
        @DecryptColumnMigrationModulePrivate roomAgnosticSystemKeyManager: RoomAgnosticSystemKeyManager
    ): RoomAgnosticKeyHelperPublicApi {
        return RoomAgnosticKeyHelperPublicApi(roomAgnosticSystemKeyManager)
    }

    @DecryptColumnMigrationModulePrivate
    @RoomAgnosticDecryptionScope
    @Provides
    fun provideMigrationKeyHelperFips(
        @DecryptColumnMigrationModulePrivate migrationSystemKeyHelperPublicApi: RoomAgnosticKeyHelperPublicApi,
        @DecryptColumnMigrationModulePrivate roomAgnosticIdxFipsSoftwareKeyStore: RoomAgnosticIdxFipsSoftwareKeyStore,
        aliasAndEncryptedPasswordGetter: AliasAndEncryptedPasswordGetter,
        keyMaterialProvider: KeyMaterialProvider
    ): RoomAgnosticKeyHelperFips {
        return RoomAgnosticKeyHelperFips(
            migrationSystemKeyHelperPublicApi,
            roomAgnosticIdxFipsSoftwareKeyStore,
            aliasAndEncryptedPasswordGetter,
            keyMaterialProvider
        )
    }

    @DecryptColumnMigrationModulePrivate
    @RoomAgnosticDecryptionScope
    @Provides
    fun provideMigrationKeyHiddenApi(): RoomAgnosticHelperHiddenApi = RoomAgnosticHelperHiddenApi()

    @RoomAgnosticDecryptionScope
    @Provides
    fun provideMigrationKeyManager(
        keyStoreDataTypeGetter: KeyStoreDataTypeGetter,
        @DecryptColumnMigrationModulePrivate roomFreeKeyHelperFallback: RoomAgnosticKeyHelperFallback,
        @DecryptColumnMigrationModulePrivate roomAgnosticHelperHiddenApi: RoomAgnosticHelperHiddenApi,
        @DecryptColumnMigrationModulePrivate migrationSystemKeyHelperPublicApi: RoomAgnosticKeyHelperPublicApi,
        @DecryptColumnMigrationModulePrivate roomFreeKeyHelperFips: RoomAgnosticKeyHelperFips
    ): RoomAgnosticKeyManager {
        return RoomAgnosticKeyManager(
            keyStoreDataTypeGetter,
            roomFreeKeyHelperFallback,
            roomAgnosticHelperHiddenApi,
            migrationSystemKeyHelperPublicApi,
            roomFreeKeyHelperFips
        )
    }
}
