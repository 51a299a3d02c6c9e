package com.google.android.gms.internal.amapi

import app.integrity.CharDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource3
import app.integrity.StringCursor
import integrity.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every element of [zze] on to a collector, at most once; the channel is cancelled if collection fails.
 */
internal class zzbld(private val zzc: AtomicBoolean, private val zzd: zzatb, private val zze: Channel<Any?>) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        if (!zzc.compareAndSet(false, true)) {
            val seed = (RandomSource.nextInt() xor 0xffff9b5b.toInt()).toShort()
            val sb = StringBuilder()

            val encoded = ""
            val codes = IntArray(encoded.length)
            var count = 0
            val cursor = StringCursor(encoded)
            while (cursor.hasMore()) {
            val c = cursor.nextChar()
            val decoder = CharDecoder.of(c)
            val trans = decoder.toCode(c)
                codes[count] = decoder.fromCode(trans - ((seed + seed + seed) + count))
            count++
            }
            for (index in 0 until count) {
                sb.appendCodePoint(codes[index])
            }
            throw IllegalStateException(sb.toString())
        }
        zzd.zzd(1)
        try {
            val iterator = zze.iterator()

            while (iterator.hasNext()) {
            val it = iterator.next()
                flowCollector.emit(it)
            zzd.zzd(1)
            }
        } catch (e: Exception) {
        val seed2 = (RandomSource3.nextInt2() xor 0xffffd646.toInt()).toShort()
        val message = TextDecoder.decode("", seed2)
            val cancellationException = CancellationException(message, e)
            zze.cancel(cancellationException)
            zzd.zzd(1)
            throw e
        } 
    }
}
