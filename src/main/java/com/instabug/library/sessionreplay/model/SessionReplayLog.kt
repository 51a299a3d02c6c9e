package com.instabug.library.sessionreplay.model

import org.json.JSONObject

/**
 * One entry of a session replay: its log type and its JSON form (see [SessionReplayLogEntry]).
 */
interface SessionReplayLog {
    val logType: String
    val srJsonRep: JSONObject?
}
