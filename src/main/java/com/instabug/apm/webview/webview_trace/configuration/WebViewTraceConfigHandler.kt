package com.instabug.apm.webview.webview_trace.configuration

import com.instabug.apm.configuration.ConfigPlugin
import com.instabug.apm.logger.APMLogger
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import integrity.AlphaSeed
import integrity.BetaSeed
import app.integrity.CharDecoder
import integrity.DeltaSeed
import integrity.DualKeyDecoder
import integrity.EpsilonSeed
import integrity.GammaSeed
import app.integrity.KeyTable
import app.integrity.StringCursor
import org.json.JSONObject

internal class WebViewTraceConfigHandler(
    private val webViewTraceSettings: WebViewTraceConfiguration
) : ConfigPlugin {
    override fun applyConfig(data: JSONObject?) {
        val traceNet = data?.optJSONObject(
            KeyTable.decode("", (AlphaSeed.seed() xor 0xffffef6a.toInt()).toShort())
        )

        val webViewTraceConfig = traceNet?.optJSONObject(
            run {
                val base = (BetaSeed.seed() xor 0xffff9e5e.toInt()).toShort().toInt()
                val offset = (BetaSeed.seed() xor 0xffffe21f.toInt()).toShort().toInt()
                decodeCodePoints("") { value, index -> value - (base + index) + offset }
            }
        )

        if (webViewTraceConfig == null) {
            handleMissingConfig()
        } else {
            runCatching {
                applyEnabledConfig(webViewTraceConfig)
            }.onFailure {
                val message = constructErrorMessage(null, it)

                InstabugCore.reportError(
                    it,
                    message
                )

                val tagBase = (GammaSeed.seed() xor 0x61c2).toShort().toInt()
                val tagOffset = (GammaSeed.seed() xor 0x68f8).toShort().toInt()
                InstabugSDKLogger.e(
                    decodeCodePoints("") { value, index -> value - (tagBase + index) - tagOffset },
                    message,
                    it
                )
            }
        }
    }

    private fun handleMissingConfig() {
        APMLogger.logSDKProtected(
            DualKeyDecoder.decode(
                "",
                (DeltaSeed.seed() xor 0x3aeb).toShort(),
                (DeltaSeed.seed() xor 0x651d).toShort()
            )
        )

        reset()
    }

    private fun applySettings(value: JSONObject) =
        with(webViewTraceSettings) {
            setMaxPages(
                value.optInt(
                    KeyTable.decodeShifted("", (GammaSeed.seed() xor 0x736c).toShort()),
                    200
                )
            )

            setMaxDuration(
                value.optInt(
                    run {
                        val base = (GammaSeed.seed() xor 0x6bb9).toShort().toInt()
                        decodeCodePoints("") { decoded, index -> base + base + index + decoded }
                    },
                    1000
                )
            )

            setMaxEvents(
                value.optInt(
                    run {
                        val base = (AlphaSeed.seed() xor 0xffffa669.toInt()).toShort().toInt()
                        decodeCodePoints("") { decoded, index ->
                            decoded - (KeyTable.KEY[index % KeyTable.KEY.size] xor (base + index))
                        }
                    },
                    2000
                )
            )

            setNetworkTracking(
                value.optBoolean(
                    DualKeyDecoder.decodeAlternate(
                        "",
                        (EpsilonSeed.seed() xor 0x4f68).toShort(),
                        (EpsilonSeed.seed() xor 0x3b9).toShort()
                    ),
                    false
                )
            )

            setSamplingRate(
                value.optDouble(
                    KeyTable.decodeMixed("", (GammaSeed.seed() xor 0x4e7c).toShort()),
                    0.75
                ).toFloat()
            )
        }

    private fun applyEnabledConfig(value: JSONObject) {
        val enabled = value.optBoolean(
            run {
                val base = (BetaSeed.seed() xor 0xffff881f.toInt()).toShort().toInt()
                decodeCodePoints("") { decoded, index ->
                    (KeyTable.KEY[index % KeyTable.KEY.size] xor (base + base + index)) + decoded
                }
            },
            false
        )

        webViewTraceSettings.setTraceEnabled(enabled)

        if (enabled) {
            applySettings(value)
        } else {
            reset()
        }
    }

    override fun reset() {
        webViewTraceSettings.reset()
    }
}

/**
 * Rebuilds a string by mapping each code point of [encoded] through [transform].
 */
private inline fun decodeCodePoints(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[index] = decoder.encode(transform(decoder.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
