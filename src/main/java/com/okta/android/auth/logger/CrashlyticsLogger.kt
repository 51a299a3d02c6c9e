package com.okta.android.auth.logger

import android.util.Log
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import app.integrity.RandomSource
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class CrashlyticsLogger @Inject constructor(
    private val lowestLevelToLog: Int,
    private val firebaseCrashlytics: FirebaseCrashlytics
) : Timber.Tree() {

    // Label written in front of each log line, keyed by priority
    private val priorityStr = mapOf(
        Log.VERBOSE to MiscUtil.decode(
            "",
            (RandomSource.seed() xor 0xffffe357.toInt()).toShort(),
            (RandomSource.seed() xor 0xffffd6af.toInt()).toShort()
        ),
        Log.DEBUG to CertificateUtils.decode("&", (SeedKeyProviderB.seed() xor 0x55e5).toShort()),
        Log.INFO to run {
            val s = (RandomSource.seed() xor 0xffffe4f8.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.toChar(decoder.codeOf(c) - (s.toInt() xor i))
                i++
            }
            String(codes, 0, i)
        },
        Log.WARN to run {
            val s1 = (IntSource.seed() xor 0x1e89).toShort()
            val s2 = (IntSource.seed() xor 0xb47).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                val code = decoder.codeOf(c)
                codes[i] = decoder.toChar((KeyTable.KEYS[i % KeyTable.KEYS.size] xor (s1 + s1 + i * s2)) + code)
                i++
            }
            String(codes, 0, i)
        },
        Log.ERROR to KeyTable.decodeShifted("|", (SeededRandom.seed() xor 0x11be).toShort()),
        Log.ASSERT to KeyTable.decodeMasked("\\", (KeySource.seed() xor 0x741c).toShort())
    )

    private fun shouldLog(logLevel: Int): Boolean = logLevel >= lowestLevelToLog

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (shouldLog(priority)) {
            // Separator between the priority label and the tag
            val s = (RandomSource.seed() xor 0xffff94e2.toInt()).toShort()
            val s1 = (RandomSource.seed() xor 0xffffd2ea.toInt()).toShort()
            val codes = IntArray("*".length)
            val cursor = StringCursor("*")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.toChar(s + i + decoder.codeOf(c) - s1)
                i++
            }
            firebaseCrashlytics.log(
                "${priorityStr[priority]}${String(codes, 0, i)}$tag" +
                    "${KeyTable.decodeXor("", (IntSource.seed() xor 0x1b65).toShort())}$message"
            )
            throwable?.let {
                firebaseCrashlytics.recordException(it)
            }
        }
    }
}
