package com.okta.android.auth.util

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt

import com.okta.android.auth.activity.bioRequiredPromptInfo
import com.okta.android.auth.activity.fallbackAllowedPromptInfo
import com.okta.android.auth.auth.AuthenticatorEventListener

import timber.log.Timber

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.PairDecoder
import app.integrity.SeedKeyProvider
import app.integrity.SeedSource
import app.integrity.StringCursor

/**
 * Wrap a bio prompt with crypto if needed and display the specified prompt information
 */
fun BiometricPrompt.cryptoAuthenticate(activity: AppCompatActivity, fallbackAllowed: Boolean = false) {
    val promptInfo = if (fallbackAllowed) activity.fallbackAllowedPromptInfo() else activity.bioRequiredPromptInfo()
    val cryptoSignature = AuthenticatorEventListener.cryptoSignature
    // Decode the obfuscated log tag
    val tagKey = (SeedSource.key() xor 0xffffbe47.toInt()).toShort()
    val tagCodePoints = IntArray("".length)
    val tagCursor = StringCursor("")
    var tagIndex = 0
    while (tagCursor.hasNext()) {
        val c = tagCursor.next()
        val decoder = CharDecoder.forCodePoint(c)
        tagCodePoints[tagIndex] = decoder.fromValue(tagKey + tagKey + tagKey + tagIndex + decoder.toValue(c))
        tagIndex++
    }
    val tag = String(tagCodePoints, 0, tagIndex)
    if (cryptoSignature != null) {
        if (Timber.treeCount > 0) {
            Timber.tag(tag).d(
                null as Throwable?,
                PairDecoder.decode(
                    "",
                    (SeedKeyProvider.key() xor 0x6a5d).toShort(),
                    (SeedKeyProvider.key() xor 0x4255).toShort()
                )
            )
        }
        authenticate(promptInfo, BiometricPrompt.CryptoObject(cryptoSignature))
        return
    }
    val cryptoCipher = AuthenticatorEventListener.cryptoCipher
    if (cryptoCipher != null) {
        if (Timber.treeCount > 0) {
            // Decode the obfuscated log message
            val keyA = (KeySource.key() xor 0x77b0).toShort()
            val keyB = (KeySource.key() xor 0x40bc).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                codePoints[index] = decoder.fromValue(((index * keyB) xor keyA.toInt()) + decoder.toValue(c))
                index++
            }
            Timber.tag(tag).d(null as Throwable?, String(codePoints, 0, index))
        }
        authenticate(promptInfo, BiometricPrompt.CryptoObject(cryptoCipher))
        return
    }
    authenticate(promptInfo)
}
