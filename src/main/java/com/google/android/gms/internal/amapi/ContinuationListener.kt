package com.google.android.gms.internal.amapi

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.RandomSource
import integrity.RandomSource2
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationListener(val continuation: CancellableContinuation<ConnectionState2>) : InstallCallback {

    // Resumes the waiting coroutine once; a handled failure is reported as its own state.
    private fun complete(state: ConnectionState2) {
        val continuation = this.continuation
        if (continuation.isActive) {
            if (state is FailedState && state.error == DownloadResult.HANDLED_FAILURE) {
                ServiceBridge.getLogger().logInfo(
                    StringDecoder.decryptString(
                        "",
                        (SeedKeyProviderB.key() xor 0x5339).toShort(),
                        (SeedKeyProviderB.key() xor 0x7be3).toShort()
                    )
                )
                continuation.resume(HandledFailureState)
                return
            }
            continuation.resume(state)
        }
    }

    override fun onProgress(progressValue: Float) {
    }

    override fun onWarning(stageInfo: SessionAction) {
    }

    override fun onError(error: DownloadResult) {
        val logger = ServiceBridge.getLogger()
        val message = error.toString()
        val key = (RandomSource2.getEntropyInt() xor 0xffff8d26.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            val value = decoder.toValue(code)
            codes[index] = decoder.fromValue((KeyTable.KEYS[index % KeyTable.KEYS.size] xor (key + key + index)) + value)
            index++
        }
        logger.logWarning(String(codes, 0, index) + message)
        complete(FailedState(error, null))
    }

    override fun onStarted(stageInfo: SessionAction) {
    }

    override fun onResult(result: DownloadResult) {
        val logger = ServiceBridge.getLogger()
        val message = result.toString()
        logger.logWarning(TextDecoder.decode("", (IntSource.next() xor 0x2fc9).toShort()) + message)
        complete(FailedState(result, null))
    }

    override fun onFailure(error: DownloadResult, throwable: Throwable) {
        val logger = ServiceBridge.getLogger()
        val message = error.toString()
        val firstKey = (RandomSource.nextInt() xor 0xfffff648.toInt()).toShort()
        val secondKey = (RandomSource.nextInt() xor 0xffffd7ec.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            codes[index] = decoder.fromValue(decoder.toValue(code) - (firstKey + index) - secondKey)
            index++
        }
        logger.logWarningWithThrowable(String(codes, 0, index) + message, throwable)
        complete(FailedState(error, throwable))
    }

    override fun onCancelled() {
        complete(SentinelStateOne)
    }
}
