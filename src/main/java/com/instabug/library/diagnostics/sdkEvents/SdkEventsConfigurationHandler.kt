package com.instabug.library.diagnostics.sdkEvents

import android.content.SharedPreferences
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.diagnostics.configuration.ConfigParser
import com.instabug.library.diagnostics.sdkEvents.configurations.SdkEventsConfigurations
import com.instabug.library.diagnostics.sdkEvents.di.SdkEventsModule
import com.instabug.library.percentagefeatures.PercentageFeatures
import org.json.JSONArray
import org.json.JSONObject
import app.reflect._u41f
import app.reflect.u13a5u41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u44a
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.ue16

internal class SdkEventsConfigurationHandler : ConfigParser {

    override fun parse(configurationsObject: JSONObject?) {
        if (configurationsObject == null) return

        // Name of the SDK events configuration object, decoded at runtime
        val s = (u5d9u5d7.___23() xor 0x51af).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var i = 0
        while (cursor.ҁ()) {
            val codeUnit = cursor.Щ()
            val decoder = u3bdu5d7.___12(codeUnit)
            codePoints[i] = decoder.П(s + s + s + i + decoder.щ(codeUnit))
            i++
        }
        val sdkEventsObject = configurationsObject.optJSONObject(String(codePoints, 0, i)) ?: return

        updatePercentageFeature(
            sdkEventsObject.optDouble(
                u13a5u41f.`_҃`(
                    "",
                    (u3bf.ρ() xor 0xffff9cf9.toInt()).toShort(),
                    (u3bf.ρ() xor 0xffffbfa6.toInt()).toShort()
                )
            )
        )

        // Name of the event names array, decoded at runtime
        val s1 = (ue16.亱() xor 0xffffd994.toInt()).toShort()
        val s2 = (ue16.亱() xor 0xffff97f5.toInt()).toShort()
        val arrayKeyCodePoints = IntArray("".length)
        val arrayKeyCursor = u44a("")
        var j = 0
        while (arrayKeyCursor.ҁ()) {
            val codeUnit = arrayKeyCursor.Щ()
            val decoder = u3bdu5d7.___12(codeUnit)
            arrayKeyCodePoints[j] = decoder.П(decoder.щ(codeUnit) - (s1 + j) - s2)
            j++
        }
        applyEventList(
            sdkEventsObject.optJSONArray(String(arrayKeyCodePoints, 0, j))
        )
    }

    // Percentage

    private fun updatePercentageFeature(percentage: Double) {
        val isEnabledBeforeUpdate = getConfigurations().isEnabled
        PercentageFeatures.setPercentage(
            u5d8u41f.ξ(
                "",
                (ue16.亱() xor 0xffff994e.toInt()).toShort(),
                (ue16.亱() xor 0xffffeb4c.toInt()).toShort()
            ),
            percentage
        )
        onEnabledChanged(isEnabledBeforeUpdate)
    }

    private fun onEnabledChanged(isEnabledBeforeUpdate: Boolean) {
        if (isEnabledBeforeUpdate != getConfigurations().isEnabled) {
            IBGCoreEventPublisher.post(IBGSdkCoreEvent.Features.Updated)
        }
    }

    // Event List

    private fun applyEventList(eventsJsonArray: JSONArray?) {
        val lastEvents = getConfigurations().events
        saveEventNames(
            eventsJsonArray.parseEventNames()
        )
        refreshCache(lastEvents)
    }

    private fun saveEventNames(events: List<String>?) {
        val key = _u41f.___13("", (u1d4.亰() xor 0xffffedf4.toInt()).toShort())
        events?.let { getPreferences()?.edit()?.putStringSet(key, it.toSet())?.apply() }
            ?: getPreferences()?.edit()?.remove(key)?.apply()
    }

    private fun refreshCache(lastEvents: Set<String>?) {
        val currentEvents = getConfigurations().events
        if ((currentEvents.isNullOrEmpty()) && lastEvents != currentEvents) {
            getCache().clearCache()
        } else {
            // Events that were configured before but are no longer present
            val droppedEvents = currentEvents
                ?.let { current -> lastEvents?.filter { !current.contains(it) } }
                ?.takeIf { it.isNotEmpty() } ?: return
            getCache().addAll(droppedEvents)
        }
    }

    private val getConfigurations: () -> SdkEventsConfigurations
        get() = {
            SdkEventsModule.getConfigurations()
        }

    private val getCache: () -> SdkEventsHandler
        get() = {
            SdkEventsModule.getEventHandler()
        }

    private val getPreferences: () -> SharedPreferences?
        get() = {
            SdkEventsModule.getPreferences()
        }

    // mappers
    private fun JSONArray?.parseEventNames(): List<String>? {
        if (this == null || this.length() <= 0) {
            return null
        }
        return mutableListOf<String>().apply {
            for (i in 0 until length()) {
                add(getString(i))
            }
        }
    }
}
