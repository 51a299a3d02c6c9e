package com.okta.android.auth.push.command

import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.push.challenge.ChallengeTracker
import com.okta.android.auth.util.JwsParseUtil
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.devices.loopback.log.Log
import com.okta.devices.signals.api.AsyncSignals
import com.okta.devices.signals.work.SignalWorker
import dagger.Lazy
import io.jsonwebtoken.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import app.integrity.BaseSeed
import app.integrity.CharDecoder
import app.integrity.KeySeed
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MaskSeed
import app.integrity.MessageDecoder
import app.integrity.NameDecoder
import app.integrity.OffsetSeed
import app.integrity.SaltSeed
import app.integrity.ShiftSeed
import app.integrity.StepSeed
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.SymbolDecoder
import app.integrity.TextDecoder
import app.integrity.TokenDecoder
import app.integrity.XorSeed

@Suppress("TooGenericExceptionCaught")
class PushCommandProcessor @Inject constructor(
    private val challengeTracker: ChallengeTracker,
    private val clock: Lazy<Clock>,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val asyncSignals: AsyncSignals?,
) {

    private val scope: CoroutineScope = CoroutineScope(Job() + dispatcher)

    /**
     * Handles the push command carried in [data].
     */
    fun handlePushCommand(data: Map<String, String>) {

        val jws = data[
            StringDecoder.decodeWithKeys(
                "",
                (OffsetSeed.value() xor 0xffffd590.toInt()).toShort(),
                (OffsetSeed.value() xor 0xffffcb66.toInt()).toShort(),
            )
        ] ?: return

        val command = parseCommandFromJws(jws) ?: return

        // String literals below are decoded at runtime, one code point at a time.
        val typePrefix = run {
            val key = (OffsetSeed.value() xor 0xffffbecb.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[count] = decoder.codePointOf(key + key + key + count + decoder.valueOf(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        Log.i(TAG, "$typePrefix${command.type}")

        when (command.type) {
            PushCommandType.PUSH_TRANSACTION_COMPLETE ->
                handlePushTransactionComplete(command)
            PushCommandType.SIGNAL_REQUEST ->
                handleSignalRequest(command)
            PushCommandType.UNKNOWN_COMMAND_TYPE ->
                OkLog.w(
                    TAG,
                    run {
                        val first = (XorSeed.value() xor 0xffffc0bd.toInt()).toShort().toInt()
                        val second = (XorSeed.value() xor 0xffff91dd.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[count] = decoder.codePointOf(decoder.valueOf(codePoint) - (count * second xor first))
                            count++
                        }
                        String(codes, 0, count)
                    },
                )
        }
    }

    internal fun handlePushTransactionComplete(command: PushCommand) {

        OkLog.i(
            TAG,
            run {
                val first = (ShiftSeed.value() xor 0xffffc22e.toInt()).toShort().toInt()
                val second = (ShiftSeed.value() xor 0xfffff56a.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[count] = decoder.codePointOf(
                        decoder.valueOf(codePoint) -
                            (KeyTable.KEY[count % KeyTable.KEY.size].toInt() xor (count * second + first))
                    )
                    count++
                }
                String(codes, 0, count)
            },
        )

        val sessionId = command.params[
            run {
                val key = (KeySeed.value() xor 0xffffde89.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[count] = decoder.codePointOf(decoder.valueOf(codePoint) - (key + count))
                    count++
                }
                String(codes, 0, count)
            }
        ]
        val authDetail = command.params[
            TextDecoder.decode(
                "",
                (SaltSeed.value() xor 0x6f4f).toShort(),
                (SaltSeed.value() xor 0x2395).toShort(),
            )
        ]

        if (sessionId != null) {
            challengeTracker.cancelNotifications(sessionId, sessionId.hashCode())
            challengeTracker.removeChallengesFromQueueById(sessionId)
            val cancelledPrefix = run {
                val key = (XorSeed.value() xor 0xffffa75a.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[count] = decoder.codePointOf((key xor count) + decoder.valueOf(codePoint))
                    count++
                }
                String(codes, 0, count)
            }
            val separator = StringDecoder.decodeWithKey("", (KeySeed.value() xor 0xffffe628.toInt()).toShort())
            OkLog.i(TAG, "$cancelledPrefix$sessionId$separator$authDetail")
        } else {
            OkLog.e(
                TAG,
                run {
                    val first = (ShiftSeed.value() xor 0xffff8be9.toInt()).toShort().toInt()
                    val second = (ShiftSeed.value() xor 0xffffb315.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[count] = decoder.codePointOf(
                            (KeyTable.KEY[count % KeyTable.KEY.size].toInt() xor (first + first + count * second)) +
                                decoder.valueOf(codePoint)
                        )
                        count++
                    }
                    String(codes, 0, count)
                },
            )
        }
    }

    /**
     * Mechanism to trigger signal collection and transmission. Returns the launched job, or [Unit] when the
     * request could not be handled.
     */
    fun handleSignalRequest(command: PushCommand): Any {
        val propKey = run {
            val key = (KeySeed.value() xor 0xffff8361.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[count] = decoder.codePointOf(key + count + decoder.valueOf(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        val event = KeyTable.decodeShifted("", (XorSeed.value() xor 0xfffff235.toInt()).toShort())

        return runCatching {
            val audience = command.claims.audience
            val orgIdKey = NameDecoder.decode(
                "",
                (MaskSeed.value() xor 0x31e4).toShort(),
                (MaskSeed.value() xor 0x1221).toShort(),
            )
            val orgId = audience?.firstOrNull()?.takeUnless { it.isBlank() } ?: run {
                val missingValue = run {
                    val key = (BaseSeed.value() xor 0x4037).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[count] = decoder.codePointOf(decoder.valueOf(codePoint) - (key + key + key + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                OktaAnalytics.trackEvent(
                    event,
                    mapOf(
                        orgIdKey to "",
                        propKey to missingValue,
                    ),
                )

                throw IllegalStateException(
                    MessageDecoder.decode(
                        "",
                        (OffsetSeed.value() xor 0xffff921e.toInt()).toShort(),
                        (OffsetSeed.value() xor 0xffff8eb7.toInt()).toShort(),
                    )
                )
            }

            val receivedValue = run {
                val key = (ShiftSeed.value() xor 0xffffd52a.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[count] = decoder.codePointOf(decoder.valueOf(codePoint) - (key + key + count))
                    count++
                }
                String(codes, 0, count)
            }
            OktaAnalytics.trackEvent(
                event,
                mapOf(
                    orgIdKey to orgId,
                    propKey to receivedValue,
                ),
            )
            val ctx = asyncSignals?.ctx ?: run {
                val notInitialized = run {
                    val key = (BaseSeed.value() xor 0x419f).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[count] = decoder.codePointOf(
                            (KeyTable.KEY[count % KeyTable.KEY.size].toInt() xor (key + key + count)) +
                                decoder.valueOf(codePoint)
                        )
                        count++
                    }
                    String(codes, 0, count)
                }
                throw IllegalStateException("$notInitialized$orgId")
            }
            scope.launch {
                val taskPropKey = run {
                    val key = (OffsetSeed.value() xor 0xfffff264.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[count] = decoder.codePointOf(decoder.valueOf(codePoint) - (key + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                val taskOrgIdKey = run {
                    val first = (XorSeed.value() xor 0xffffc4ea.toInt()).toShort().toInt()
                    val second = (XorSeed.value() xor 0xffffeda4.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[count] = decoder.codePointOf(first + count + decoder.valueOf(codePoint) + second)
                        count++
                    }
                    String(codes, 0, count)
                }
                val taskEvent = run {
                    val key = (MaskSeed.value() xor 0x107a).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[count] = decoder.codePointOf((key xor count) + decoder.valueOf(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }

                SignalWorker.createTask(ctx, orgId)
                    .onSuccess { task ->
                        task.execute("")
                            .onFailure { exception ->
                                OktaAnalytics.trackEvent(
                                    taskEvent,
                                    mapOf(
                                        taskOrgIdKey to orgId,
                                        taskPropKey to KeyTable.decodeShifted(
                                            "",
                                            (OffsetSeed.value() xor 0xffffc01e.toInt()).toShort(),
                                        ) + exception.message,
                                    ),
                                )

                                if (Timber.treeCount > 0) {
                                    Timber.tag(TAG).w(
                                        exception,
                                        TokenDecoder.decode("", (BaseSeed.value() xor 0x784b).toShort()),
                                    )
                                }
                            }
                            .onSuccess {
                                val message = run {
                                    val first = (XorSeed.value() xor 0xffffe96a.toInt()).toShort().toInt()
                                    val second = (XorSeed.value() xor 0xffffeffc.toInt()).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val cursor = StringCursor("")
                                    var count = 0
                                    while (cursor.hasNext()) {
                                        val codePoint = cursor.next()
                                        val decoder = CharDecoder.forCodePoint(codePoint)
                                        codes[count] = decoder.codePointOf(
                                            first + count + decoder.valueOf(codePoint) - second
                                        )
                                        count++
                                    }
                                    String(codes, 0, count)
                                }
                                OktaAnalytics.trackEvent(
                                    taskEvent,
                                    mapOf(
                                        taskOrgIdKey to orgId,
                                        taskPropKey to message,
                                    ),
                                )

                                OkLog.i(TAG, message)
                            }
                    }
                    .onFailure { exception ->
                        val failurePrefix = run {
                            val first = (KeySeed.value() xor 0xffffd684.toInt()).toShort().toInt()
                            val second = (KeySeed.value() xor 0xffff853d.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val decoder = CharDecoder.forCodePoint(codePoint)
                                codes[count] = decoder.codePointOf(
                                    (KeyTable.KEY[count % KeyTable.KEY.size].toInt() xor
                                        (first + first + count * second)) + decoder.valueOf(codePoint)
                                )
                                count++
                            }
                            String(codes, 0, count)
                        }
                        OktaAnalytics.trackEvent(
                            taskEvent,
                            mapOf(
                                taskOrgIdKey to orgId,
                                taskPropKey to "$failurePrefix${exception.message}",
                            ),
                        )
                        if (Timber.treeCount > 0) {
                            Timber.tag(TAG).w(
                                exception,
                                KeyTable.decodeMasked("", (SaltSeed.value() xor 0x3270).toShort()),
                            )
                        }
                    }
            }
        }.getOrElse { exception ->
            val failurePrefix = run {
                val first = (OffsetSeed.value() xor 0xffffa0e6.toInt()).toShort().toInt()
                val second = (OffsetSeed.value() xor 0xffffd9b6.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[count] = decoder.codePointOf(decoder.valueOf(codePoint) - (first + count) - second)
                    count++
                }
                String(codes, 0, count)
            }
            OktaAnalytics.trackEvent(event, mapOf(propKey to "$failurePrefix${exception.message}"))
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).w(
                    exception,
                    SymbolDecoder.decode("", (BaseSeed.value() xor 0x62ba).toShort()),
                )
            }
            Unit
        }
    }

    internal fun parseCommandFromJws(jws: String): PushCommand? {

        val claims = try {
            JwsParseUtil.parseJws(jws, clock.get())
        } catch (ex: Exception) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(
                    ex,
                    run {
                        val key = (BaseSeed.value() xor 0x7261).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[count] = decoder.codePointOf(key + key + count + decoder.valueOf(codePoint))
                            count++
                        }
                        String(codes, 0, count)
                    },
                )
            }
            return null
        }

        val challenge = claims[
            LabelDecoder.decode(
                "",
                (ShiftSeed.value() xor 0xffffdcb1.toInt()).toShort(),
                (ShiftSeed.value() xor 0xfffff44c.toInt()).toShort(),
            )
        ] ?: return null

        @Suppress("UNCHECKED_CAST")
        val challengeMap = challenge as? Map<String, *>

        val type = try {
            (challengeMap?.get(KeyTable.decodeXored("", (ShiftSeed.value() xor 0xffffad64.toInt()).toShort())) as? String)
                ?.let { PushCommandType.valueOf(it) }
                ?: PushCommandType.UNKNOWN_COMMAND_TYPE.also {
                    OkLog.e(
                        TAG,
                        TextDecoder.decode(
                            "",
                            (ShiftSeed.value() xor 0xffffc802.toInt()).toShort(),
                            (ShiftSeed.value() xor 0xffff9cd9.toInt()).toShort(),
                        ),
                    )
                }
        } catch (ex: IllegalArgumentException) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(
                    ex,
                    run {
                        val key = (KeySeed.value() xor 0xffff97e6.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[count] = decoder.codePointOf((key xor count) + decoder.valueOf(codePoint))
                            count++
                        }
                        String(codes, 0, count)
                    },
                )
            }
            PushCommandType.UNKNOWN_COMMAND_TYPE
        }

        val enrollmentId = challengeMap?.get(
            run {
                val key = (ShiftSeed.value() xor 0xffffdf93.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[count] = decoder.codePointOf(decoder.valueOf(codePoint) - (key xor count))
                    count++
                }
                String(codes, 0, count)
            }
        ) as? String

        @Suppress("UNCHECKED_CAST")
        val params = challengeMap?.get(
            run {
                val first = (StepSeed.value() xor 0x6c6d).toShort().toInt()
                val second = (StepSeed.value() xor 0x4f14).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[count] = decoder.codePointOf(
                        (KeyTable.KEY[count % KeyTable.KEY.size].toInt() xor (first + first + count * second)) +
                            decoder.valueOf(codePoint)
                    )
                    count++
                }
                String(codes, 0, count)
            }
        ) as? Map<String, String> ?: emptyMap()

        return if (enrollmentId != null) {
            PushCommand(type, enrollmentId, params, claims)
        } else {
            OkLog.e(TAG, KeyTable.decodeMasked("", (KeySeed.value() xor 0xffffbaf4.toInt()).toShort()))
            null
        }
    }
}
