package com.instabug.apm.compose.compose_spans.configuration

import com.instabug.apm.configuration.ConfigPlugin
import com.instabug.apm.logger.APMLogger
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import decoding.CharCodec
import decoding.CodePointIterator
import decoding.FlagDecoder
import app.integrity.KeyTable
import decoding.LabelDecoder
import decoding.LiteralDecoder
import decoding.PairDecoder
import decoding.SeedBase
import decoding.SeedBlend
import decoding.SeedDrift
import decoding.SeedFold
import decoding.SeedShift
import decoding.SeedTwist
import org.json.JSONObject

class a(
    @JvmField val a: ComposeSpanConfiguration
) : ConfigPlugin {

    override fun applyConfig(config: JSONObject?) {
        config?.let { cfg ->
            try {
                // Lookup keys are kept encoded and decoded at runtime.
                val configKey = run {
                    val key = (SeedBase.seed() xor 0xffffd5ac.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointIterator("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                if (cfg.has(configKey)) {
                    c(cfg)
                } else {
                    a()
                }
            } catch (t: Throwable) {
                val message = constructErrorMessage(null, t)
                InstabugCore.reportError(t, message)
                val tag = run {
                    val key = (SeedBlend.seed() xor 0xffffd5cc.toInt()).toShort()
                    val offset = (SeedBlend.seed() xor 0xffff8f09.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointIterator("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) + offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                InstabugSDKLogger.e(tag, message, t)
            }
        }
    }

    private fun a() {
        val key = (SeedBlend.seed() xor 0xffffb352.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointIterator("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue((KeyTable.keys[index % KeyTable.keys.size] xor (key + key + index)) + value)
            index++
        }
        APMLogger.logSDKProtected(String(codes, 0, index))
        reset()
    }

    private fun b(config: JSONObject) {
        val firstKey = run {
            val key = (SeedDrift.seed() xor 0xffffae02.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointIterator("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        a.e(config.optBoolean(firstKey, true))
        val secondKey = run {
            val key = (SeedDrift.seed() xor 0xfffff022.toInt()).toShort()
            val offset = (SeedDrift.seed() xor 0xffff8bf5.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointIterator("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset)
                index++
            }
            String(codes, 0, index)
        }
        a.c(config.optBoolean(secondKey, false))
        val thirdKey = run {
            val key = (SeedShift.seed() xor 0x4c20).toShort()
            val offset = (SeedShift.seed() xor 0xdcb).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointIterator("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        a.d(config.optBoolean(thirdKey, false))
        a.a(config.optInt(LiteralDecoder.decode("", (SeedFold.seed() xor 0x492f).toShort()), 200))
        a.b(
            config.optInt(
                PairDecoder.decode("", (SeedTwist.seed() xor 0x5667).toShort(), (SeedTwist.seed() xor 0x7b4a).toShort()),
                1000
            )
        )
    }

    private fun c(config: JSONObject) {
        config.optJSONObject(
            LabelDecoder.decode("", (SeedShift.seed() xor 0x8d).toShort(), (SeedShift.seed() xor 0x427b).toShort())
        )?.let { contents ->
            val isEnabled = contents.optBoolean(
                FlagDecoder.decode("", (SeedShift.seed() xor 0x4648).toShort(), (SeedShift.seed() xor 0x38a1).toShort()),
                false
            )
            a.a(isEnabled)
            if (isEnabled) {
                b(contents)
            } else {
                reset()
            }
        }
    }

    override fun reset() {
        a.reset()
    }
}
