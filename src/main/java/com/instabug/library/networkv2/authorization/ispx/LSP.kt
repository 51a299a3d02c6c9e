package com.instabug.library.networkv2.authorization.ispx

import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.NoiseSource
import integrity.SeedSource
import app.integrity.StringCursor
import integrity.TweakSource
import integrity.ValueDecoder

class LSP : KeyPartsProvider {

    external fun Csqp(): String
    external fun gQlh(): String

    init {
        // Decodes the native library name.
        val seed = (SeedSource.value() xor 0xffff992f.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            codes[count] = decoder.charOf(seed + count + decoder.codeOf(ch))
            count++
        }
        val libraryName = String(codes, 0, count)
        try {
            System.loadLibrary(libraryName)
        } catch (t: Throwable) {
            // Best-effort: if library isn't present, the external calls will fail at runtime.
        }
    }

    override fun getFirstPart(r: Int): String {
        val seed = (SeedSource.value() xor 0xffffc161.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            codes[count] = decoder.charOf(decoder.codeOf(ch) - (KeyTable.keys[count % KeyTable.keys.size] xor (seed + count)))
            count++
        }
        return String(codes, 0, count)
    }

    override fun getSecondPart(r: Int): String = Csqp()

    override fun getFirstLabel(): String = KeyTable.unmask("", (TweakSource.value() xor 0xffffaf55.toInt()).toShort())

    override fun getSecondLabel(): String =
        ValueDecoder.decode("", (NoiseSource.value() xor 0x77f2).toShort(), (NoiseSource.value() xor 0x1af4).toShort())

    override fun getThirdPart(r: Int): String = KeyTable.unscramble("", (MaskSource.value() xor 0x1f30).toShort())

    override fun getFourthPart(r: Int): String = gQlh()

    override fun getFifthPart(r: Int): String {
        val seed = (MaskSource.value() xor 0x6b4d).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            val code = decoder.codeOf(ch)
            codes[count] = decoder.charOf((KeyTable.keys[count % KeyTable.keys.size] xor (seed + seed + count)) + code)
            count++
        }
        return String(codes, 0, count)
    }

    override fun getSixthPart(r: Int): String = KeyTable.reveal("", (TweakSource.value() xor 0xffffbe43.toInt()).toShort())
}
