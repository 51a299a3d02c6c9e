package com.okta.devices.request.data

import com.okta.devices.data.repository.MethodType
import com.okta.devices.encrypt.KeyManager
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.UserVerificationKeys

data class EnrollmentKeysData(
    val proofOfPossessionKeys: Map<MethodType, KeyInformation> = mapOf(),
    val userVerificationKeys: Map<MethodType, UserVerificationKeys> = mapOf(),
    val clientInstanceKey: KeyInformation? = null,
) {

    fun removeKeys(keyManager: KeyManager) {
        keyManager.removeKeyInformation(proofOfPossessionKeys.map { it.value })
        keyManager.removeKeyInformation(
            userVerificationKeys.map { it.value }.flatMap { it.keys }
        )
        clientInstanceKey?.apply { keyManager.removeKeyInformation(listOf(clientInstanceKey)) }
    }

    data class Builder(
        private val proofOfPossessionKeys: MutableMap<MethodType, KeyInformation> = mutableMapOf(),

        private val userVerificationKeys: MutableMap<MethodType, UserVerificationKeys> =
            mutableMapOf(),
        private var clientInstanceKey: KeyInformation? = null
        ,
        private var pushToken: String? = null,
            ) {

        fun addKey(methodType: MethodType, keyInformation: KeyInformation?) = apply {
            this.proofOfPossessionKeys[methodType] = keyInformation ?: return@apply
        }

        fun addUserVerificationKeys(methodType: MethodType, userVerificationKeys: UserVerificationKeys?) = apply {
            this.userVerificationKeys[methodType] = userVerificationKeys ?: return@apply
        }

        fun addClientInstanceKey(clientInstanceKey: KeyInformation?) = apply {
            this.clientInstanceKey = clientInstanceKey
        }

        fun build() = EnrollmentKeysData(
            proofOfPossessionKeys.toMap(),
            userVerificationKeys.toMap(),
            clientInstanceKey
        )
    }
}
