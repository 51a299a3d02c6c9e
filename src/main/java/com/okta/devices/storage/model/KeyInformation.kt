package com.okta.devices.storage.model

import android.os.Parcel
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

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(keyId, keyStore, keyType, algorithm, keyAlgorithm, keyProtection).forEach(dest::writeString)
        dest.writeInt(if (isFipsCompliant) 1 else 0)
        dest.writeValue(isValid)
    }

    companion object CREATOR : Parcelable.Creator<KeyInformation> {
        override fun createFromParcel(p: Parcel): KeyInformation = KeyInformation(
            p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!,
            p.readInt() != 0, p.readValue(Boolean::class.java.classLoader) as Boolean?
        )

        override fun newArray(size: Int): Array<KeyInformation?> = arrayOfNulls(size)
    }
}
