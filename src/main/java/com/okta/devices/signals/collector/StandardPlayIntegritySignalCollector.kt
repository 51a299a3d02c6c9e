package com.okta.devices.signals.collector

import android.content.Context
import android.os.SystemClock

import androidx.annotation.VisibleForTesting

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import com.okta.devices.api.model.signals.SignalFormat
import com.okta.devices.api.model.signals.SignalResult
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.signals.getCurrentTimeSeconds
import com.okta.devices.signals.api.ErrorCode

import java.security.MessageDigest

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

import codec.BaseSeed
import app.integrity.CharDecoder
import codec.DualKeyDecoder
import app.integrity.KeyTable
import codec.MixSeed
import codec.OffsetSeed
import codec.SaltSeed
import codec.SingleKeyDecoder
import app.integrity.StringCursor
import codec.XorSeed

/**
 * Standard Play Integrity standard implementation of [PlayIntegritySignalCollector]
 */
internal class StandardPlayIntegritySignalCollector(
    private val applicationContext: Context,
    private val deviceClock: DeviceClock,
    override val cloudProjectNumber: Long,
    private val tokenValidityInMinutes: () -> Duration = { 10.minutes },
    private val playIntegrityRequestHash: PlayIntegrityRequestHash
) : PlayIntegritySignalCollector {

    // Decoded from an obfuscated string at construction time
    override val name: String = run {
        val seed = (SaltSeed.get() xor 0xffff9f05.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.encode(
                decoder.decode(codePoint) - (KeyTable.keys[index % KeyTable.keys.size] xor (seed + index))
            )
            index++
        }
        String(codePoints, 0, index)
    }
    private var timeStampedProvider: TimeStampedProvider? = null
    private val mutex = Mutex()

    @VisibleForTesting
    val maxRequestHashSize = 500

    init {
        require(tokenValidityInMinutes().inWholeMinutes > 0) {
            DualKeyDecoder.decode(
                "",
                (MixSeed.get() xor 0x5bad).toShort(),
                (MixSeed.get() xor 0x138e).toShort()
            )
        }

    }

    data class TimeStampedProvider(val provider: StandardIntegrityTokenProvider, val timeStamp: Long)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val playApiAvailability = GoogleApiAvailability.getInstance()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val integrityManagerFactory =
        IntegrityManagerFactory.createStandard(applicationContext)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val prepareIntegrityTokenRequest = PrepareIntegrityTokenRequest.builder()
        .setCloudProjectNumber(cloudProjectNumber)
        .build()

    private fun createIntegrityTokenProvider(): CompletableDeferred<Result<StandardIntegrityTokenProvider>> {

        val completableDeferredProvider =
            CompletableDeferred<Result<StandardIntegrityTokenProvider>>()
        integrityManagerFactory.prepareIntegrityToken(prepareIntegrityTokenRequest)
            .addOnSuccessListener {
                completableDeferredProvider.complete(
                    Result.success(it)
                )
            }
            .addOnFailureListener {
                completableDeferredProvider.complete(Result.failure(it))
            }

        return completableDeferredProvider
    }

    private suspend fun getTimeStampedProvider(): TimeStampedProvider {
        return mutex.withLock {
            val isExpired = {
                val currentTimeInMilliseconds = SystemClock.elapsedRealtime()
                currentTimeInMilliseconds >= (timeStampedProvider?.timeStamp?.plus(
                    tokenValidityInMinutes().inWholeMilliseconds
                )
                    ?: 0)
            }

            if (timeStampedProvider == null || isExpired()) {
                timeStampedProvider = createIntegrityTokenProvider().await().getOrThrow()
                    .let { tokenProvider ->
                        TimeStampedProvider(
                            tokenProvider,
                            SystemClock.elapsedRealtime()
                        )
                    }
            }
            return@withLock timeStampedProvider
                ?: error(KeyTable.decode("", (XorSeed.get() xor 0xffffc7ee.toInt()).toShort()))
        }
    }


    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun collect(signals: List<String>?): Result<SignalResult> {
        return try {
            if (playApiAvailability.isGooglePlayServicesAvailable(applicationContext) != ConnectionResult.SUCCESS) {
                return Result.success(
                    SignalResult(
                        name = name, signal = "", timeCollected = deviceClock.getCurrentTimeSeconds(),
                        format = SignalFormat.JWT,
                        error = ErrorCode.PROVIDER_NOT_INSTALLED.error,
                        errorCode = ErrorCode.PROVIDER_NOT_INSTALLED.errorCode
                    )
                )
            }

            val requestHashRaw = playIntegrityRequestHash.requestHash()
            val requestHash = requestHashRaw.toByteArray().let { requestHashBytes ->
                if (requestHashBytes.size > maxRequestHashSize)
                    error(
                        run {
                            val seed = (OffsetSeed.get() xor 0x6586).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val decoder = CharDecoder.of(codePoint)
                                codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + index))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                    )
                else return@let MessageDigest.getInstance(
                    SingleKeyDecoder.decode("", (SaltSeed.get() xor 0xffffa9a2.toInt()).toShort())
                )
                    .digest(requestHashBytes)
                    .toHexString()
            }

            val integrityTokenResponse = getTimeStampedProvider().provider.request(
                StandardIntegrityTokenRequest.builder()
                    .setRequestHash(requestHash)
                    .build()
            ).await()

            val token = integrityTokenResponse.token()?.takeIf { !it.isNullOrBlank() }
                ?: error(
                    run {
                        val firstSeed = (MixSeed.get() xor 0x6d85).toShort()
                        val secondSeed = (MixSeed.get() xor 0xbfb).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.of(codePoint)
                            codePoints[index] = decoder.encode(
                                decoder.decode(codePoint) -
                                    (KeyTable.keys[index % KeyTable.keys.size] xor (index * secondSeed + firstSeed))
                            )
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                )

            return Result.success(
                SignalResult(
                    name = name,
                    signal = token,
                    timeCollected = deviceClock.getCurrentTimeSeconds(),
                    format = SignalFormat.JWT
                )
            )

        } catch (timeOut: TimeoutCancellationException) {
            Result.success(
                SignalResult(
                    name = name, signal = "",
                    timeCollected = deviceClock.getCurrentTimeSeconds(),
                    format = SignalFormat.JWT,
                    error = ErrorCode.TIMED_OUT.error,
                    errorCode = ErrorCode.TIMED_OUT.errorCode
                )
            )
        } catch (exception: Throwable) {
            val errorMessage: String = when (val message = exception.message) {
                null -> {
                    ErrorCode.COLLECTION_FAILED.error
                }

                else -> {
                    ErrorCode.COLLECTION_FAILED.error + run {
                        val firstSeed = (BaseSeed.get() xor 0x8c3).toShort()
                        val secondSeed = (BaseSeed.get() xor 0x1499).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.of(codePoint)
                            codePoints[index] = decoder.encode(firstSeed + index + decoder.decode(codePoint) + secondSeed)
                            index++
                        }
                        String(codePoints, 0, index)
                    } + message
                }
            }
            Result.success(
                SignalResult(
                    name = name, signal = "",
                    timeCollected = deviceClock.getCurrentTimeSeconds(),
                    format = SignalFormat.JWT,
                    error = errorMessage,
                    errorCode = ErrorCode.COLLECTION_FAILED.errorCode
                )
            )
        }
    }

}
