package com.okta.android.auth.auth

import android.content.Context
import android.content.RestrictionsManager
import android.os.Looper

import com.okta.android.auth.constants.IsDebug
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.util.UnitTestChecker

import java.lang.reflect.InvocationTargetException

import javax.inject.Inject

import timber.log.Timber

import integrity.RandomSource
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.RegisterBank
import app.integrity.CharDecoder
import integrity.StringDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.CertificateUtils
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.StringCursor
import app.integrity.ZipEocdReader
import app.integrity.SeededRandom
import app.integrity.KeySource
import app.integrity.ReflectiveInvoker3
import app.integrity.IntSource
import app.integrity.CertUtils
import app.integrity.KeyTable

class AppConfigManager @Inject constructor(
    @JvmField val context: Context,
    @IsDebug @JvmField val isDebug: Boolean,
) {

    private val restrictionsManager: RestrictionsManager? by lazy {
        val serviceName = CertificateUtils.decodeName(
            "",
            (RegisterBank.nextSeed() xor 0xfffff115.toInt()).toShort(),
            (RegisterBank.nextSeed() xor 0xffffd6d6.toInt()).toShort()
        )
        // its hidden class and method names are empty: the direct call they name
        val service = context.getSystemService(serviceName)
        service as? RestrictionsManager
    }

    fun getManagedConfig(key: String): String? {
        restrictionsManager?.applicationRestrictions?.let { applicationRestrictions ->
            applicationRestrictions.getString(key)?.let { value ->
                if (!UnitTestChecker.isUnitTest() && isDebug) {
                    val looper = Looper.myLooper()
                    // its hidden class and method names are empty: the direct call they name
                    val mainLooper = Looper.getMainLooper()
                    if (looper == mainLooper as Looper?) {
                        val companion = OkLog.Companion
                        val builder = StringBuilder()
                        val messageSeed = (SeedKeyProviderB.nextSeed() xor 0x5458).toShort()
                        val messageStep = (SeedKeyProviderB.nextSeed() xor 0x4da5).toShort()
                        val messageCodes = IntArray("".length)
                        val messageCursor = StringCursor("")
                        var messageLength = 0
                        while (messageCursor.hasNext()) {
                            val codePoint = messageCursor.next()
                            val decoder = CharDecoder.of(codePoint)
                            messageCodes[messageLength] = decoder.fromCode(
                                decoder.toCode(codePoint) - ((messageLength * messageStep) xor messageSeed.toInt())
                            )
                            messageLength++
                        }
                        val message = builder.append(String(messageCodes, 0, messageLength)).append(key)
                            .append(
                                ZipEocdReader.decode(
                                    "",
                                    (RandomSource3.nextSeed() xor 0xffff9a97.toInt()).toShort(),
                                    (RandomSource3.nextSeed() xor 0xffffe502.toInt()).toShort()
                                )
                            ).append(value).toString()
                        if (Timber.treeCount > 0) {
                            val tagSeed = (SeedKeyProviderB.nextSeed() xor 0x7f40).toShort()
                            val tagStep = (SeedKeyProviderB.nextSeed() xor 0x377c).toShort()
                            val tagCodes = IntArray("".length)
                            val tagCursor = StringCursor("")
                            var tagLength = 0
                            while (tagCursor.hasNext()) {
                                val codePoint = tagCursor.next()
                                val decoder = CharDecoder.of(codePoint)
                                tagCodes[tagLength] = decoder.fromCode(
                                    decoder.toCode(codePoint) -
                                        (KeyTable.table[tagLength % KeyTable.table.size] xor (tagLength * tagStep + tagSeed))
                                )
                                tagLength++
                            }
                            Timber.tag(String(tagCodes, 0, tagLength)).i(null as Throwable?, message)
                        }
                    }
                }
                return value
            }
        }
        return null
    }

    fun getManagedConfig(key: String, defaultValue: Boolean): Boolean {
        var value = defaultValue
        restrictionsManager?.applicationRestrictions?.let {
            value = it.getBoolean(key, value)
            if (!UnitTestChecker.isUnitTest() && isDebug) {
                val looper = Looper.myLooper()
                // its hidden class and method names are empty: the direct call they name
                val mainLooper = Looper.getMainLooper()
                if (looper == mainLooper as Looper?) {
                    val companion = OkLog.Companion
                    val builder = StringBuilder()
                    val prefixSeed = (RandomSource.nextSeed() xor 0xffffb301.toInt()).toShort()
                    val prefixCodes = IntArray("".length)
                    val prefixCursor = StringCursor("")
                    var prefixLength = 0
                    while (prefixCursor.hasNext()) {
                        val codePoint = prefixCursor.next()
                        val decoder = CharDecoder.of(codePoint)
                        prefixCodes[prefixLength] = decoder.fromCode(decoder.toCode(codePoint) - (prefixSeed.toInt() xor prefixLength))
                        prefixLength++
                    }
                    val builder1 = builder.append(String(prefixCodes, 0, prefixLength)).append(key)
                    val separatorSeed = (RandomSource3.nextSeed() xor 0xffffb6d8.toInt()).toShort()
                    val separatorStep = (RandomSource3.nextSeed() xor 0xffffb5dc.toInt()).toShort()
                    val separatorCodes = IntArray("".length)
                    val separatorCursor = StringCursor("")
                    var separatorLength = 0
                    while (separatorCursor.hasNext()) {
                        val codePoint = separatorCursor.next()
                        val decoder = CharDecoder.of(codePoint)
                        val code = decoder.toCode(codePoint)
                        separatorCodes[separatorLength] = decoder.fromCode(
                            (KeyTable.table[separatorLength % KeyTable.table.size] xor
                                (separatorSeed + separatorSeed + separatorLength * separatorStep)) + code
                        )
                        separatorLength++
                    }
                    val message = builder1.append(String(separatorCodes, 0, separatorLength)).append(value).toString()
                    if (Timber.treeCount > 0) {
                        val tagSeed = (SeededRandom.nextSeed() xor 0xbe2).toShort()
                        val tagCodes = IntArray("".length)
                        val tagCursor = StringCursor("")
                        var tagLength = 0
                        while (tagCursor.hasNext()) {
                            val codePoint = tagCursor.next()
                            val decoder = CharDecoder.of(codePoint)
                            tagCodes[tagLength] = decoder.fromCode(tagSeed + tagLength + decoder.toCode(codePoint))
                            tagLength++
                        }
                        Timber.tag(String(tagCodes, 0, tagLength)).i(null as Throwable?, message)
                    }
                }
            }
        }
        return value
    }

    fun isDebug(): Boolean {
        return isDebug
    }

    companion object {
        @JvmField
        val TAG: String = FileCacheUtilKt.decode("", (SeedKeyProviderB.nextSeed() xor 0x4baf).toShort())

        @JvmField
        val DEVICE_ATTESTATION: String = ReflectiveInvoker3.decode(
            "",
            (SeedKeyProviderB.nextSeed() xor 0x342a).toShort(),
            (SeedKeyProviderB.nextSeed() xor 0x4950).toShort()
        )

        @JvmField
        val APPCONFIG_UDID_KEY: String = ZipEocdReader.decode(
            "",
            (RegisterBank.nextSeed() xor 0xffffc433.toInt()).toShort(),
            (RegisterBank.nextSeed() xor 0xffffe82d.toInt()).toShort()
        )

        @JvmField
        val APPCONFIG_SERIAL_NUMBER_KEY: String = StringDecoder.decode(
            "",
            (SeededRandom.nextSeed() xor 5).toShort(),
            (SeededRandom.nextSeed() xor 0x18c6).toShort()
        )

        @JvmField
        val APPCONFIG_REPORT_LOCAL_FILE_LOG: String = KeyTable.decode("", (IntSource.nextSeed() xor 0x28f1).toShort())

        @JvmField
        val APPCONFIG_REPORT_DIAGNOSTICS: String = SecurityChecks.decode(
            "",
            (KeySource.nextSeed() xor 0x55d8).toShort(),
            (KeySource.nextSeed() xor 0x6623).toShort()
        )

        @JvmField
        val APPCONFIG_REPORT_CRASH_LOGS: String = run {
            val seed = (RandomSource2.nextSeed() xor 0xffffa0d4.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[length] = decoder.fromCode((seed.toInt() xor length) + decoder.toCode(codePoint))
                length++
            }
            String(codes, 0, length)
        }

        @JvmField
        val APPCONFIG_REPORT_BUGS: String = CertUtils.decode("", (IntSource.nextSeed() xor 0x4e9b).toShort())

        @JvmField
        val APPCONFIG_REPORT_APPLICATION_PERFORMANCE: String = CertificateUtils.decode(
            "",
            (RandomSource.nextSeed() xor 0xfffffed9.toInt()).toShort(),
            (RandomSource.nextSeed() xor 0xffffb927.toInt()).toShort()
        )

        @JvmField
        val APPCONFIG_ORGURL_KEY: String = KeyTable.decodeShifted("", (KeySource.nextSeed() xor 0x1d5).toShort())

        @JvmField
        val APPCONFIG_MANAGEMENTHINT_KEY: String = run {
            val seed = (SeededRandom.nextSeed() xor 0x506f).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[length] = decoder.fromCode(seed + seed + length + decoder.toCode(codePoint))
                length++
            }
            String(codes, 0, length)
        }
    }

}
