package com.okta.android.auth.storage.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Data holder class that is used to store all necessary device keys in a persistent storage.
 * @param alias       { @link String } device keys alias
 * @param publicKey   { @link String } Public Key associated with device keys
 */
@Entity(tableName = "fips_key_info", indices = [Index(value = ["alias"], unique = true)])
data class FipsKeyInfo constructor(
    //Store device key pair alias.
    var alias: String,
    //Store device keys public key associated with device keys
    var publicKey: String,
    var encryptionKeyAlias: String,
    var encryptionKeyMetadata: String,
    var encryptedPassword: String,
    var encryptionKeyUVEnabled: Boolean
) {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
