package com.instabug.early_crash.configurations

import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.logging.runOrReportError
import org.json.JSONObject
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2u44a
import app.integrity.u44f

/**
 * A configurations handler for [EarlyCrashConfiguration]
 */
internal class EarlyCrashConfigHandler(
    private val delegate: EarlyCrashConfiguration
) : ConfigurationsSource {

    override fun load() = Unit

    override fun parse(data: String?) {
        data.runCatching {
            val config = JSONObject(data ?: return@runCatching null)

            val seed = (u3c2u44a.ח() xor 0xffffd138.toInt()).toShort()
            val step = (u3c2u44a.ח() xor 0xffff8649.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val ch = cursor.___21()
                val decoder = u13a0.ח(ch)
                codes[index] = decoder.п((index * step xor seed.toInt()) + decoder.___18(ch))
                index++
            }
            val key = String(codes, 0, index)

            config.optBoolean(key, false)
                .also(delegate::setEarlyCrashEnabled)
        }.runOrReportError(
            u13a0_.к(
                "",
                (_u5d7_4.ח() xor 0xffffc576.toInt()).toShort(),
                (_u5d7_4.ח() xor 0xffff8484.toInt()).toShort()
            )
        )
    }
}
