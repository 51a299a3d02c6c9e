package com.okta.android.auth.storage.data.decryptcolumnmigration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionComponent
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(subcomponents = [RoomAgnosticDecryptionComponent::class])
class DecryptColumnMigrationModule {
    @Provides
    fun provideDecryptColumnMigration(
        @DecryptColumnMigrationPrivate roomAgnosticKeyManagerGetter: DecryptColumnMigration.RoomAgnosticKeyManagerGetter
    ): DecryptColumnMigration {
        return DecryptColumnMigration(roomAgnosticKeyManagerGetter)
    }

    @DecryptColumnMigrationPrivate
    @Provides
    fun provideRoomAgnosticKeyManagerGetter(
        @Named("oktaVerifyFipsSharedPrefs") commonPreferences: CommonPreferences,
        roomAgnosticDecryptionComponentFactory: RoomAgnosticDecryptionComponent.Factory
    ): DecryptColumnMigration.RoomAgnosticKeyManagerGetter {
        return DecryptColumnMigration.RoomAgnosticKeyManagerGetter { db: SupportSQLiteDatabase ->
            val roomAgnosticDecryptionComponent = roomAgnosticDecryptionComponentFactory.create(
                commonPreferences,
                DatabaseAliasAndEncryptedPasswordGetter(db),
                DatabaseKeyStoreDataTypeGetter(db)
            )
            roomAgnosticDecryptionComponent.migrationKeyManager()
        }
    }
}
