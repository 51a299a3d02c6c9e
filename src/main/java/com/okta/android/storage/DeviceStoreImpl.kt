package com.okta.android.storage

import com.okta.android.storage.legacy.StorageHint
import com.okta.android.storage.legacy.data.RepositoryManager
import com.okta.android.storage.legacy.data.Storage
import com.okta.android.storage.store.AccountInformationStoreImpl
import com.okta.android.storage.store.DeviceInformationStoreImpl
import com.okta.android.storage.store.EnrollmentInformationStoreImpl
import com.okta.android.storage.store.MethodInformationStoreImpl
import com.okta.android.storage.store.OrganizationInformationStoreImpl
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.encrypt.CryptoFactory
import com.okta.devices.storage.SqlCipherInformation
import com.okta.devices.storage.api.AccountInformationStore
import com.okta.devices.storage.api.DeviceInformationStore
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.api.EnrollmentInformationStore
import com.okta.devices.storage.api.MethodInformationStore
import com.okta.devices.storage.api.OrganizationInformationStore
import com.okta.devices.storage.api.PublicKeyCredentialSourceStore

internal class DeviceStoreImpl(
    private val cryptoFactory: CryptoFactory,
    private val log: DeviceLog = object : DeviceLog {},
    private val storageDelegate: (StorageHint) -> Storage,
    private val deviceStore: DeviceStore
) : DeviceStore {

    private val adapter = DataAdapter(cryptoFactory, log = log)

    /**
     * Registers the storage delegate with the legacy [RepositoryManager].
     */
    init {
        RepositoryManager.init(storageDelegate)
    }

    override val encrypted: Boolean
        get() = deviceStore.encrypted

    override fun sqlCipherInformation(): SqlCipherInformation = deviceStore.sqlCipherInformation()

    override fun accountInformationStore(): AccountInformationStore =
        AccountInformationStoreImpl(adapter, deviceStore.accountInformationStore(), log)

    override fun deviceInformationStore(): DeviceInformationStore =
        DeviceInformationStoreImpl(deviceStore.deviceInformationStore(), accountInformationStore())

    override fun enrollmentInformationStore(): EnrollmentInformationStore = EnrollmentInformationStoreImpl(
        adapter,
        deviceStore.enrollmentInformationStore(),
        accountInformationStore()
    )

    override fun methodInformationStore(): MethodInformationStore =
        MethodInformationStoreImpl(adapter, deviceStore.methodInformationStore(), accountInformationStore())

    override fun organizationInformationStore(): OrganizationInformationStore =
        OrganizationInformationStoreImpl(deviceStore.organizationInformationStore(), accountInformationStore())

    override fun publicKeyCredentialSourceStore(): PublicKeyCredentialSourceStore = deviceStore.publicKeyCredentialSourceStore()

    override fun close() {
        deviceStore.close()
    }
}
