/*
 * Store for PublicKeyCredentialSourceData indexed by key alias: a single nullable lookup, a full
 * listing, a bulk delete and a Flow observer for one alias.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.PublicKeyCredentialSourceData
import kotlinx.coroutines.flow.Flow

interface PublicKeyCredentialSourceStore : BaseStore<PublicKeyCredentialSourceData> {
    suspend fun getAll(): List<PublicKeyCredentialSourceData>

    suspend fun getByKeyAlias(keyAlias: String): PublicKeyCredentialSourceData?

    suspend fun deleteAll()

    fun observeByKeyAlias(keyAlias: String): Flow<PublicKeyCredentialSourceData?>
}
