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

// zzwk: the install run's listener (zzo) that ends the store connection's wait with the run's outcome.
class ContinuationListener(val continuation: CancellableContinuation<zzwq>) : zzo {

    // Resumes the waiting coroutine once; a handled failure is reported as its own state.
    private fun complete(state: zzwq) {
        val continuation = this.continuation
        if (continuation.isActive) {
            if (state is FailedState && state.error == zzy.HANDLED_FAILURE) {
                ServiceBridge.getLogger().zzb(
                    StringDecoder.decryptString(
                        "",
                        (SeedKeyProviderB.key() xor 0x5339).toShort(),
                        (SeedKeyProviderB.key() xor 0x7be3).toShort()
                    )
                )
                continuation.resume(zzwp.zza)
                return
            }
            continuation.resume(state)
        }
    }

    override fun zzc(progressValue: Float) {
    }

    override fun zzd(stageInfo: zzz) {
    }

    override fun zze(error: zzy) {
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
        logger.zzd(String(codes, 0, index) + message)
        complete(FailedState(error, null))
    }

    override fun zza(stageInfo: zzz) {
    }

    override fun zzb(result: zzy) {
        val logger = ServiceBridge.getLogger()
        val message = result.toString()
        logger.zzd(TextDecoder.decode("", (IntSource.next() xor 0x2fc9).toShort()) + message)
        complete(FailedState(result, null))
    }

    override fun zzf(error: zzy, throwable: Throwable) {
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
        logger.zze(String(codes, 0, index) + message, throwable)
        complete(FailedState(error, throwable))
    }

    override fun zzg() {
        complete(zzwo.zza)
    }
}
