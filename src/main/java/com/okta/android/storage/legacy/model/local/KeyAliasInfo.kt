package com.okta.android.storage.legacy.model.local

import com.google.gson.Gson
import com.okta.android.storage.legacy.data.Persistable
import com.okta.devices.data.repository.KeyProtection
import com.okta.devices.data.repository.MethodType
import java.util.UUID

@Deprecated("Unused due to DataStore refactor")
data class KeyAliasInfo(
    val policyId: String,
    val methodType: MethodType,
    val keyType: KeyType,
    var algorithm: String = "",
    var keyProtection: KeyProtection = KeyProtection.ANY,
    var isFipsCompliant: Boolean = false
) : Persistable {

    companion object {
        fun restore(data: String): KeyAliasInfo? {
            return Gson().fromJson(data, KeyAliasInfo::class.java)
        }
    }

    val kid = UUID.randomUUID().toString()

    fun prefKey(): String {
        return kid
    }
}
