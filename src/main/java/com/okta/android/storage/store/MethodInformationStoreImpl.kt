package com.okta.android.storage.store

import android.database.sqlite.SQLiteConstraintException

import com.okta.android.storage.DataAdapter
import com.okta.devices.storage.api.AccountInformationStore
import com.okta.devices.storage.api.MethodInformationStore
import com.okta.devices.storage.model.MethodInformation

import kotlinx.coroutines.flow.Flow

internal class MethodInformationStoreImpl(
    private val adapter: DataAdapter,
    private val roomStore: MethodInformationStore,
    private val accountStore: AccountInformationStore
) : MethodInformationStore {

    override suspend fun delete(data: MethodInformation): Int? {
        return roomStore.delete(data)
    }

    override suspend fun delete(data: Array<MethodInformation>): Int? {
        return roomStore.delete(data)
    }

    override suspend fun insert(data: MethodInformation): Long {
        return roomStore.insert(data)
    }

    override suspend fun insert(data: Array<MethodInformation>): List<Long> {
        return roomStore.insert(data)
    }

    override suspend fun update(data: MethodInformation): Int {
        // Insert first; on a constraint conflict fall back to an update
        return try {
            roomStore.insert(data).toInt()
        } catch (e: SQLiteConstraintException) {
            try {
                roomStore.update(data)
            } catch (e: Throwable) {
                -1
            }
        } catch (e: Throwable) {
            -1
        }
    }

    override suspend fun update(data: Array<MethodInformation>): Int {
        // Insert first; on a constraint conflict fall back to an update
        return try {
            roomStore.insert(data).size
        } catch (e: SQLiteConstraintException) {
            try {
                roomStore.update(data)
            } catch (e: Throwable) {
                -1
            }
        } catch (e: Throwable) {
            -1
        }
    }

    override suspend fun updateStatus(id: String, newStatus: String) {
        // Insert the adapter's copy of the method if there is one; otherwise, or if that fails, update the status
        adapter.getMethodInformation(id)?.let { info ->
            try {
                roomStore.insert(info)
                return
            } catch (e: Throwable) { }
        }
        roomStore.updateStatus(id, newStatus)
    }

    override suspend fun updateStatus(statusMap: Map<String, String>) {
        statusMap.forEach { (id, status) ->
            updateStatus(id, status)
        }
    }

    override suspend fun deleteAll() {
        roomStore.deleteAll()
    }

    override suspend fun getAll(): List<MethodInformation> {
        return accountStore.getAll().flatMap { it.methodInformation }
    }

    override suspend fun getByEnrollmentId(id: String): List<MethodInformation> {
        val methodInformation = roomStore.getByEnrollmentId(id)
        return if (methodInformation.isEmpty()) {
            accountStore.getByEnrollmentId(id)?.methodInformation ?: listOf()
        } else methodInformation
    }

    override suspend fun getByMethodId(id: String): MethodInformation? {
        return roomStore.getByMethodId(id) ?: run {
            getAll().find { it.methodId == id }
        }
    }

    override suspend fun getByMethodType(type: String): List<MethodInformation> {
        val methodInformation = roomStore.getByMethodType(type)
        return if (methodInformation.isEmpty()) {
            getAll().filter {
                it.methodType == type
            }
        } else methodInformation
    }

    override fun observeByEnrollmentId(id: String): Flow<List<MethodInformation>?> {
        return roomStore.observeByEnrollmentId(id)
    }

    override fun observeByMethodId(id: String): Flow<MethodInformation?> {
        return roomStore.observeByMethodId(id)
    }

    override fun observeByMethodType(type: String): Flow<List<MethodInformation>?> {
        return roomStore.observeByMethodType(type)
    }
}
