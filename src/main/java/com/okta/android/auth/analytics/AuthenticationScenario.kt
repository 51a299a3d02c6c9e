package com.okta.android.auth.analytics

import com.okta.android.analyticsframework.AnalyticEvent
import com.okta.devices.data.repository.KeyType
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.StringCursor

object AuthenticationScenario {

    @JvmField
    val SCENARIO_NAME: String = run {
        val key = (RegisterBank.getHashSeed() xor 0xffff82c7.toInt()).toShort()
        val key2 = (RegisterBank.getHashSeed() xor 0xffffa3e5.toInt()).toShort()
        SecurityChecks.decodeString(
            "",
            key,
            key2
        )
    }

    fun addProperties(transactionId: String, properties: Map<String, String>) {
        OktaAnalytics.addProperties(transactionId, properties)
    }

    fun analyticsValueForKeyType(keyType: KeyType) =
        keyType.serializedName

    @JvmField
    val DENIED_CONSENT_PROMPT: String = run {
        val key = (RegisterBank.getHashSeed() xor 0xffff902e.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        // Each code point is shifted by the key mixed with its position
        while (cursor.hasMore()) {
            val currentChar = cursor.nextChar()
            val decoder = CharDecoder.of(currentChar)
            val block = decoder.offset(currentChar)
            codePoints[index] = decoder.decode(block + (key xor index))
            index++
        }
        String(codePoints, 0, index)
    }

    fun endScenario(transactionId: String, success: Boolean) {
        if (success) {
            val s = run {
                val key = (RegisterBank.getHashSeed() xor 0xffffabbe.toInt()).toShort()
                val key2 = (RegisterBank.getHashSeed() xor 0xffffc534.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val currentChar = cursor.nextChar()
                    val decoder = CharDecoder.of(currentChar)
                    val block = decoder.offset(currentChar)
                    codePoints[index] = decoder.decode(block + key + index - key2)
                    index++
                }
                String(codePoints, 0, index)
            }
            OktaAnalytics.endScenarioById(transactionId, s)
        } else {
            val s = run {
                val index = (RandomSource.nextSeed() xor 0xffffa2e1.toInt()).toShort()
                KeyTable.decodeLabel(
                    "",
                    index
                )
            }
            OktaAnalytics.endScenarioById(transactionId, s)
        }
    }

    @JvmField
    val APPROVED_CONSENT_PROMPT: String = run {
        val key = (RegisterBank.getHashSeed() xor 0xfffffc59.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val currentChar = cursor.nextChar()
            val decoder = CharDecoder.of(currentChar)
            val block = decoder.offset(currentChar)
            codePoints[index] = decoder.decode(block - (key xor index))
            index++
        }
        String(codePoints, 0, index)
    }

    fun startScenario(transactionId: String) {
        val s = run {
            val key = (RandomSource2.getEntropyInt() xor 0xffffb82c.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val currentChar = cursor.nextChar()
                val decoder = CharDecoder.of(currentChar)
                val block = decoder.offset(currentChar)
                codePoints[index] = decoder.decode(block - (key + key + key + index))
                index++
            }
            String(codePoints, 0, index)
        }
        val eventProperties = mapOf(s to transactionId)
        val s3 = run {
            val key = (RandomSource2.getEntropyInt() xor 0xffffdeeb.toInt()).toShort()
            val key2 = (RandomSource2.getEntropyInt() xor 0xffff8df0.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val currentChar = cursor.nextChar()
                val decoder = CharDecoder.of(currentChar)
                val block = decoder.offset(currentChar)
                codePoints[index] = decoder.decode(block - (key + index) + key2)
                index++
            }
            String(codePoints, 0, index)
        }
        val event = AnalyticEvent(s3, eventProperties, s3)
        OktaAnalytics.startScenario(event, transactionId)
    }
}
