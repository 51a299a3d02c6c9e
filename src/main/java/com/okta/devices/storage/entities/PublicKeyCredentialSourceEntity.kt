package com.okta.devices.storage.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.okta.devices.storage.model.PublicKeyCredentialSourceData

/**
 * Room entity persisting a public key credential source.
 *
 * The unsigned sign count is stored as its raw [Int] bits.
 */
@Entity
data class PublicKeyCredentialSourceEntity(
    @PrimaryKey
    val keyAlias: String,
    val rpId: String,
    val signCount: Int,
    val credentialId: ByteArray,
    @ColumnInfo(name = "userName", defaultValue = "")
    val userName: String,
    @ColumnInfo(name = "userDisplayName", defaultValue = "")
    val userDisplayName: String,
    val userHandle: ByteArray,
    val alg: Long,
    val otherUI: String
) {
    constructor(
        publicKeyCredentialSource: PublicKeyCredentialSourceData,
    ) : this(
        keyAlias = publicKeyCredentialSource.keyAlias,
        rpId = publicKeyCredentialSource.rpId,
        signCount = publicKeyCredentialSource.signCount.toInt(),
        credentialId = publicKeyCredentialSource.id,
        userName = publicKeyCredentialSource.userName,
        userDisplayName = publicKeyCredentialSource.userDisplayName,
        userHandle = publicKeyCredentialSource.userHandle,
        alg = publicKeyCredentialSource.alg,
        otherUI = publicKeyCredentialSource.otherUI
    )

    fun asPublicKeyCredentialSource(): PublicKeyCredentialSourceData {
        return PublicKeyCredentialSourceData(
            rpId = rpId,
            signCount = signCount.toUInt(),
            id = credentialId,
            userName = userName,
            userDisplayName = userDisplayName,
            userHandle = userHandle,
            alg = alg,
            otherUI = otherUI,
        )
    }
}
