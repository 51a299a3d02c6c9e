package com.okta.devices.api.model.webauthn

import com.okta.devices.api.toHex
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import guard.RandomSource
import guard.RandomSource2
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor

data class PublicKeyCredentialSource(
    val rpId: String,
    val signCount: UInt,
    val id: ByteArray,
    val userName: String,
    val userDisplayName: String,
    val userHandle: ByteArray,
    val alg: Long,
    val otherUI: String
) {
    val keyAlias: String

    init {
        val userHandleHex = userHandle.toHex()
        keyAlias = rpId + KeyTable.encodeKey("", (SeedKeyProviderB.seedKey() xor 0x5EF0).toShort()) + userHandleHex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PublicKeyCredentialSource

        if (rpId != other.rpId) return false
        if (signCount != other.signCount) return false
        if (!id.contentEquals(other.id)) return false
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

        val key1 = (RandomSource2.getEntropyInt() xor 0xFFFF8D87.toInt()).toShort()
        val step1 = (RandomSource2.getEntropyInt() xor 0xFFFFDF5F.toInt()).toShort()
        val codes1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var count1 = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes1[count1] = decoder.fromValue(key1 + count1 + decoder.toValue(codePoint) + step1)
            count1++
        }
        builder.append(String(codes1, 0, count1)).append(rpId)

        val key2 = (IntSource.value() xor 0x7682).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var count2 = 0
        while (cursor2.hasNext()) {
            val codePoint = cursor2.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes2[count2] = decoder.fromValue((key2.toInt() xor count2) + decoder.toValue(codePoint))
            count2++
        }
        builder.append(String(codes2, 0, count2)).append(signCount.toString())

        val key3 = (KeySource.nextKey() xor 0x0D9F).toShort()
        val codes3 = IntArray("".length)
        val cursor3 = StringCursor("")
        var count3 = 0
        while (cursor3.hasNext()) {
            val codePoint = cursor3.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes3[count3] = decoder.fromValue(decoder.toValue(codePoint) - (key3.toInt() xor count3))
            count3++
        }
        builder.append(String(codes3, 0, count3)).append(id.contentToString())

        val key4 = (SeedKeyProviderB.seedKey() xor 0x5FB4).toShort()
        val step4 = (SeedKeyProviderB.seedKey() xor 0x30CB).toShort()
        val codes4 = IntArray("".length)
        val cursor4 = StringCursor("")
        var count4 = 0
        while (cursor4.hasNext()) {
            val codePoint = cursor4.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            codes4[count4] = decoder.fromValue(
                (KeyTable.xorKeys[count4 % KeyTable.xorKeys.size] xor (key4 + key4 + count4 * step4)) + value
            )
            count4++
        }
        builder.append(String(codes4, 0, count4)).append(userName)

        val key5 = (IntSource.value() xor 0x6BA3).toShort()
        val codes5 = IntArray("".length)
        val cursor5 = StringCursor("")
        var count5 = 0
        while (cursor5.hasNext()) {
            val codePoint = cursor5.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes5[count5] = decoder.fromValue(key5 + count5 + decoder.toValue(codePoint))
            count5++
        }
        builder.append(String(codes5, 0, count5)).append(userDisplayName)

        val key6 = (SeededRandom.nextInt3() xor 0x0DC2).toShort()
        val codes6 = IntArray("".length)
        val cursor6 = StringCursor("")
        var count6 = 0
        while (cursor6.hasNext()) {
            val codePoint = cursor6.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes6[count6] = decoder.fromValue(key6 + key6 + count6 + decoder.toValue(codePoint))
            count6++
        }
        builder.append(String(codes6, 0, count6)).append(userHandle.contentToString())

        val key7 = (RandomSource.nextInt() xor 0xFFFFC8E2.toInt()).toShort()
        val codes7 = IntArray("".length)
        val cursor7 = StringCursor("")
        var count7 = 0
        while (cursor7.hasNext()) {
            val codePoint = cursor7.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes7[count7] = decoder.fromValue(
                decoder.toValue(codePoint) - (KeyTable.xorKeys[count7 % KeyTable.xorKeys.size] xor (key7 + count7))
            )
            count7++
        }
        builder.append(String(codes7, 0, count7)).append(alg)

        val key8 = (RegisterBank.getHashSeed() xor 0xFFFF8BC1.toInt()).toShort()
        val step8 = (RegisterBank.getHashSeed() xor 0xFFFFD615.toInt()).toShort()
        val codes8 = IntArray("".length)
        val cursor8 = StringCursor("")
        var count8 = 0
        while (cursor8.hasNext()) {
            val codePoint = cursor8.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes8[count8] = decoder.fromValue(key8 + count8 + decoder.toValue(codePoint) - step8)
            count8++
        }

        return builder.append(String(codes8, 0, count8))
            .append(otherUI)
            .append(KeyTable.decodeKey("", (KeySource.nextKey() xor 0x5407).toShort()))
            .toString()
    }
}
