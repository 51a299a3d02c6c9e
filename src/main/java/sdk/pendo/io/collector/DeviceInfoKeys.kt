package sdk.pendo.io.collector

import codec.CodePointCursor
import codec.FieldDecoder
import codec.GlyphMapper
import codec.KeyBias
import codec.KeyDecoder
import codec.KeyMask
import codec.KeyOffset
import codec.KeyPivot
import codec.KeySalt
import codec.KeyShift
import codec.KeyStep
import codec.LabelDecoder
import codec.NameDecoder
import codec.PlainDecoder
import codec.ShiftTable
import codec.SymbolDecoder
import codec.TokenDecoder
import codec.ValueDecoder

// All keys are kept obfuscated and decoded when the class is initialized.
class DeviceInfoKeys {

    companion object {
        val deviceIdKey: String = NameDecoder.decode("", (KeyBias.value() xor 0x23cd).toShort())
        val appVersionKey: String = TokenDecoder.decode("", (KeyShift.value() xor 0x15e3).toShort())
        val sdkNameKey: String = KeyDecoder.decode("", (KeyStep.value() xor 0x360f).toShort())
        val osNameKey: String = FieldDecoder.decode("", (KeyPivot.value() xor 0xffffd123.toInt()).toShort())
        val infoKey: String = run {
            val seed = (KeyStep.value() xor 0x7eb5).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(seed + index + mapper.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        val sdkIntKey: String = run {
            val seed = (KeyMask.value() xor 0xffffd698.toInt()).toShort()
            val offset = (KeyMask.value() xor 0xffffd333.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(seed + index + mapper.decode(codePoint) - offset)
                index++
            }
            String(codes, 0, index)
        }
        val brandKey: String = PlainDecoder.decode("", (KeyShift.value() xor 0x582f).toShort())
        val manufacturerKey: String = FieldDecoder.decodePair(
            "",
            (KeyStep.value() xor 0x1c44).toShort(),
            (KeyStep.value() xor 0x7d1a).toShort()
        )
        val modelKey: String = SymbolDecoder.decodePair(
            "",
            (KeyStep.value() xor 0x4ce8).toShort(),
            (KeyStep.value() xor 0x395b).toShort()
        )
        val boardKey: String = run {
            val seed = (KeyPivot.value() xor 0xfffff7a6.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(seed + seed + seed + index + mapper.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        val platformKey: String = run {
            val base = (KeyShift.value() xor 0x60db).toShort()
            val step = (KeyShift.value() xor 0x444d).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(mapper.decode(codePoint) - ((index * step) xor base.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        val versionKey: String = run {
            val seed = (KeyMask.value() xor 0xffffd290.toInt()).toShort()
            val offset = (KeyMask.value() xor 0xffffdf01.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(mapper.decode(codePoint) - (seed + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
    }

    object DisplayKeys {
        val densityKey: String = run {
            val base = (KeySalt.value() xor 0xffffa20e.toInt()).toShort()
            val step = (KeySalt.value() xor 0xffffee7c.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(mapper.decode(codePoint) - ((index * step) xor base.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        val heightKey: String = run {
            val seed = (KeyOffset.value() xor 0x21d9).toShort()
            val offset = (KeyOffset.value() xor 0x7515).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(mapper.decode(codePoint) - (seed + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        val refreshRateKey: String = run {
            val seed = (KeyStep.value() xor 0x4b12).toShort()
            val offset = (KeyStep.value() xor 0x5680).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(seed + index + mapper.decode(codePoint) + offset)
                index++
            }
            String(codes, 0, index)
        }
        val displayKey: String = ValueDecoder.decode("", (KeyMask.value() xor 0xffffd8bb.toInt()).toShort())
    }

    object BuildKeys {
        val boardKey: String = run {
            val seed = (KeyShift.value() xor 0x7811).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(mapper.decode(codePoint) - (seed.toInt() xor index))
                index++
            }
            String(codes, 0, index)
        }
        val brandKey: String = LabelDecoder.decode("", (KeyStep.value() xor 0x76bf).toShort())
        val manufacturerKey: String = run {
            val base = (KeyOffset.value() xor 0x672f).toShort()
            val step = (KeyOffset.value() xor 0xb77).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val decoded = mapper.decode(codePoint)
                val table = ShiftTable.VALUES
                codes[index] = mapper.encode(decoded - (table[index % table.size].toInt() xor (index * step + base)))
                index++
            }
            String(codes, 0, index)
        }
        val modelKey: String = NameDecoder.decodePair(
            "",
            (KeyOffset.value() xor 0x2479).toShort(),
            (KeyOffset.value() xor 0x6adf).toShort()
        )
    }
}
