package com.instabug.library.diagnostics.sdkEvents.configurations

import android.content.SharedPreferences
import com.instabug.library.settings.SettingsManager
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4eae

class SdkEventsConfigurationImpl(
    private val settingsManager: SettingsManager,
    private val preferences: SharedPreferences?
) : SdkEventsConfigurations {

    override val isEnabled: Boolean
        get() {
            // Feature key is decoded at runtime
            val seed = (_u5d7_4.ח() xor 0xffff9ad5.toInt()).toShort()
            val offset = (_u5d7_4.ח() xor 0xffff9430.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val codePoint = reader.___21()
                val glyph = u13a0.ח(codePoint)
                codePoints[index] = glyph.п(seed + index + glyph.___18(codePoint) - offset)
                index++
            }
            return settingsManager.isFeatureEnabled(
                String(codePoints, 0, index),
                false
            )
        }

    override val eventNames: Set<String>?
        get() = preferences?.getStringSet(
            u44d_.___14("", (u4eae.ח() xor 0x7702).toShort()),
            null
        )
}
