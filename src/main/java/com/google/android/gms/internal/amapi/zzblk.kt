package com.google.android.gms.internal.amapi

import app.integrity.CharDecoder
import integrity.RandomSource2
import app.integrity.StringCursor
import kotlin.coroutines.CoroutineContext

object zzblk {
    /**
     * Builds a [zzatf] for [initializer]; throws [IllegalArgumentException] unless its kind is [zzarw.zza].
     */
    @JvmStatic
    public fun <T, R> zza(context: CoroutineContext, initializer: zzary, resource_apiAvailabilityWrapper: suspend (T) -> R): zzatf {
        if (initializer.zzb() == zzarw.zza) {
            @Suppress("UNCHECKED_CAST")
            val listener = zzbla(initializer, resource_apiAvailabilityWrapper as Function2<Any?, Any?, Any?>)
            return zzatf.zzc(initializer, zzbkz(context, listener))
        }
        val description = initializer.toString()
        val seed = (RandomSource2.getEntropyInt() xor 0xffffb8ad.toInt()).toShort()
        val codes = IntArray("".length)
        var count = 0
        val cursor = StringCursor("")
        while (cursor.hasMore()) {
            val ch = cursor.nextChar()
            val decoder = CharDecoder.of(ch)
            codes[count] = decoder.fromCode(decoder.toCode(ch) - (seed + count))
            count++
        }
        val prefix = buildString {
            for (index in 0 until count) {
                val code = codes[index]
                    appendCodePoint(code)
            }
        }
        throw IllegalArgumentException(prefix + description)
    }
}
