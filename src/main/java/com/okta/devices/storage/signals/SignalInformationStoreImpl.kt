package com.okta.devices.storage.signals

import com.okta.devices.storage.api.signals.SignalInformationStore
import com.okta.devices.storage.dao.signals.SignalInformationDao
import com.okta.devices.storage.entities.signals.SignalInformationEntity
import com.okta.devices.storage.model.signals.SignalInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [SignalInformationStore] over its Room DAO: models go in and come out as entities' copies.
 */
internal class SignalInformationStoreImpl(private val dao: SignalInformationDao) : SignalInformationStore {
    override suspend fun insert(data: SignalInformation): Long = dao.insert(SignalInformationEntity(data))

    override suspend fun insert(data: Array<SignalInformation>): List<Long> =
        dao.insert(data.map { SignalInformationEntity(it) }.toTypedArray())

    override suspend fun update(data: SignalInformation): Int = dao.update(SignalInformationEntity(data))

    override suspend fun update(data: Array<SignalInformation>): Int =
        dao.update(data.map { SignalInformationEntity(it) }.toTypedArray())

    override suspend fun delete(data: SignalInformation): Int = dao.delete(SignalInformationEntity(data))

    override suspend fun delete(data: Array<SignalInformation>): Int =
        dao.delete(data.map { SignalInformationEntity(it) }.toTypedArray())

    override suspend fun getAll(): List<SignalInformation> = dao.getAll().map { it.asSignalInformation() }

    override suspend fun getByOrgId(id: String): SignalInformation? = dao.getByOrgId(id)?.asSignalInformation()

    override suspend fun getByStatus(status: String): List<SignalInformation> =
        dao.getByStatus(status).map { it.asSignalInformation() }

    override suspend fun deleteAll() = dao.deleteAll()

    override suspend fun deleteById(id: String): Int? = dao.deleteById(id)

    override suspend fun getSignalsHashByOrgId(id: String): String = dao.getSignalsHashByOrgId(id).orEmpty()

    override fun observeByOrgId(id: String): Flow<SignalInformation?> =
        dao.observeByOrgId(id).map { it?.asSignalInformation() }
}
