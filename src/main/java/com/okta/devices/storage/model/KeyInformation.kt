package com.okta.devices.storage.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A Parcelable model to represent [KeyInformation].
 */

@Parcelize
data class KeyInformation(
    val keyId: String,
    val keyStore: String,
    val keyType: String,
    val algorithm: String,
    val keyAlgorithm: String,
    val keyProtection: String,
    val isFipsCompliant: Boolean,
    val isValid: Boolean?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is KeyInformation) return false

        if (keyId != other.keyId) return false
        if (keyStore != other.keyStore) return false
        if (keyType != other.keyType) return false
        if (algorithm != other.algorithm) return false
        if (keyAlgorithm != other.keyAlgorithm) return false
        if (keyProtection != other.keyProtection) return false
        if (isFipsCompliant != other.isFipsCompliant) return false
        if (isValid != other.isValid) return false

        return true;
    }

    override fun hashCode(): Int {
        var result = keyId.hashCode()
        result = 31 * result + keyStore.hashCode()
        result = 31 * result + keyType.hashCode()
        result = 31 * result + algorithm.hashCode()
        result = 31 * result + keyAlgorithm.hashCode()
        result = 31 * result + keyProtection.hashCode()
        result = 31 * result + isFipsCompliant.hashCode()
        result = 31 * result + (isValid?.hashCode() ?: 0)
        return result
    }
}
