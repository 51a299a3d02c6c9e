package com.okta.android.storage.store

import android.database.sqlite.SQLiteConstraintException
import com.okta.devices.storage.api.AccountInformationStore
import com.okta.devices.storage.api.DeviceInformationStore
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * Device information store which writes to the Room database and reads from it,
 * falling back to the legacy account store when Room has no matching entry.
 */
class DeviceInformationStoreImpl(
    private val roomStore: DeviceInformationStore,
    private val accountStore: AccountInformationStore,
) : DeviceInformationStore {

    override suspend fun delete(data: DeviceInformation): Int? = roomStore.delete(data)

    override suspend fun delete(data: Array<DeviceInformation>): Int? = roomStore.delete(data)

    override suspend fun insert(data: DeviceInformation): Long = roomStore.insert(data)

    override suspend fun insert(data: Array<DeviceInformation>): List<Long> = roomStore.insert(data)

    override suspend fun update(data: DeviceInformation): Int {
        return try {
            val id = roomStore.insert(data)
            id.toInt()
        } catch (error: Throwable) {
            // An existing entry makes the insert fail; update it instead
            if (error is SQLiteConstraintException) {
                try {
                    roomStore.update(data)
                } catch (exception: Throwable) {
                    -1
                }
            } else {
                -1
            }
        }
    }

    override suspend fun update(data: Array<DeviceInformation>): Int {
        return try {
            val id = roomStore.insert(data)
            id.size
        } catch (error: Throwable) {
            // An existing entry makes the insert fail; update it instead
            if (error is SQLiteConstraintException) {
                try {
                    roomStore.update(data)
                } catch (exception: Throwable) {
                    -1
                }
            } else {
                -1
            }
        }
    }

    override suspend fun deleteAll() = roomStore.deleteAll()

    override suspend fun getAll(): List<DeviceInformation> {
        val list = accountStore.getAll().sortedByDescending { accountInformation: AccountInformation ->
            Instant.parse(accountInformation.deviceInformation.lastUpdated)
        }.toMutableList()
        val iter: MutableIterator<AccountInformation> = list.iterator()

        val tracker: MutableSet<String?> = HashSet()
        while (iter.hasNext()) {
            val item = iter.next()
            if (!tracker.add(item.deviceInformation.orgId)) { // set.add == false when item already exists
                iter.remove()
            }
        }

        return list.map { accountInformation: AccountInformation ->
            accountInformation.deviceInformation
        }
    }

    override suspend fun getByOrgId(orgId: String): DeviceInformation? {
        val itemInRoom = roomStore.getByOrgId(orgId)
        return if (itemInRoom != null) {
            itemInRoom
        } else {
            val accountInfo = accountStore.getByOrgId(orgId).maxByOrNull { Instant.parse(it.deviceInformation.lastUpdated) }
            return accountInfo?.deviceInformation
        }
    }


    override fun observeByOrgId(orgId: String): Flow<DeviceInformation?> = roomStore.observeByOrgId(orgId)
}
