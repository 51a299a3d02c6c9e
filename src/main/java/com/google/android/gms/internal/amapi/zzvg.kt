package com.google.android.gms.internal.amapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.integrity.CharDecoder
import integrity.SaltSource
import integrity.SeedKeyProvider
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import kotlinx.coroutines.channels.ProducerScope

class zzvg(
    @JvmField val zza: ProducerScope<Any?>
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val name = intent.getStringExtra(
            TextDecoder.decode("", (SaltSource.nextSalt() xor 0xffff9ba4.toInt()).toShort())
        )
        if (zzvq.zzf().contains(name)) {
            val eventType = intent.getIntExtra(
                StringDecoder.decodeText(
                    "",
                    (SeedKeyProvider.nextSeedKey() xor 0x58).toShort(),
                    (SeedKeyProvider.nextSeedKey() xor 0x733a).toShort()
                ),
                -1
            )
            if (!zza.trySend(eventType).isSuccess) {
                zzvq.zzc().zzd(
                    run {
                        val key = (SaltSource.nextSalt() xor 0xffffa5c3.toInt()).toShort()
                        val chars = IntArray("".length)
                        val cursor = StringCursor("")
                        var i = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val decoder = CharDecoder.of(ch)
                            val index = i
                            chars[index] = decoder.decodeChar(
                                decoder.charOffset(ch) - (key + key + index)
                            )
                            i = index + 1
                        }
                        String(chars, 0, i)
                    } + eventType.toString()
                )
            }
        }
    }
}
