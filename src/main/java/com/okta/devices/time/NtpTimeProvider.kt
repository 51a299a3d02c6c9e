package com.okta.devices.time

import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.time.log.Log
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.integrity.CharDecoder
import app.integrity.DualKeyStringDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.KeyedStringDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor

abstract class NtpTimeProvider(
    private val fallbackTimeProvider: DeviceClock,
    private val useFallback: Boolean,
    log: DeviceLog = object : DeviceLog {}
): DeviceClock {

    private val tag: String

    init {
        // Decodes the log tag at runtime.
        val key1 = (KeySource.seed() xor 0xffffd200.toInt()).toShort()
        val key2 = (KeySource.seed() xor 0xffff85ed.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key1 + index) + key2)
            index++
        }
        tag = String(codes, 0, index)
    }

    init {
        Log.setCustomLogger(log = log)
    }

    abstract val isInitialized: Boolean
    abstract suspend fun syncTime()
    abstract fun syncedCurrentTimeMillis(): Long
    abstract fun clearCache()

    suspend fun sync(): Boolean {
        return try {
            val startKey1 = (SeededRandom.seed() xor 0x3144).toShort()
            val startKey2 = (SeededRandom.seed() xor 0x6203).toShort()
            val startCodes = IntArray("".length)
            val startCursor = StringCursor("")
            var startIndex = 0
            while (startCursor.hasNext()) {
                val codePoint = startCursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                startCodes[startIndex] = decoder.fromValue(
                    decoder.toValue(codePoint) - (KeyTable.KEYS[startIndex % KeyTable.KEYS.size] xor (startIndex * startKey2 + startKey1))
                )
                startIndex++
            }
            Log.i(tag, String(startCodes, 0, startIndex))
            coroutineScope {
                withContext(context = coroutineContext) {
                    syncTime()
                }
            }
            val doneKey = (RegisterBank.seed() xor 0xffff99d8.toInt()).toShort()
            val doneCodes = IntArray("".length)
            val doneCursor = StringCursor("")
            var doneIndex = 0
            while (doneCursor.hasNext()) {
                val codePoint = doneCursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                doneCodes[doneIndex] = decoder.fromValue(decoder.toValue(codePoint) - (doneKey + doneIndex))
                doneIndex++
            }
            Log.i(tag, String(doneCodes, 0, doneIndex))
            true
        } catch (exception: IOException) {
            val key1 = (RandomSource3.seed() xor 0x3895).toShort()
            val key2 = (RandomSource3.seed() xor 0x2168).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(key1 + index + decoder.toValue(codePoint) + key2)
                index++
            }
            Log.w(tag, String(codes, 0, index), exception)
            false
        }
    }

    val isSetupComplete: Boolean
        get() = isInitialized

    override fun currentTimeMillis(): Long {
        return try {
            val key1 = (RandomSource.seed() xor 0xffff8a01.toInt()).toShort()
            val key2 = (RandomSource.seed() xor 0xffffe3ad.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key1 + index) - key2)
                index++
            }
            Log.d(tag, String(codes, 0, index))
            syncedCurrentTimeMillis()
        } catch(ex: Throwable){
            Log.e(tag, ex.message.toString())
            if(useFallback) {
                Log.w(
                    tag,
                    KeyedStringDecoder.decode("", (SeededRandom.seed() xor 0x1000).toShort()),
                    ex
                )
                fallbackTimeProvider.currentTimeMillis()
            } else {
                Log.w(
                    tag,
                    DualKeyStringDecoder.decode("", (SeededRandom.seed() xor 0x1abe).toShort(), (SeededRandom.seed() xor 0x46a6).toShort()),
                    ex
                )
                -1
            }
        }
    }

    fun clear() {
        clearCache()
    }
}
