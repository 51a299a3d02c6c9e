package com.google.android.gms.internal.amapi

import app.integrity.CharDecoder
import integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource2
import app.integrity.StringCursor
import app.integrity.StringDecoder

class zzabp(@JvmField val zza: String, @JvmField val zzb: zzanm) {
    fun zza(): zzanm {
        return zzb
    }

    fun zzb(): String {
        return zza
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is zzabp) {
            return false
        }
        if (zza != other.zza) {
            return false
        }
        return if (zzb != other.zzb) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var result = zza.hashCode()
        result = 31 * result + zzb.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(decodePrefix())
            .append(zza)
            .append(StringDecoder.decode("", (RandomSource2.getEntropyInt() xor 0xffff9667.toInt()).toShort()))
            .append(zzb)
        return builder.append(decodeSuffix()).toString()
    }

    private companion object {
        private fun decodePrefix(): String {
            val key = (RandomSource2.getEntropyInt() xor 0xffff84c4.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forChar(code)
                codes[index] = decoder.fromValue((key.toInt() xor index) + decoder.toValue(code))
                index++
            }
            return String(codes, 0, index)
        }

        private fun decodeSuffix(): String {
            val first = (KeySource.nextInt() xor 0xffff987f.toInt()).toShort()
            val step = (KeySource.nextInt() xor 0xffffaca4.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forChar(code)
                val value = decoder.toValue(code)
                codes[index] = decoder.fromValue(
                    (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (first + first + index * step)) + value
                )
                index++
            }
            return String(codes, 0, index)
        }
    }
}
