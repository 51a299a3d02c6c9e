package com.okta.devices.storage.model

import com.okta.devices.storage.toHex
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor

/**
 * data class used for storage operations
 */
data class PublicKeyCredentialSourceData(
    val rpId: String,
    val signCount: UInt,
    val id: ByteArray,
    val userName: String,
    val userDisplayName: String,
    val userHandle: ByteArray,
    val alg: Long,
    val otherUI: String
) {
    val keyAlias = "$rpId${KeyTable.encryptString("", (RandomSource2.getEntropyInt() xor 0xffffe097.toInt()).toShort())}${userHandle.toHex()}"


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as PublicKeyCredentialSourceData

        if (!id.contentEquals(other.id)) return false
        if (rpId != other.rpId) return false
        if (signCount != other.signCount) return false
        if (userName != other.userName) return false
        if (userDisplayName != other.userDisplayName) return false
        if (!userHandle.contentEquals(other.userHandle)) return false
        if (alg != other.alg) return false
        if (otherUI != other.otherUI) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rpId.hashCode()
        result = 31 * result + signCount.hashCode()
        result = 31 * result + id.contentHashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + userDisplayName.hashCode()
        result = 31 * result + userHandle.contentHashCode()
        result = 31 * result + alg.hashCode()
        result = 31 * result + otherUI.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(SecurityChecks.decodeString("", (IntSource.getInt() xor 0x7ab8).toShort(), (IntSource.getInt() xor 0xa57).toShort()))
            .append(rpId)
            .append(CertificateUtils.decryptStringShort("", (RandomSource3.nextInt2() xor 0xffff80f3.toInt()).toShort()))
            .append(signCount.toString())
            .append(CertUtils.decodeString("", (IntSource.getInt() xor 0x7c88).toShort()))
            .append(id.contentToString())
            .append(CertificateUtils.decryptString("", (RegisterBank.getHashSeed() xor 0xffffb75d.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffd754.toInt()).toShort()))
            .append(userName)

        // label before userDisplayName, decoded character by character
        val displayNameKey = (KeySource.getKey() xor 0x6828).toShort()
        val displayNameChars = IntArray("".length)
        val displayNameCursor = StringCursor("")
        var displayNameLength = 0
        while (displayNameCursor.hasNext()) {
            val codePoint = displayNameCursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            displayNameChars[displayNameLength] = decoder.fromValue(displayNameKey + displayNameLength + decoder.toValue(codePoint))
            displayNameLength++
        }
        builder.append(String(displayNameChars, 0, displayNameLength))
            .append(userDisplayName)
            .append(KeyTable.decodeString("", (SeedKeyProviderB.getSeed() xor 0x4df0).toShort()))
            .append(userHandle.contentToString())

        // label before alg, decoded against the key table
        val algKey = (KeySource.getKey() xor 0x1fb4).toShort()
        val algChars = IntArray("".length)
        val algCursor = StringCursor("")
        var algLength = 0
        while (algCursor.hasNext()) {
            val codePoint = algCursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            algChars[algLength] = decoder.fromValue(
                decoder.toValue(codePoint) - (KeyTable.keys[algLength % KeyTable.keys.size].toInt() xor (algKey + algLength))
            )
            algLength++
        }
        builder.append(String(algChars, 0, algLength))
            .append(alg)
            .append(CertificateUtils.decryptStringAlt("", (KeySource.getKey() xor 0x2c9d).toShort(), (KeySource.getKey() xor 0x4f98).toShort()))
            .append(otherUI)

        // closing suffix
        val suffixKey = (KeySource.getKey() xor 0x5d40).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            suffixChars[suffixLength] = decoder.fromValue(decoder.toValue(codePoint) - (suffixKey + suffixKey + suffixLength))
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }
}
