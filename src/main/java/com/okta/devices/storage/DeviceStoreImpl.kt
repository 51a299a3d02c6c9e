package com.okta.devices.storage

import androidx.room.RoomDatabase
import com.okta.devices.storage.api.AccountInformationStore
import com.okta.devices.storage.api.DeviceInformationStore
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.api.EnrollmentInformationStore
import com.okta.devices.storage.api.MethodInformationStore
import com.okta.devices.storage.api.OrganizationInformationStore
import com.okta.devices.storage.api.PublicKeyCredentialSourceStore

internal class DeviceStoreImpl(
    private val database: AuthenticatorDatabase,
    private val encryptionOption: EncryptionOption,
) : DeviceStore {

    override val encrypted: Boolean
        get() = encryptionOption is EncryptionOption.SQLCipher

    override fun sqlCipherInformation(): SqlCipherInformation = database.sqlCipherInformation(encrypted)

    override fun deviceInformationStore(): DeviceInformationStore =
        DeviceInformationStoreImpl(database.deviceInformationDao())

    override fun accountInformationStore(): AccountInformationStore =
        AccountInformationStoreImpl(database.accountInformationDao())

    override fun methodInformationStore(): MethodInformationStore =
        MethodInformationStoreImpl(database.methodInformationDao())

    override fun organizationInformationStore(): OrganizationInformationStore =
        OrganizationInformationStoreImpl(database.organizationInformationDao())

    override fun enrollmentInformationStore(): EnrollmentInformationStore =
        EnrollmentInformationStoreImpl(database.enrollmentInformationDao())

    override fun publicKeyCredentialSourceStore(): PublicKeyCredentialSourceStore =
        PublicKeyCredentialSourceStoreImpl(database.publicKeyCredentialSourceDao())

    override fun close() {
        database.close()
    }
}

/**
 * Reads the SQLCipher version of an encrypted database (null when it isn't encrypted).
 */
internal fun RoomDatabase.sqlCipherInformation(encrypted: Boolean): SqlCipherInformation {
    if (!encrypted) return SqlCipherInformation(null)
    return openHelper.readableDatabase.query("PRAGMA cipher_version").use { cursor ->
        SqlCipherInformation(if (cursor.moveToFirst()) cursor.getString(0) else null)
    }
}
