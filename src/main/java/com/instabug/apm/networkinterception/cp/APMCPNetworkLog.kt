package com.instabug.apm.networkinterception.cp

import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.ReflectiveInvoker3
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import app.integrity.ZipEocdReader

internal class APMCPNetworkLog {
    data class W3CExternalTraceAttributes(
        val isCaptured: Boolean,
        val pid: Long?,
        val timestampSeconds: Long?,
        val fullyGeneratedTrace: String?,
        val fullyCapturedTrace: String?,
    ) {
        override fun toString(): String {
            val builder = StringBuilder().append(FileCacheUtilKt.decodeName("", (RegisterBank.getHashSeed() xor 0xffffb9e7.toInt()).toShort()) ).append(isCaptured).append(ReflectiveInvoker3.decode("", (RandomSource2.getEntropyInt() xor 0xffffc905.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffff836f.toInt()).toShort())).append(pid).append(ZipEocdReader.decode("", (SeededRandom.nextInt3() xor 0x1149).toShort(), ((SeededRandom.nextInt3() xor 0x7feb).toShort()))).append(timestampSeconds).append(StringDecoder.decode("", (SeedKeyProviderB.nextKey() xor 0x664d).toShort(), (SeedKeyProviderB.nextKey() xor 0x32f2).toShort())).append(fullyGeneratedTrace)
            // Decodes the label of the last field character by character
            val seed = (RandomSource3.nextInt2() xor 0xffffb607.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[count] = decoder.charOf(decoder.codeOf(codePoint) - (seed + count))
                count++
            }
            return builder.append(String(codes, 0, count)).append(fullyCapturedTrace).append(')').toString()
        }
    }
}
