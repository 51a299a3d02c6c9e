package com.okta.devices.signals.collector

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.okta.devices.api.model.signals.SignalFormat
import com.okta.devices.api.model.signals.SignalResult
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.signals.api.ErrorCode
import com.okta.devices.signals.getCurrentTimeSeconds
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import decoding.RandomSource
import decoding.SeedSource
import app.integrity.StringCursor
import decoding.StringDecoder
import decoding.SymbolDecoder
import decoding.TextDecoder
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import java.lang.reflect.InvocationTargetException

internal class ClassicPlayIntegritySignalCollector(
    private val applicationContext: Context,
    private val deviceClock: DeviceClock,
    override val cloudProjectNumber: Long,
    private val playIntegrityNonce: PlayIntegrityNonce
) : PlayIntegritySignalCollector {

    private val integrityManager: IntegrityManager = IntegrityManagerFactory.create(applicationContext)
    private val playApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()

    // Collector name, decoded from an encoded string
    override val name: String = run {
        val first = (RandomSource.value() xor 0xffff8ef1.toInt()).toShort()
        val second = (RandomSource.value() xor 0xffff9499.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val decoder = CharDecoder.of(current)
            codes[index] = decoder.charOf(decoder.codeOf(current) - (index * second xor first.toInt()))
            index++
        }
        String(codes, 0, index)
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun collect(signals: List<String>?): Result<SignalResult> {
        return try {
            // check Play Services availability
            playApiAvailability.isGooglePlayServicesAvailable(applicationContext).takeIf { it != ConnectionResult.SUCCESS }?.let {
                return Result.success(
                    SignalResult(
                        name = name,
                        signal = "",
                        timeCollected = getCurrentTimeSeconds(deviceClock),
                        format = SignalFormat.JWT,
                        error = ErrorCode.PROVIDER_NOT_INSTALLED.error,
                        errorCode = ErrorCode.PROVIDER_NOT_INSTALLED.errorCode
                    )
                )
            }
            val nonceBytes = playIntegrityNonce.nonce().toByteArray()
            // Encodes the nonce bytes through a method resolved by reflection
            val nonce = Class.forName(
                KeyTable.decode("", (SeedSource.value() xor 0xffffe77f.toInt()).toShort())
            ).getDeclaredMethod(
                StringDecoder.decode(
                    "",
                    (KeySource.value() xor 0xfffff0be.toInt()).toShort(),
                    (KeySource.value() xor 0xffff9895.toInt()).toShort()
                ),
                ByteArray::class.java,
                Int::class.javaPrimitiveType!!
            ).let { method ->
                try {
                    method.isAccessible = true
                    method.invoke(null, nonceBytes, 11)
                } catch (invocationException: InvocationTargetException) {
                    throw invocationException.cause!!
                }
            } as String

            integrityManager.requestIntegrityToken(
                IntegrityTokenRequest.builder()
                    .setCloudProjectNumber(cloudProjectNumber)
                    .setNonce(nonce).build()
            ).await().run {
                token()?.takeIf { it.isNotBlank() }?.let {
                    return Result.success(
                        SignalResult(
                            name = name,
                            signal = it,
                            timeCollected = getCurrentTimeSeconds(deviceClock),
                            format = SignalFormat.JWT,
                        )
                    )
                }
                error(TextDecoder.decode("", (SeedSource.value() xor 0xffffdd87.toInt()).toShort()))
            }
        } catch (exception: Throwable) {
            when (exception) {
                is TimeoutCancellationException -> {
                    Result.success(
                        SignalResult(
                            name = name,
                            signal = "",
                            timeCollected = getCurrentTimeSeconds(deviceClock),
                            format = SignalFormat.JWT,
                            error = ErrorCode.TIMED_OUT.error,
                            errorCode = ErrorCode.TIMED_OUT.errorCode
                        )
                    )
                }

                else -> {
                    Result.success(
                        SignalResult(
                            name = name,
                            signal = "",
                            timeCollected = getCurrentTimeSeconds(deviceClock),
                            format = SignalFormat.JWT,
                            error = exception.message?.let {
                                ErrorCode.COLLECTION_FAILED.error + SymbolDecoder.decode(
                                    "",
                                    (IntSource.value() xor 0x78e0).toShort(),
                                    (IntSource.value() xor 0x6c59).toShort()
                                ) + it
                            }
                                ?: ErrorCode.COLLECTION_FAILED.error,
                            errorCode = ErrorCode.COLLECTION_FAILED.errorCode
                        )
                    )
                }
            }
        }
    }
}
