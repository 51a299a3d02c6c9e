package com.okta.devices.storage.signals

import com.okta.devices.storage.EncryptionOption
import com.okta.devices.storage.SqlCipherInformation
import com.okta.devices.storage.api.signals.SignalInformationStore
import com.okta.devices.storage.api.signals.SignalStore
import com.okta.devices.storage.sqlCipherInformation

/**
 * [SignalStore] over the Room [SignalDatabase], in the manner of the device store.
 */
internal class SignalStoreImpl(
    private val database: SignalDatabase,
    private val encryptionOption: EncryptionOption,
) : SignalStore {

    override val encrypted: Boolean
        get() = encryptionOption is EncryptionOption.SQLCipher

    override fun signalInformationStore(): SignalInformationStore =
        SignalInformationStoreImpl(database.signalInformationDao())

    override fun sqlCipherInformation(): SqlCipherInformation = database.sqlCipherInformation(encrypted)

    override fun close() {
        database.close()
    }
}
