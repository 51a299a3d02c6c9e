package com.okta.android.auth.storage.data

/**
 * Data class that contains the values of a legacy TOTP factor.
 */
data class LegacyTotpFactorValues(
    val factorId: String,
    val credentialId: ByteArray?,
    val domain: ByteArray,
    val issuer: String?,
    val keyAlias: String,
    val secret: ByteArray,
    val timeStep: Int?,
    val encoding: ByteArray?,
    val keyLength: Int?,
    val orgDisplayName: String?,
    val legacyIdType: LegacyIdType
) {
    // issuer and legacyIdType are not part of the comparison
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LegacyTotpFactorValues

        if (factorId != other.factorId) return false
        if (credentialId != null) {
            if (other.credentialId == null) return false
            if (!credentialId.contentEquals(other.credentialId)) return false
        } else if (other.credentialId != null) return false
        if (!domain.contentEquals(other.domain)) return false
        if (keyAlias != other.keyAlias) return false
        if (!secret.contentEquals(other.secret)) return false
        if (timeStep != other.timeStep) return false
        if (encoding != null) {
            if (other.encoding == null) return false
            if (!encoding.contentEquals(other.encoding)) return false
        } else if (other.encoding != null) return false
        if (keyLength != other.keyLength) return false
        if (orgDisplayName != other.orgDisplayName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = factorId.hashCode()
        result = 31 * result + (credentialId?.contentHashCode() ?: 0)
        result = 31 * result + domain.contentHashCode()
        result = 31 * result + keyAlias.hashCode()
        result = 31 * result + secret.contentHashCode()
        result = 31 * result + (timeStep ?: 0)
        result = 31 * result + (encoding?.contentHashCode() ?: 0)
        result = 31 * result + (keyLength ?: 0)
        result = 31 * result + (orgDisplayName?.hashCode() ?: 0)
        result = 31 * result + legacyIdType.hashCode()
        return result
    }
}
