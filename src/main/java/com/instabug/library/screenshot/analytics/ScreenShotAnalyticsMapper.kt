package com.instabug.library.screenshot.analytics

import com.instabug.library.map.Mapper
import org.json.JSONObject
import strings.Bias
import strings.CharCodec
import strings.CharCursor
import strings.Descrambler
import strings.Offset
import strings.Pepper
import strings.Revealer
import strings.Seed
import strings.Shifter
import strings.Tweak

internal class ScreenShotAnalyticsMapper : Mapper<ScreenshotAnalytics, JSONObject> {

    companion object {
        @JvmField
        val screenShotDroppedCount: String =
            Shifter.shift("", (Seed.value() xor 0x6694).toShort(), (Seed.value() xor 0x1509).toShort())

        @JvmField
        val screenShotCaptureCount: String = run {
            // Decodes the obfuscated key character by character
            val s = (Tweak.value() xor 0x49e2).toShort()
            val codes = IntArray("68(".length)
            val cursor = CharCursor("68(")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[i] = codec.encode(codec.decode(ch) - (s + s + i))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val capturedErrorCodes: String = Revealer.reveal(">", (Bias.value() xor 0xffffb39d.toInt()).toShort())
    }

    override fun map(from: ScreenshotAnalytics): JSONObject {
        return JSONObject().apply {
            put(
                Descrambler.descramble(
                    "",
                    (Offset.value() xor 0xffffa04b.toInt()).toShort(),
                    (Offset.value() xor 0xffffd187.toInt()).toShort()
                ),
                from.screenShotCaptureCount
            )
            // Decodes the obfuscated key character by character
            val s = (Pepper.value() xor 0x71e).toShort()
            val s1 = (Pepper.value() xor 0x46fa).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[i] = codec.encode(codec.decode(ch) - (s + i) - s1)
                i++
            }
            put(String(codes, 0, i), from.screenShotDroppedCount)
            put(Revealer.restore("", (Seed.value() xor 0x36e3).toShort()), JSONObject().apply {
                from.capturedErrorCodes.forEach {
                    put(it.key, it.value)
                }
            })
        }
    }
}
