package com.instabug.library.diagnostics.nonfatals.networking.mapping

import com.instabug.library.diagnostics.nonfatals.model.NonFatalEvent
import org.json.JSONArray
import org.json.JSONObject

/** The non-fatal events as the sync sends them: each event's values and screen states under their names. */
internal class NonFatalEventsJsonMapper : NonFatalsMapper {

    override fun toJsonArray(events: List<NonFatalEvent>): JSONArray = JSONArray().apply {
        events.forEach { event ->
            put(
                JSONObject()
                    .put("timestamp", event.timestamp)
                    .put("level", event.level)
                    .put("userId", event.userId)
                    .put("deviceId", event.deviceId)
                    .put("errorMessage", event.errorMessage)
                    .put("appVersion", event.appVersion)
                    .put("stackTrace", event.stackTrace)
                    .put("sessionId", event.sessionId)
                    .put("retryCount", event.retryCount)
                    .put("screenStates", JSONArray().apply {
                        event.screenStates.forEach { screen ->
                            put(
                                JSONObject()
                                    .put("viewName", screen.viewName)
                                    .put("startTime", screen.startTime)
                                    .put("timestamp", screen.timestamp)
                            )
                        }
                    })
            )
        }
    }
}
