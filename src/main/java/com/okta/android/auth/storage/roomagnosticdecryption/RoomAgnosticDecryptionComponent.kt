package com.okta.android.auth.storage.roomagnosticdecryption

import com.okta.android.auth.data.CommonPreferences
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent that builds the key manager which decrypts stored keys outside of Room, from the
 * preferences and the getters of the database it works on.
 */
@RoomAgnosticDecryptionScope
@Subcomponent(modules = [RoomAgnosticDecryptionModule::class])
interface RoomAgnosticDecryptionComponent {

    fun migrationKeyManager(): RoomAgnosticKeyManager

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance @RoomAgnosticDecryptionCommonPreferences commonPreferences: CommonPreferences,
            @BindsInstance aliasAndEncryptedPasswordGetter: AliasAndEncryptedPasswordGetter,
            @BindsInstance dataTypeGetter: KeyStoreDataTypeGetter
        ): RoomAgnosticDecryptionComponent
    }
}
