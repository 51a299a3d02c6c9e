package com.instabug.commons.diagnostics.configurations

import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.diagnostics.di.DiagnosticsLocator
import com.instabug.commons.logging.getOrReportError
import org.json.JSONObject
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u909u5d7

/**
 *  A configurations handler responsible for parsing diagnostics settings
 *  from the given configuration json.
 */
class DiagnosticsConfigParser : ConfigurationsSource {

    override fun parse(json: String?) {
        if (json != null) {
            kotlin.runCatching<Unit> {
                val jso = JSONObject(json)
                jso.optJSONObject(
                    u13a5_.亮("", (_u5d7_4.ח() xor 0xffffea16.toInt()).toShort()),
                )?.optJSONObject(
                    run {
                        val seed = (u3c2u44a.ח() xor 0xffffc08d.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val encoded = cursor.___21()
                            val codec = u13a0.ח(encoded)
                            codePoints[index] = codec.п(codec.___18(encoded) - (seed + seed + seed + index))
                            index++
                        }
                        String(codePoints, 0, index)
                    },
                )?.let {
                    val first = (u909u5d7.ח() xor 0x2d35).toShort()
                    val second = (u909u5d7.ח() xor 0x30d6).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val encoded = cursor.___21()
                        val codec = u13a0.ח(encoded)
                        codePoints[index] = codec.п(codec.___18(encoded) - (first + index) + second)
                        index++
                    }
                    setCrashReportingEnabled(it.optBoolean(String(codePoints, 0, index)))
                }
            }.getOrReportError(
                Unit,
                run {
                    val first = (u44au44a.ח() xor 0xffffe4b2.toInt()).toShort()
                    val second = (u44au44a.ח() xor 0xffffd676.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val encoded = cursor.___21()
                        val codec = u13a0.ח(encoded)
                        codePoints[index] = codec.п(codec.___18(encoded) - (first + index) - second)
                        index++
                    }
                    String(codePoints, 0, index)
                },
            )
        }
    }

    override fun load() = Unit

    private fun setCrashReportingEnabled(enabled: Boolean) {
        DiagnosticsLocator.configProvider.setEnabled(enabled)
    }
}
