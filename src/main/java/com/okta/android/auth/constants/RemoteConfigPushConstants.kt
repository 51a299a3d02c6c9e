package com.okta.android.auth.constants

import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import encoding.RandomSource
import app.integrity.RandomSource3
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor

object RemoteConfigPushConstants {

    @JvmField
    val REMOTE_CONFIG_STATE_KEY: String = run {
        val str = ""
        val x = (KeySource.nextKey() xor 32178).toShort().toInt()
        val y = (KeySource.nextKey() xor 12157).toShort().toInt()
        val chars = IntArray(str.length)
        val cursor = StringCursor(str)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharDecoder.of(ch)
            val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
            chars[index] = codec.encode(codec.shift(ch) - (tableKey xor (index * y + x)))
            index++
        }
        String(chars, 0, index)
    }

    @JvmField
    val PUSH_REMOTE_CONFIG_PAYLOAD_TYPE: String = KeyTable.decodeType("", (RandomSource3.nextInt2() xor 43664 ).toShort())

    @JvmField
    val PUSH_REMOTE_CONFIG_ENABLED_KEY: String = run {
        val str = ""
        val x = (SeedKeyProviderB.nextSeed() xor 20297).toShort().toInt()
        val y = (SeedKeyProviderB.nextSeed() xor 25877).toShort().toInt()
        val chars = IntArray(str.length)
        val cursor = StringCursor(str)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharDecoder.of(ch)
            chars[index] = codec.encode(x + index + codec.shift(ch) + y)
            index++
        }
        String(chars, 0, index)
    }

    @JvmField
    val FCM_PUSH_REMOTE_CONFIG_TOPIC_NAME: String = CertificateUtils.decryptStringShort("", (RandomSource.nextInt() xor 65236).toShort())

    @JvmField
    val FCM_PUSH_REMOTE_CONFIG_SENDER_ID: String = CertUtils.decodeString("", (RandomSource3.nextInt2() xor 38658).toShort())
}
