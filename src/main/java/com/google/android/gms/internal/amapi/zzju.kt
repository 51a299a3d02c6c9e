package com.google.android.gms.internal.amapi

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.ZipEocdReader

object zzju {
    // Each name is decoded from its obfuscated form before the scope is created.
    @JvmField
    val zza: zzaro = run {
        val key = (SeedKeyProviderB.seed() xor 0x7e5c).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val ch = cursor.nextChar()
            val decoder = CharDecoder.of(ch)
            codes[count] = decoder.toChar(key + key + key + count + decoder.offset(ch))
            count++
        }
        zzaro.zzc(String(codes, 0, count), zzart.zza)
    }

    @JvmField
    val zzb: zzaro = zzaro.zzc(
        ZipEocdReader.transformText(
            "",
            (KeySource.seed() xor 0x2719).toShort(),
            (KeySource.seed() xor 0x15dd).toShort()
        ),
        zzart.zza
    )

    @JvmField
    val zzc: zzaro = run {
        val key = (IntSource.seed() xor 0x770b).toShort()
        val step = (IntSource.seed() xor 0x2a4f).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val ch = cursor.nextChar()
            val decoder = CharDecoder.of(ch)
            codes[count] = decoder.toChar(
                decoder.offset(ch) - (KeyTable.KEYS[count % KeyTable.KEYS.size] xor (count * step + key))
            )
            count++
        }
        zzaro.zzc(String(codes, 0, count), zzart.zza)
    }

    @JvmField
    val zzd: zzaro = zzaro.zzc(
        KeyTable.decode("", (SeededRandom.seed() xor 0x57e2).toShort()),
        zzart.zza
    )

    @JvmField
    val zze: zzaro = run {
        val key = (IntSource.seed() xor 0x2cc3).toShort()
        val shift = (IntSource.seed() xor 0x4fd4).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val ch = cursor.nextChar()
            val decoder = CharDecoder.of(ch)
            codes[count] = decoder.toChar(key + count + decoder.offset(ch) + shift)
            count++
        }
        zzaro.zzc(String(codes, 0, count), zzart.zza)
    }

    @JvmField
    val zzf: zzaro = run {
        val key = (IntSource.seed() xor 0x6a7f).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val ch = cursor.nextChar()
            val decoder = CharDecoder.of(ch)
            codes[count] = decoder.toChar((key.toInt() xor count) + decoder.offset(ch))
            count++
        }
        zzaro.zzc(String(codes, 0, count), zzart.zza)
    }

    @JvmStatic
    fun zza(): zzaro = zzf

    @JvmStatic
    fun zzb(): zzaro = zzd

    @JvmStatic
    fun zzc(): zzaro = zzc

    @JvmStatic
    fun zzd(): zzaro = zze

    @JvmStatic
    fun zze(): zzaro = zzb

    @JvmStatic
    fun zzf(): zzaro = zza
}
