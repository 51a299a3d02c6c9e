package com.okta.devices.storage

import com.okta.devices.storage.api.PublicKeyCredentialSourceStore
import com.okta.devices.storage.dao.PublicKeyCredentialSourceDao
import com.okta.devices.storage.entities.PublicKeyCredentialSourceEntity
import com.okta.devices.storage.model.PublicKeyCredentialSourceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class PublicKeyCredentialSourceStoreImpl(
    private val dao: PublicKeyCredentialSourceDao,
) : PublicKeyCredentialSourceStore {
    override suspend fun insert(data: PublicKeyCredentialSourceData): Long =
        dao.insert(PublicKeyCredentialSourceEntity(data))

    override suspend fun insert(data: Array<PublicKeyCredentialSourceData>): List<Long> =
        dao.insert(data.map { PublicKeyCredentialSourceEntity(it) }.toTypedArray())

    override suspend fun update(data: PublicKeyCredentialSourceData): Int =
        dao.update(PublicKeyCredentialSourceEntity(data))

    override suspend fun update(data: Array<PublicKeyCredentialSourceData>): Int =
        dao.update(data.map { PublicKeyCredentialSourceEntity(it) }.toTypedArray())

    override suspend fun delete(data: PublicKeyCredentialSourceData): Int =
        dao.delete(PublicKeyCredentialSourceEntity(data))

    override suspend fun delete(data: Array<PublicKeyCredentialSourceData>): Int =
        dao.delete(data.map { PublicKeyCredentialSourceEntity(it) }.toTypedArray())

    override suspend fun getAll(): List<PublicKeyCredentialSourceData> =
        dao.getAll()?.map { it.asPublicKeyCredentialSource() } ?: emptyList()

    override suspend fun getByKeyAlias(keyAlias: String): PublicKeyCredentialSourceData? =
        dao.getByKeyAlias(keyAlias)?.asPublicKeyCredentialSource()

    override suspend fun deleteAll() = dao.deleteAll()

    override fun observeByKeyAlias(keyAlias: String): Flow<PublicKeyCredentialSourceData?> =
        dao.observeByKeyAlias(keyAlias).map { it?.asPublicKeyCredentialSource() }
}
