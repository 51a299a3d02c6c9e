package com.okta.android.auth.framework.jobs.onetime.auditdatabase

import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.data.FipsKeyInfoRepository
import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.storage.roomagnosticdecryption.AliasAndEncryptedPasswordGetter
import com.okta.android.auth.storage.roomagnosticdecryption.KeyStoreDataTypeGetter
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionComponent
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyManager
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(subcomponents = [(RoomAgnosticDecryptionComponent::class)])
class AuditDatabaseModule {

    @AuditDatabaseModulePrivate
    @Provides
    fun provideAliasAndEncryptedPasswordGetter(
        fipsKeyInfoRepository: FipsKeyInfoRepository
    ): AliasAndEncryptedPasswordGetter {
        return RoomAliasAndEncryptedPasswordGetter(fipsKeyInfoRepository)
    }

    @Provides
    fun provideAuditDatabaseJob(
        authenticatorRepository: AuthenticatorRepository,
        @AuditDatabaseModulePrivate roomAgnosticKeyManager: RoomAgnosticKeyManager,
        keyPairManager: KeyPairManager
    ): AuditDatabaseJob {
        return AuditDatabaseJob(
            authenticatorRepository,
            roomAgnosticKeyManager,
            keyPairManager
        )
    }

    @Provides
    @AuditDatabaseModulePrivate
    fun provideKeyStoreDataTypeGetter(
        authenticatorRepository: AuthenticatorRepository
    ): KeyStoreDataTypeGetter {
        return RoomKeyStoreDataTypeGetter(authenticatorRepository)
    }

    @Provides
    @AuditDatabaseModulePrivate
    fun provideRoomAgnosticKeyManager(
        @Named("oktaVerifyFipsSharedPrefs")
        commonPreferences: CommonPreferences,

        @AuditDatabaseModulePrivate
        aliasAndEncryptedPasswordGetter: AliasAndEncryptedPasswordGetter,

        @AuditDatabaseModulePrivate
        keyStoreDataTypeGetter: KeyStoreDataTypeGetter,

        roomAgnosticDecryptionComponentFactory: RoomAgnosticDecryptionComponent.Factory
    ): RoomAgnosticKeyManager {
        return roomAgnosticDecryptionComponentFactory.create(
            commonPreferences,
            aliasAndEncryptedPasswordGetter,
            keyStoreDataTypeGetter
        )
            .migrationKeyManager()
    }
}
