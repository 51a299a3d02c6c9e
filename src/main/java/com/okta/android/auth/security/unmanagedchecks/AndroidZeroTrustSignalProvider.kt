package com.okta.android.auth.security.unmanagedchecks

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector
import com.okta.devices.api.model.signals.SignalResult
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.device.signals.IAuthenticatorSignalProvider
import com.okta.devices.device.signals.data.SignalsResult
import com.okta.devices.signals.api.ErrorCode
import com.okta.devices.signals.collector.PlayIntegritySignalCollector
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

@Singleton
class AndroidZeroTrustSignalProvider @Inject constructor(
    private val androidZeroTrustSignalCollector: AndroidZeroTrustSignalCollector,
    private val playIntegritySignalCollector: PlayIntegritySignalCollector,
    private val deviceClock: DeviceClock
) : IAuthenticatorSignalProvider {

    private val tag: String = run {
        val seed = (u4eae.ח() xor 0x295e).toShort()
        val step = (u4eae.ח() xor 0x27c6).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val code = cursor.___21()
            val mapper = u13a0.ח(code)
            val base = mapper.___18(code)
            codes[index] = mapper.п((ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index * step)) + base)
            index++
        }
        String(codes, 0, index)
    }

    override var name: String
        get() = run {
            val offset = (u4eb0u44a.ח() xor 0x756).toShort()
            val shift = (u4eb0u44a.ח() xor 0x5ea7).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val mapper = u13a0.ח(code)
                codes[index] = mapper.п(offset + index + mapper.___18(code) - shift)
                index++
            }
            String(codes, 0, index)
        }
        // The name is fixed; assigned values are ignored.
        set(value) {}

    override fun signal(key: String): Any? = null

    private fun getErrorMessage(playIntegritySignalResult: SignalResult, aztSignalResult: SignalResult): String? {
        if (playIntegritySignalResult.error == null && aztSignalResult.error == null) {
            return null
        }

        return buildString {
            if (playIntegritySignalResult.error != null) {
                val playIntegrityPrefix = run {
                    val offset = (_u5d7_4.ח() xor 0xffff947a.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val mapper = u13a0.ח(code)
                        codes[index] = mapper.п(offset + index + mapper.___18(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                append("$playIntegrityPrefix${playIntegritySignalResult.error}")
            }

            if (aztSignalResult.error != null) {
                if (isNotBlank()) {
                    append(ue14u44a.Љ("", (u4eae.ח() xor 0x659b).toShort()))
                }
                append("${u44d_.___14("", (u44au44a.ח() xor 0xffff9d54.toInt()).toShort())}${aztSignalResult.error}")
            }
        }
    }

    override fun signalsResult(): SignalsResult {
        return runBlocking {
            val aztSignalKey = run {
                val offset = (_u5d7_4.ח() xor 0xffffda5c.toInt()).toShort()
                val shift = (_u5d7_4.ח() xor 0xffffa0cf.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val mapper = u13a0.ח(code)
                    codes[index] = mapper.п(mapper.___18(code) - (offset + index) - shift)
                    index++
                }
                String(codes, 0, index)
            }
            val elapsedTimeKey = u13a5_.ל("", (___7.ח() xor 0xffff8285.toInt()).toShort())
            // Create a map of signal results
            val errorMessage: String?
            val errorCode: Int?
            val signals = buildMap<String, Any> {
                val startTime = deviceClock.currentTimeMillis()
                val playIntegritySignalResult = playIntegritySignalCollector.collect(null).getOrElse { throwable ->
                    Timber.tag(tag).e(
                        throwable,
                        u4ead_.ด("", (u909u5d7.ח() xor 0x2b20).toShort(), (u909u5d7.ח() xor 0x3157).toShort())
                    )
                    OktaAnalytics.trackEvent(
                        run {
                            val mask = (___7.ח() xor 0xffffc2c6.toInt()).toShort()
                            val step = (___7.ח() xor 0xffffca96.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = u44f("")
                            var index = 0
                            while (cursor.亲()) {
                                val code = cursor.___21()
                                val mapper = u13a0.ח(code)
                                codes[index] = mapper.п(mapper.___18(code) - ((index * step) xor mask.toInt()))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        mapOf(
                            u90a_.Ꭱ("", (_u5d7.ח() xor 0x1eb5).toShort(), (_u5d7.ח() xor 0x63fd).toShort()) to
                                (throwable::class.simpleName ?: ""),
                            u13a5_.ל("", (u44au44a.ח() xor 0xffffe4fd.toInt()).toShort()) to throwable.stackTraceToString()
                        )
                    )
                    return@runBlocking SignalsResult(
                        signals = emptyMap(),
                        error = u4e4b_.ต("", (u3c2u44a.ח() xor 0xffffa86c.toInt()).toShort(), (u3c2u44a.ח() xor 0xffffd3db.toInt()).toShort())
                    )
                }
                val playIntegrityElapsedTime = deviceClock.currentTimeMillis() - startTime

                // Track the elapsed time of the Play Integrity collection
                OktaAnalytics.trackEvent(
                    eventName = run {
                        val mask = (___7.ח() xor 0xffffa536.toInt()).toShort()
                        val step = (___7.ח() xor 0xffffddea.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val code = cursor.___21()
                            val mapper = u13a0.ח(code)
                            codes[index] = mapper.п(((index * step) xor mask.toInt()) + mapper.___18(code))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    eventProperties = mapOf(elapsedTimeKey to playIntegrityElapsedTime.toString())
                )

                val aztSignalResult = androidZeroTrustSignalCollector.collect(null).getOrElse { throwable ->
                    Timber.tag(tag).e(throwable, u13a5_.亮("", (u4eae.ח() xor 0x1857).toShort()))
                    return@runBlocking SignalsResult(
                        emptyMap(),
                        run {
                            val offset = (___7.ח() xor 0xffffa57e.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = u44f("")
                            var index = 0
                            while (cursor.亲()) {
                                val code = cursor.___21()
                                val mapper = u13a0.ח(code)
                                codes[index] = mapper.п(mapper.___18(code) - (offset + offset + offset + index))
                                index++
                            }
                            String(codes, 0, index)
                        }
                    )
                }

                val signalSeparator = run {
                    val offset = (_u5d7.ח() xor 0x3ed9).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val mapper = u13a0.ח(code)
                        codes[index] = mapper.п(mapper.___18(code) - (offset + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                Timber.tag(tag).d(
                    "${u13a0_.к("", (_u5d7.ח() xor 0x6ad).toShort(), (_u5d7.ח() xor 0x4c14).toShort())}${playIntegritySignalResult.signal}$signalSeparator${aztSignalResult.signal}"
                )

                errorMessage = getErrorMessage(playIntegritySignalResult, aztSignalResult)
                errorCode = playIntegritySignalResult.errorCode ?: aztSignalResult.errorCode
                // Add the signal result to the map on successful play intregity signal result
                if (playIntegritySignalResult.signal.isNotBlank()) {
                    put(
                        ___8.ρ("", (u4eb0u44a.ח() xor 0x1f76).toShort(), (u4eb0u44a.ח() xor 0x683e).toShort()),
                        playIntegritySignalResult.signal
                    )
                }

                val aztErrorMessageKey = run {
                    val mask = (u4eae.ח() xor 0x6e3b).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val mapper = u13a0.ח(code)
                        codes[index] = mapper.п((mask.toInt() xor index) + mapper.___18(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                val aztErrorCodeKey = run {
                    val mask = (_u5d7_4.ח() xor 0xffffe8ec.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val mapper = u13a0.ח(code)
                        codes[index] = mapper.п(mapper.___18(code) - (mask.toInt() xor index))
                        index++
                    }
                    String(codes, 0, index)
                }
                val playIntegrityErrorMessageKey = run {
                    val seed = (u3c2u44a.ח() xor 0xffff8b12.toInt()).toShort()
                    val step = (u3c2u44a.ח() xor 0xffffa967.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val mapper = u13a0.ח(code)
                        val base = mapper.___18(code)
                        codes[index] = mapper.п((ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index * step)) + base)
                        index++
                    }
                    String(codes, 0, index)
                }
                val playIntegrityErrorCodeKey = run {
                    val offset = (u44au44a.ח() xor 0xffff93ee.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val mapper = u13a0.ח(code)
                        codes[index] = mapper.п(offset + index + mapper.___18(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                val errorEventName = run {
                    val offset = (u909u5d7.ח() xor 0x1c8a).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val mapper = u13a0.ח(code)
                        codes[index] = mapper.п(offset + offset + index + mapper.___18(code))
                        index++
                    }
                    String(codes, 0, index)
                }

                // Copy one entry of the azt signal object into the signals
                if (aztSignalResult.signal.isNotBlank()) {
                    try {
                        val deserializedMap = Gson().fromJson(aztSignalResult.signal, Map::class.java)
                        deserializedMap[aztSignalKey]?.let { aztSignalValue ->
                            put(aztSignalKey, aztSignalValue)
                        }
                    } catch (e: Throwable) {
                        Timber.tag(tag).e(
                            e,
                            u3c2_.之("", (u44au44a.ח() xor 0xffff9131.toInt()).toShort(), (u44au44a.ח() xor 0xffffa16b.toInt()).toShort())
                        )
                        val aztElapsedTime = deviceClock.currentTimeMillis() - startTime
                        OktaAnalytics.trackEvent(
                            eventName = errorEventName,
                            eventProperties = listOfNotNull(
                                elapsedTimeKey to aztElapsedTime.toString(),
                                playIntegritySignalResult.errorCode?.let {
                                    playIntegrityErrorCodeKey to playIntegritySignalResult.errorCode.toString()
                                },
                                playIntegritySignalResult.error?.let {
                                    playIntegrityErrorMessageKey to it
                                },
                                aztSignalResult.errorCode?.let {
                                    aztErrorCodeKey to ErrorCode.COLLECTION_FAILED.errorCode.toString()
                                },
                                aztSignalResult.error?.let {
                                    aztErrorMessageKey to e.stackTraceToString()
                                }
                            ).toMap(),
                        )
                    }
                }
                val aztElapsedTime = deviceClock.currentTimeMillis() - startTime
                if (errorMessage != null) {
                    OktaAnalytics.trackEvent(
                        eventName = errorEventName,
                        eventProperties = listOfNotNull(
                            elapsedTimeKey to aztElapsedTime.toString(),
                            playIntegritySignalResult.errorCode?.let {
                                playIntegrityErrorCodeKey to playIntegritySignalResult.errorCode.toString()
                            },
                            playIntegritySignalResult.error?.let {
                                playIntegrityErrorMessageKey to it
                            },
                            aztSignalResult.errorCode?.let {
                                aztErrorCodeKey to aztSignalResult.errorCode.toString()
                            },
                            aztSignalResult.error?.let {
                                aztErrorMessageKey to it
                            }
                        ).toMap(),
                    )
                } else {
                    // Track the total elapsed time of both collections
                    OktaAnalytics.trackEvent(
                        eventName = run {
                            val offset = (_u5d7_4.ח() xor 0xffffb951.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = u44f("")
                            var index = 0
                            while (cursor.亲()) {
                                val code = cursor.___21()
                                val mapper = u13a0.ח(code)
                                codes[index] = mapper.п(mapper.___18(code) - (offset + offset + index))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        eventProperties = mapOf(elapsedTimeKey to aztElapsedTime.toString())
                    )
                }
            }

            // Return a SignalsResult object containing the signals
            SignalsResult(
                signals = signals,
                error = errorMessage,
                errorCode = errorCode
            )
        }
    }

    companion object {
        @JvmField
        val PLAY_INTEGRITY_KEY: String =
            u13a0_.к("", (___7.ח() xor 0xffffe77b.toInt()).toShort(), (___7.ח() xor 0xffffe3ff.toInt()).toShort())

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        @JvmField
        val AZT_DISABLED_MESSAGE: String = ue14u44a.ח("", (_u5d7.ח() xor 0x648).toShort())
    }
}
