package com.instabug.library.diagnostics.sdkEvents.configurations

import android.content.SharedPreferences
import app.reflect.LongTable
import app.reflect.Mapper2
import app.reflect.ReflectiveCalls
import app.reflect.SeedSource
import app.reflect.TextCursor
import com.instabug.library.settings.SettingsManager

class SdkEventsConfigurations2(
    @JvmField val settingsManager: SettingsManager,
    @JvmField val preferences: SharedPreferences?,
) : SdkEventsConfigurations {

    override fun getEvents(): Set<String>? =
        preferences?.getStringSet(
            ReflectiveCalls.decode(
                "",
                (LongTable.seed() xor 0xffffeacd.toInt()).toShort(),
                (LongTable.seed() xor 0xffffe962.toInt()).toShort(),
            ),
            null,
        )

    override fun isEnabled(): Boolean {
            // Decode the feature key at runtime
            val base = (SeedSource.seed() xor 0x6210).toShort()
            val step = (SeedSource.seed() xor 0x1542).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = Mapper2.of(code)
                codes[i] = mapper.toCodePoint(base + i + mapper.toValue(code) + step)
                i++
            }
            return settingsManager.isFeatureEnabled(String(codes, 0, i), false)
        }
}
