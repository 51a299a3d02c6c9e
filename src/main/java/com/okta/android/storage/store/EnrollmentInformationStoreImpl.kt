package com.okta.android.storage.store

import android.database.sqlite.SQLiteConstraintException
import com.okta.android.storage.DataAdapter
import com.okta.devices.storage.api.AccountInformationStore
import com.okta.devices.storage.api.EnrollmentInformationStore
import com.okta.devices.storage.model.EnrollmentInformation
import kotlinx.coroutines.flow.Flow

/**
 * Bridges between [EnrollmentInformationStore] and [DataAdapter]
 */
internal class EnrollmentInformationStoreImpl(
    private val adapter: DataAdapter,
    private val roomStore: EnrollmentInformationStore,
    private val accountStore: AccountInformationStore,
) : EnrollmentInformationStore {

    override suspend fun delete(data: EnrollmentInformation): Int? {
        val result = roomStore.delete(data) ?: -1
        return when {
            result <= 0 -> -1
            !adapter.deleteLegacyEnrollment(data.enrollmentId) -> -1
            else -> 1
        }
    }

    override suspend fun delete(data: Array<EnrollmentInformation>): Int? {
        val result = roomStore.delete(data) ?: -1
        if (result <= 0) return -1
        return data.count() {
            adapter.deleteLegacyEnrollment(it.enrollmentId)
        }
    }

    override suspend fun insert(data: EnrollmentInformation): Long = roomStore.insert(data)

    override suspend fun insert(data: Array<EnrollmentInformation>): List<Long> = roomStore.insert(data)

    override suspend fun update(data: EnrollmentInformation): Int = try {
        roomStore.insert(data).toInt()
    } catch (e: Throwable) {
        if (e is SQLiteConstraintException) {
            try {
                roomStore.update(data)
            } catch (e: Throwable) {
                -1
            }
        } else {
            -1
        }
    }

    override suspend fun update(data: Array<EnrollmentInformation>): Int = try {
        roomStore.insert(data).size
    } catch (e: Throwable) {
        if (e is SQLiteConstraintException) {
            try {
                roomStore.update(data)
            } catch (e: Throwable) {
                -1
            }
        } else {
            -1
        }
    }

    override suspend fun deleteAll() {
        roomStore.deleteAll()
        adapter.userRepo.deleteAll()
    }

    override suspend fun getAll(): List<EnrollmentInformation> = accountStore.getAll().map { it.enrollmentInformation }

    override suspend fun getByEnrollmentId(id: String): EnrollmentInformation? =
        roomStore.getByEnrollmentId(id) ?:
            accountStore.getByEnrollmentId(id)?.enrollmentInformation

    override fun observeByEnrollmentId(id: String): Flow<EnrollmentInformation?> =
        roomStore.observeByEnrollmentId(id)
}
