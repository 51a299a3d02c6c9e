package com.okta.android.auth.storage.data

data class LegacyPushFactorValues(
    val factorId: String,
    val credentialId: ByteArray?,
    val domain: ByteArray,
    val keyAlias: String,
    val gcmId: ByteArray,
    val totpFactorId: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as LegacyPushFactorValues

        if (factorId != other.factorId) return false
        if (credentialId != null) {
            if (other.credentialId == null) return false
            if (!credentialId.contentEquals(other.credentialId)) return false
        } else if (other.credentialId != null) return false
        if (!domain.contentEquals(other.domain)) return false
        if (keyAlias != other.keyAlias) return false
        if (!gcmId.contentEquals(other.gcmId)) return false
        if (totpFactorId != other.totpFactorId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = factorId.hashCode()
        result = 31 * result + (credentialId?.contentHashCode() ?: 0)
        result = 31 * result + domain.contentHashCode()
        result = 31 * result + keyAlias.hashCode()
        result = 31 * result + gcmId.contentHashCode()
        result = 31 * result + (totpFactorId?.hashCode() ?: 0)
        return result
    }
}
