package com.okta.devices.signals.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.integrity.CharDecoder
import app.integrity.DualKeyDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.PairKeyDecoder
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder
import com.okta.devices.signals.api.SignalTask
import com.okta.devices.signals.model.SignalContext
import com.okta.devices.signals.shouldRetry
import kotlinx.coroutines.withContext

// Concrete worker for collecting signals.
internal class SignalWorker private constructor(
    val appContext: Context,
    val params: WorkerParameters,
    val orgId: String,
    val task: SignalTask,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        return withContext(task.dispatcher) {
            task.execute(params.getId().toString()).fold(
                onSuccess = { token ->
                    val builder = Data.Builder()
                    // Result key is decoded at runtime
                    val keySeed = (RandomSource.value() xor 0xffffdbdd.toInt()).toShort()
                    val keyCodes = IntArray("".length)
                    val keyCursor = StringCursor("")
                    var keyLength = 0
                    while (keyCursor.hasNext()) {
                        val codePoint = keyCursor.nextCodePoint()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        keyCodes[keyLength] = decoder.fromIndex((keySeed.toInt() xor keyLength) + decoder.toIndex(codePoint))
                        keyLength++
                    }
                    Result.success(builder.putString(String(keyCodes, 0, keyLength), token).build())
                },
                onFailure = { throwable ->
                    if (this@SignalWorker.shouldRetry(task.retryCount, throwable)) {
                        Result.retry()
                    } else {
                        val builder = Data.Builder()
                        val message = throwable.message?.takeIf { it.isNotBlank() } ?: throwable.stackTraceToString()
                        Result.failure(
                            builder.putString(
                                StringDecoder.decode(
                                    "",
                                    (IntSource.value() xor 0xffffee96.toInt()).toShort(),
                                    (IntSource.value() xor 0xfffffb4b.toInt()).toShort()
                                ),
                                message
                            ).build()
                        )
                    }
                }
            )
        }
    }

    companion object {
        const val MAX_RETRY: Int = 3

        // Default signal collection timeout
        const val COLLECTION_TIME_OUT_MINS: Int = 10L.toInt() // 10 mins

        // Timeout for the cancellation of the current signal collection.
        const val CANCELLATION_TIME_OUT_SECS: Int = 10L.toInt()

        suspend fun createTask(ctx: SignalContext, orgId: String): kotlin.Result<SignalTask> {
            return runCatching {
                val deviceAuthenticator = ctx.deviceAuthenticator
                val enrollment = deviceAuthenticator.getDeviceEnrollment(orgId).getOrThrow()
                SignalTaskImpl(orgId, ctx, enrollment)
            }
        }

        suspend fun createWorker(
            appContext: Context,
            params: WorkerParameters,
            ctx: SignalContext,
            task: SignalTask? = null
        ): kotlin.Result<CoroutineWorker> {
            return runCatching {
                val orgId = params.inputData.getString(
                    PairKeyDecoder.decode(
                        "",
                        (SeededRandom.value() xor 0x316c).toShort(),
                        (SeededRandom.value() xor 0x1b88).toShort()
                    )
                )?.takeIf { it.isNotBlank() }
                    ?: throw IllegalArgumentException(
                        DualKeyDecoder.decode(
                            "",
                            (RandomSource.value() xor 0xffff967a.toInt()).toShort(),
                            (RandomSource.value() xor 0xffffec88.toInt()).toShort()
                        )
                    )

                SignalWorker(
                    appContext = appContext,
                    params = params,
                    orgId = orgId,
                    task = task ?: createTask(ctx, orgId).getOrThrow(),
                )
            }
        }

        @JvmField
        val SIGNAL_WORKER_SUCCESS_RESULT: String =
            KeyTable.unmask("", (IntSource.value() xor 0xffff9060.toInt()).toShort())

        @JvmField
        val SIGNAL_WORKER_FAILURE_RESULT: String =
            KeyTable.unshift("", (SeededRandom.value() xor 0x1e95).toShort())

        @JvmField
        val SIGNAL_PROVIDER_NAME: String = run {
            val seed = (RegisterBank.value() xor 0x7295).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[length] = decoder.fromIndex(
                    decoder.toIndex(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.size] xor (seed + length))
                )
                length++
            }
            String(codes, 0, length)
        }

        @JvmField
        val SIGNAL_ORG_ID: String = run {
            val addend = (IntSource.value() xor 0xffffc900.toInt()).toShort()
            val subtrahend = (IntSource.value() xor 0xffffcccb.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[length] = decoder.fromIndex(addend + length + decoder.toIndex(codePoint) - subtrahend)
                length++
            }
            String(codes, 0, length)
        }
    }
}
