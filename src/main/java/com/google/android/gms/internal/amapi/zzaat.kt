@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.amapi

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.RandomSource2
import app.integrity.SeededRandom
import app.integrity.StringCursor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class zzaat(target: Any?) :
    FunctionReferenceImpl(
        2,
        target,
        zzaau::class.java,
        decodeName(),
        decodeSignature(),
        0
    ), Function2<zzabh?, Continuation<*>?, Any?>, SuspendFunction {
    override fun invoke(request: zzabh?, continuation: Continuation<*>?): Any? {
        val launcher = receiver as zzaau
        val first = (SeededRandom.nextInt() xor 0x3288).toShort()
        val step = (SeededRandom.nextInt() xor 0x6802).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[index] = decoder.fromValue(
                decoder.toValue(code) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor index * step + first)
            )
            index++
        }
        throw zzaty(zzatx.zzh.zzh(String(codes, 0, index)), null)
    }

    private companion object {
        // Decodes the name of the referenced method.
        private fun decodeName(): String {
            val first = (RandomSource2.getEntropyInt() xor 0xffffcac6.toInt()).toShort()
            val step = (RandomSource2.getEntropyInt() xor 0xffff8774.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forChar(code)
                codes[index] = decoder.fromValue((index * step xor first.toInt()) + decoder.toValue(code))
                index++
            }
            return String(codes, 0, index)
        }

        // Decodes the JVM signature of the referenced method.
        private fun decodeSignature(): String {
            val first = (IntSource.nextInt() xor 0x6911).toShort()
            val step = (IntSource.nextInt() xor 0x15e8).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forChar(code)
                codes[index] = decoder.fromValue(decoder.toValue(code) - (index * step xor first.toInt()))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
