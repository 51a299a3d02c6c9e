package sdk.pendo.io.crash

import android.util.Log
import app.reflect.ApkUtil
import app.reflect.ApkUtils
import app.reflect.CryptoHelper
import app.reflect.Entropy
import reflect.KeyTable
import app.reflect.LongTable
import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.ProtocolUtils
import reflect.RandomSource
import app.reflect.RandomSource2
import app.reflect.SeedKeys
import app.reflect.TextCursor
import sdk.pendo.io.api.ApiException
import io.reactivex.plugins.RxJavaPlugins
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.util.EventReporter
import sdk.pendo.io.util.isLoggable
import java.io.IOException
import java.net.SocketException

@Suppress("TooManyFunctions")
class CrashHandler {

    private val tag =
        ProtocolUtils.decodeText("", (MersenneRandom.nextInt() xor 0xffffcfc8.toInt()).toShort(), (MersenneRandom.nextInt() xor 0xffff87d2.toInt()).toShort())
    private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    private val handler = Thread.UncaughtExceptionHandler { t: Thread?, e: Throwable ->
        run {
            Log.e(tag, ApkUtil.decodeName("", (RandomSource.seedValue() xor 0xffffd086.toInt()).toShort()) + e.message)
            EventReporter.reportExceptionWithContext(
                e,
                null,
                ApkUtils.decryptWithKeys("", (MersenneRandom.nextInt() xor 0xfffffe97.toInt()).toShort(), (MersenneRandom.nextInt() xor 0xffffa7a9.toInt()).toShort())
            )
            previousHandler?.uncaughtException(t, e)
        }
    }

    init {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        dispatchReport()
    }

    private fun dispatchReport() {
        RxJavaPlugins.setErrorHandler { CrashLogger(it) }
    }

    companion object

    private object CrashLogger : (Any?) -> Unit {
        private fun logError(throwable: Throwable) {
            if (!throwable.isLoggable) return
            PendoLogger.i(ApkUtil.decodeString("", (Entropy.nextInt() xor 0x2aa8).toShort()))
            val throwableCause = throwable.cause ?: throwable
            when (throwable) {
                is ApiException -> PendoLogger.w(ApkUtil.decodeName("", (RandomSource2.nextInt() xor 0x3c5c).toShort()), *arrayOf(throwableCause))
                else -> {
                    // Suffix shared by the debug messages below
                    val suffixKey1 = (Entropy.nextInt() xor 0x6714).toShort()
                    val suffixKey2 = (Entropy.nextInt() xor 0x4a90).toShort()
                    val suffixSource = ""
                    val suffixCodes = IntArray(suffixSource.length)
                    val suffixCursor = TextCursor(suffixSource)
                    var suffixIndex = 0
                    while (suffixCursor.hasNext()) {
                        val code = suffixCursor.next()
                        val mapper = Mapper2.forCode(code)
                        val decoded = mapper.decode(code)
                        val keys = KeyTable.KEYS
                        suffixCodes[suffixIndex] = mapper.encode(decoded - (keys[suffixIndex % keys.size].toInt() xor suffixIndex * suffixKey2 + suffixKey1))
                        suffixIndex++
                    }
                    val suffix = String(suffixCodes, 0, suffixIndex)

                    when (throwable) {
                        is IOException, is SocketException -> {
                            val key1 = (Entropy.nextInt() xor 0x77ff).toShort()
                            val key2 = (Entropy.nextInt() xor 0xc65).toShort()
                            val source = ""
                            val codes = IntArray(source.length)
                            val cursor = TextCursor(source)
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val mapper = Mapper2.forCode(code)
                                codes[index] = mapper.encode(mapper.decode(code) - (key1 + index) + key2)
                                index++
                            }
                            val prefix = String(codes, 0, index)
                            PendoLogger.d(buildString { append(prefix).append(throwableCause).append(suffix) })
                        }

                        is InterruptedException -> {
                            val key = (SeedKeys.cachedClassHashInt() xor 0xfffffb3b.toInt()).toShort()
                            val source = ""
                            val codes = IntArray(source.length)
                            val cursor = TextCursor(source)
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val mapper = Mapper2.forCode(code)
                                val decoded = mapper.decode(code)
                                val keys = KeyTable.KEYS
                                codes[index] = mapper.encode(decoded - (keys[index % keys.size].toInt() xor key + index))
                                index++
                            }
                            val prefix = String(codes, 0, index)
                            PendoLogger.d(buildString { append(prefix).append(throwableCause).append(suffix) })
                        }

                        else -> {
                            val key = (LongTable.initCursor() xor 0x491c).toShort()
                            val source = ""
                            val codes = IntArray(source.length)
                            val cursor = TextCursor(source)
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val mapper = Mapper2.forCode(code)
                                val decoded = mapper.decode(code)
                                val keys = KeyTable.KEYS
                                codes[index] = mapper.encode((keys[index % keys.size].toInt() xor key + key + index) + decoded)
                                index++
                            }
                            val prefix = String(codes, 0, index)
                            PendoLogger.e(throwable, buildString {
                                append(prefix)
                                    .append(throwableCause).append(CryptoHelper.decodeString("", (SeedKeys.cachedClassHashInt() xor 0xfffff583.toInt()).toShort()))
                            })
                        }
                    }
                }
            }
        }

        override fun invoke(throwable: Any?) {
            logError(throwable as Throwable)
        }
    }
}
