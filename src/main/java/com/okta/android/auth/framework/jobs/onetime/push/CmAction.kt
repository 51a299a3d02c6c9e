package com.okta.android.auth.framework.jobs.onetime.push

import android.os.Bundle
import androidx.core.os.bundleOf
import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor.UserResponseState
import com.okta.android.auth.push.challenge.UserChallengeProcessor.CancelNotificationCondition
import app.integrity.CharDecoder
import integrity.EntropySource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.RandomSource
import integrity.SeedKeyProvider
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.TextCodec
import kotlinx.serialization.Serializable

@Serializable
data class CmAction(
    val userResponseState: UserResponseState,
    val userResponseAccepted: Boolean,
    val challengeInfo: ChallengeInformation,
    val numberChallengeResponse: Int?,
    val challengeItemResponse: String?,
    val shouldCancelNotification: CancelNotificationCondition = CancelNotificationCondition.BEFORE_REQUEST
) {

    fun toBundle(): Bundle {
        val stateName = userResponseState.name

        // Bundle keys are decoded at runtime from their protected form.
        val stateKeyBase = (SeedKeyProvider.nextInt() xor 0x2259).toShort()
        val stateKeyStep = (SeedKeyProvider.nextInt() xor 0x758c).toShort()
        val stateKeyCodes = IntArray("".length)
        val stateKeyCursor = StringCursor("")
        var stateKeyLength = 0
        while (stateKeyCursor.hasNext()) {
            val codePoint = stateKeyCursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            stateKeyCodes[stateKeyLength] = decoder.fromValue(
                (KeyTable.KEYS[stateKeyLength % KeyTable.KEYS.size] xor
                    (stateKeyBase + stateKeyBase + stateKeyLength * stateKeyStep)) + value
            )
            stateKeyLength++
        }
        val stateKey = String(stateKeyCodes, 0, stateKeyLength)

        val acceptedKeyBase = (EntropySource.nextInt() xor 0xffffbbc7.toInt()).toShort()
        val acceptedKeyCodes = IntArray("".length)
        val acceptedKeyCursor = StringCursor("")
        var acceptedKeyLength = 0
        while (acceptedKeyCursor.hasNext()) {
            val codePoint = acceptedKeyCursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            acceptedKeyCodes[acceptedKeyLength] =
                decoder.fromValue(acceptedKeyBase + acceptedKeyLength + decoder.toValue(codePoint))
            acceptedKeyLength++
        }
        val acceptedKey = String(acceptedKeyCodes, 0, acceptedKeyLength)

        val infoKey = KeyTable.unscramble("", (SeededRandom.nextInt() xor 0x3e04).toShort())
        val numberKey = TextCodec.decode("", (RandomSource.nextInt() xor 0xffffef07.toInt()).toShort())

        val itemKeyBase = (RandomSource.nextInt() xor 0xffff9c18.toInt()).toShort()
        val itemKeyOffset = (RandomSource.nextInt() xor 0xffffc7d9.toInt()).toShort()
        val itemKeyCodes = IntArray("".length)
        val itemKeyCursor = StringCursor("")
        var itemKeyLength = 0
        while (itemKeyCursor.hasNext()) {
            val codePoint = itemKeyCursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            itemKeyCodes[itemKeyLength] =
                decoder.fromValue(itemKeyBase + itemKeyLength + decoder.toValue(codePoint) - itemKeyOffset)
            itemKeyLength++
        }
        val itemKey = String(itemKeyCodes, 0, itemKeyLength)

        val cancelValue = shouldCancelNotification.value
        val cancelKey = KeyTable.unmask("", (KeySource.nextInt() xor 0x3b08).toShort())

        return bundleOf(
            stateKey to stateName,
            acceptedKey to userResponseAccepted,
            infoKey to challengeInfo,
            numberKey to numberChallengeResponse,
            itemKey to challengeItemResponse,
            cancelKey to cancelValue
        )
    }

    companion object {
        @JvmField
        val CM_DATA_KEY: String = run {
            val base = (MaskSource.nextInt() xor 0xffffd2c5.toInt()).toShort()
            val offset = (MaskSource.nextInt() xor 0xffffc52e.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (base + length) - offset)
                length++
            }
            String(codes, 0, length)
        }
    }
}
