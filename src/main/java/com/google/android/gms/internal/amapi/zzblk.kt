@file:JvmName("zzblk")

package com.google.android.gms.internal.amapi

import app.integrity.CharDecoder
import integrity.RandomSource2
import app.integrity.StringCursor
import kotlin.coroutines.CoroutineContext

/**
 * Builds a [zzatf] for [initializer]; throws [IllegalArgumentException] unless its kind is [zzarw.zza].
 */
public fun zza(context: CoroutineContext, initializer: zzary, resource_apiAvailabilityWrapper: Function2<Any?, Any?, Any?>): zzatf {
    if (initializer.zzb() == zzarw.zza) {
        val listener = zzbla(initializer, resource_apiAvailabilityWrapper)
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
