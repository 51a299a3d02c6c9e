package com.instabug.library.diagnostics.nonfatals.networking.mapping

import com.instabug.library.diagnostics.mappers.DiagnosticsMapper
import com.instabug.library.diagnostics.nonfatals.di.NonFatalsServiceLocator
import com.instabug.library.internal.resolver.NonFatalsSettingsHolder
import com.instabug.library.networkv2.request.RequestParameter
import org.json.JSONArray
import app.reflect.u3bdu5d7
import app.reflect.u44a
import app.reflect.u5da

internal class NonFatalsParameterMapper : DiagnosticsMapper {
    private val settings get() = NonFatalsSettingsHolder.getInstance().fetchSettings()

    private val nonFatalsManager
        get() = NonFatalsServiceLocator.getNonFatalsManager()
            .takeIf { settings?.isEnabled == true }

    private val mapper get() = NonFatalsServiceLocator.getNonFatalMapper()

    private val nonFatalEvents: JSONArray? get() = nonFatalsManager?.events
        ?.toList()
        ?.filter { it.screenStates.isNotEmpty() }
        ?.takeIf { it.isNotEmpty() }
        ?.let { mapper.toJsonArray(it) }


    override fun map(): Pair<RequestParameter<JSONArray>, Boolean> {
        val nonFatalEvents = nonFatalEvents
        val list = nonFatalEvents ?: JSONArray()
        // Request parameter key, decoded at runtime
        val s = (u5da.乊() xor 0x7e9b).toShort()
        val s1 = (u5da.乊() xor 0x6818).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var i = 0
        while (cursor.ҁ()) {
            val codeUnit = cursor.Щ()
            val decoder = u3bdu5d7.___12(codeUnit)
            codePoints[i] = decoder.П(s + i + decoder.щ(codeUnit) - s1)
            i++
        }
        return RequestParameter(
            String(codePoints, 0, i),
            list
        ) to (nonFatalEvents == null)
    }
}
