package com.instabug.apm.networkinterception.configuration

import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.configuration.PreferencesPropertyProvider
import app.reflect.u13a5u41f
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u44a
import app.reflect.ue16

internal class NetworkInterceptionSettings(
    private val settings: ApmConfiguration,
    preferences: PreferencesPropertyProvider
) : NetworkInterceptionConfig {

    private var storedEnabled by preferences.createProperty(u13a5u41f.Џ("", (u3bf.ρ() xor 0xffffc3b5.toInt()).toShort()), true)
    private var storedDomains by preferences.createProperty(
        run {
            val seed = (ue16.亱() xor 0xffffa85c.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = u44a("")
            var index = 0
            while (reader.ҁ()) {
                val codePoint = reader.Щ()
                val glyph = u3bdu5d7.___12(codePoint)
                codePoints[index] = glyph.П(seed + seed + index + glyph.щ(codePoint))
                index++
            }
            String(codePoints, 0, index)
        },
        NetworkInterceptionDefaults.defaultValues
    )

    override fun setEnabled(isEnabled: Boolean) {
        storedEnabled = isEnabled
    }

    override fun setDomains(domains: Set<String>) {
        this.storedDomains = domains
    }

    override fun isEnabled(): Boolean {
        return settings.isNetworkInterceptionFeatureEnabled() && isEnabledInPreferences()
    }

    override fun getDomains(): Set<String> {
        return storedDomains
    }

    fun isEnabledInPreferences(): Boolean {
        return storedEnabled
    }

    override fun clear() {
        storedDomains = NetworkInterceptionDefaults.defaultValues
    }

    override fun reload() {
        setEnabled(true)
        clear()
    }

}
