package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context
import app.integrity.CharDecoder
import integrity.RandomSource
import integrity.SeedKeyProvider
import app.integrity.StringCursor
import integrity.StringDecoder

class zzvf(context: Context) {
    @JvmField
    val zza: zzyd = run {
        val jobComponent = zzabq.zzb(
            context,
            ComponentName(
                run {
                    val first = (SeedKeyProvider.nextSeedKey() xor 0x369f).toShort()
                    val second = (SeedKeyProvider.nextSeedKey() xor 0x2038).toShort()
                    val chars = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val ch = cursor.nextChar()
                        val decoder = CharDecoder.of(ch)
                        val index = i
                        chars[index] = decoder.decodeChar(
                            first + index + decoder.charOffset(ch) + second
                        )
                        i = index + 1
                    }
                    String(chars, 0, i)
                },
                StringDecoder.decode("", (RandomSource.nextInt() xor 0x55c3).toShort())
            ),
            null
        )
        val context = kotlinx.coroutines.Dispatchers.Default
        zzyd(jobComponent, zzanr.zza)
    }

    suspend fun zza(request: zzyt): Any? {
        return zza.zza(
            request,
            zzart()
        )
    }

    suspend fun zzb(request: zzyv): Any? {
        return zza.zzb(
            request,
            zzart()
        )
    }
}
