package com.google.android.gms.internal.amapi

import android.util.Log
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.OffsetSource
import integrity.SaltSource
import integrity.ShiftSource
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextCipher
import integrity.WordDecoder

class zzabs(label: String) {
    @JvmField
    val zza = label

    @JvmField
    val zzb: String = TextCipher.decode("", (IntSource.next() xor 0x4f69).toShort())

    fun zza(message: String) {
        if (!Log.isLoggable(zzb, Log.DEBUG)) {
            return
        }
        Log.d(zzb, TextCipher.decodePair("", (MaskSource.next() xor 0x7df3).toShort(),
                (MaskSource.next() xor 0x11b5).toShort()) + zza + KeyTable.reveal("",
                (OffsetSource.next() xor 0x7f9d).toShort()) + message)
    }

    fun zzb(message: String) {
        if (!Log.isLoggable(zzb, Log.INFO)) {
            return
        }
        val builder = StringBuilder().append(WordDecoder.decode("",
                (SaltSource.next() xor 0xffffc5c1.toInt()).toShort())).append(zza)
        val seed = (SaltSource.next() xor 0xffffaf3e.toInt()).toShort()
        val offset = (SaltSource.next() xor 0xffffec2a.toInt()).toShort()
        // decode the obfuscated text segment code point by code point
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(seed + i + decoder.toValue(codePoint) - offset)
            i++
        }
        Log.i(zzb, builder.append(String(codes, 0, i)).append(message).toString())
    }

    fun zzc(message: String?, th: Throwable?) {
        if (!Log.isLoggable(zzb, Log.INFO)) {
            return
        }
        val builder = StringBuilder()
        val seed = (ShiftSource.next() xor 0xffffcdc1.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + seed + i))
            i++
        }
        // only the label and the throwable are logged here; the message is not included
        Log.i(zzb, builder.append(String(codes, 0, i)).append(zza)
                .append(StringDecoder.decode("", (IntSource.next() xor 0x429).toShort(),
                        (IntSource.next() xor 0x1c4d).toShort())).toString(), th)
    }

    fun zzd(message: String) {
        if (!Log.isLoggable(zzb, Log.WARN)) {
            return
        }
        val builder = StringBuilder()
        val seed = (KeySource.nextSeed() xor 0x7b72).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(seed + seed + seed + i + decoder.toValue(codePoint))
            i++
        }
        val prefixed = builder.append(String(codes, 0, i)).append(zza)
        val mask = (MaskSource.next() xor 0x642).toShort()
        val step = (MaskSource.next() xor 0x708c).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var j = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val decoder = CharDecoder.of(codePoint)
            suffixCodes[j] = decoder.fromValue(decoder.toValue(codePoint) - (j * step xor mask.toInt()))
            j++
        }
        Log.w(zzb, prefixed.append(String(suffixCodes, 0, j)).append(message).toString())
    }

    fun zze(message: String, th: Throwable?) {
        if (!Log.isLoggable(zzb, Log.WARN)) {
            return
        }
        val builder = StringBuilder()
        val seed = (ShiftSource.next() xor 0xffffd27c.toInt()).toShort()
        val step = (ShiftSource.next() xor 0xfffff2be.toInt()).toShort()
        val codes = IntArray("\u000c".length)
        val cursor = StringCursor("\u000c")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) -
                    (KeyTable.KEYS[i % KeyTable.KEYS.size] xor (i * step + seed)))
            i++
        }
        Log.w(zzb, builder.append(String(codes, 0, i)).append(zza)
                .append(KeyTable.unscramble("", (SaltSource.next() xor 0xffffbd85.toInt()).toShort()))
                .append(message).toString(), th)
    }
}
