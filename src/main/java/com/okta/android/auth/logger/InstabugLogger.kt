package com.okta.android.auth.logger

import android.util.Log
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyKeySource
import app.integrity.RandomSource3
import app.integrity.StringCursor
import com.google.gson.Gson
import com.okta.android.auth.tools.InstaBugReporter
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class InstabugLogger @Inject constructor(
    private val lowestLevelToLog: Int,
    private val instabugReporter: InstaBugReporter
) : Timber.Tree() {

    private fun checkAndLog(logLevel: Int, message: String, logAction: (String) -> Unit) {
        if (logLevel >= lowestLevelToLog) {
            logAction(message)
        }
    }

    private fun prettyException(throwable: Throwable?): String? {
        return throwable?.stackTraceToString()
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        checkAndLog(
            priority,
            InstabugMessage(tag, message, prettyException(throwable)).toJsonBuffer()
        ) { buffer ->
            when (priority) {
                Log.VERBOSE -> instabugReporter.logVerbose(buffer)
                Log.DEBUG -> instabugReporter.logDebug(buffer)
                Log.INFO -> instabugReporter.logInfo(buffer)
                Log.WARN -> instabugReporter.logWarning(buffer)
                Log.ERROR -> instabugReporter.logError(buffer)
            }
        }
    }

    data class InstabugMessage(
        val tag: String?,
        val message: String,
        val exception: String?
    ) {
        fun toJsonBuffer(): String {
            val gson = Gson()
            return gson.toJson(this)
        }

        override fun toString(): String {
            val s = (RandomSource3.seed() xor 0xffff9b8c.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.toChar(decoder.codeOf(c) - (s.toInt() xor i))
                i++
            }
            val messageLabel = CertificateUtils.decodePair(
                "",
                (RandomSource3.seed() xor 0xffffb2bf.toInt()).toShort(),
                (RandomSource3.seed() xor 0xfffffcae.toInt()).toShort()
            )

            val s1 = (IntSource.seed() xor 0x2e9d).toShort()
            val codes1 = IntArray("".length)
            val cursor1 = StringCursor("")
            var i1 = 0
            while (cursor1.hasNext()) {
                val c = cursor1.next()
                val decoder = CharDecoder.of(c)
                codes1[i1] = decoder.toChar(s1 + i1 + decoder.codeOf(c))
                i1++
            }

            val s2 = (KeyKeySource.seed() xor 0xfffffeba.toInt()).toShort()
            val codes2 = IntArray("".length)
            val cursor2 = StringCursor("")
            var i2 = 0
            while (cursor2.hasNext()) {
                val c = cursor2.next()
                val decoder = CharDecoder.of(c)
                codes2[i2] = decoder.toChar(s2 + s2 + i2 + decoder.codeOf(c))
                i2++
            }

            return "${String(codes, 0, i)}$tag$messageLabel$message" +
                "${String(codes1, 0, i1)}$exception${String(codes2, 0, i2)}"
        }
    }
}
