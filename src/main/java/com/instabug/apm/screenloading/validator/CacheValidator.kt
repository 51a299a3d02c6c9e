package com.instabug.apm.screenloading.validator

import com.instabug.apm.cache.model.PageTimingRecord
import com.instabug.apm.sanitization.SanitizationHandler
import app.integrity.CharDecoder
import integrity.KeyBase
import integrity.KeyPad
import integrity.KeySeed
import integrity.KeyShift
import app.integrity.KeyTable
import integrity.MixedKeyDecoder
import integrity.OffsetKeyDecoder
import app.integrity.StringCursor
import integrity.XorKeyDecoder

class CacheValidator : SanitizationHandler<PageTimingRecord> {

    @JvmField
    val keys: Array<String>

    init {
        val firstKey = MixedKeyDecoder.decode(
            "",
            (KeySeed.value() xor 0xffffd38a.toInt()).toShort(),
            (KeySeed.value() xor 0xffffe405.toInt()).toShort()
        )
        val secondKey = OffsetKeyDecoder.decode(
            "",
            (KeyShift.value() xor 0x48a8).toShort(),
            (KeyShift.value() xor 0x152f).toShort()
        )
        val base = (KeyBase.value() xor 0x7777).toShort()
        val step = (KeyBase.value() xor 0x5fc9).toShort()
        // Decodes the obfuscated key one character at a time
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            codes[index] = decoder.encode(
                decoder.decode(code) - (KeyTable.keys[index % KeyTable.keys.size] xor (index * step + base))
            )
            index++
        }
        val thirdKey = String(codes, 0, index)
        val fourthKey = KeyTable.decode("", (KeyPad.value() xor 0xffffdf4f.toInt()).toShort())
        val fifthKey = XorKeyDecoder.decode(
            "",
            (KeyShift.value() xor 0x2a5a).toShort(),
            (KeyShift.value() xor 0xedc).toShort()
        )
        val mask = (KeyBase.value() xor 0x7660).toShort()
        // Decodes the obfuscated key one character at a time
        val sixthCodes = IntArray("".length)
        val sixthCursor = StringCursor("")
        var sixthIndex = 0
        while (sixthCursor.hasNext()) {
            val code = sixthCursor.next()
            val decoder = CharDecoder.of(code)
            sixthCodes[sixthIndex] = decoder.encode((mask.toInt() xor sixthIndex) + decoder.decode(code))
            sixthIndex++
        }
        keys = arrayOf(
            thirdKey,
            fourthKey,
            fifthKey,
            String(sixthCodes, 0, sixthIndex),
            firstKey,
            secondKey
        )
    }

    override fun validate(data: PageTimingRecord): Boolean {
        val timings = data.timings()
        // Every required key must have a positive value
        return keys.takeIf { timings != null && timings.isNotEmpty() }
            ?.asSequence()
            ?.map { key -> data.timings()?.get(key) }
            ?.all { value -> value != null && value > 0L }
            ?: false
    }
}
