package com.instabug.library.diagnostics.sdkEvents

import com.instabug.library.diagnostics.sdkEvents.di.SdkEventsModule
import com.instabug.library.diagnostics.sdkEvents.mappers.SdkEventJsonMapper
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord
import com.instabug.library.networkv2.request.RequestParameter
import org.json.JSONArray
import app.reflect.u43fu5d7
import app.reflect.u44du41f

internal object SdkEventsDispatcher {

    fun dispatchEvents(
        params: List<RequestParameter<*>>?,
        cache: SdkEventsHandler = SdkEventsModule.getEventHandler()
    ) {
        if (params == null) return
        val sdkEventsParameter = params.find {
            it.key == u44du41f.Ꭲ("", (u43fu5d7.___22() xor 0xffffb951.toInt()).toShort())
        } ?: return
        val eventsJson = sdkEventsParameter.value as? JSONArray
        val events = SdkEventJsonMapper.fromJsonArray(eventsJson) ?: return
        cache.addEvents(events.map { SdkEventRecord(it.name, it.count) })
    }
}
