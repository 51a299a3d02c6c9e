package com.instabug.commons.session

import com.instabug.commons.models.Incident

/**
 * Links incidents (crashes, ANRs, hangs, terminations) to the v3 sessions they happened in.
 */
interface SessionLinker {

    /** Links [incident] to the current session, with the upload [attempts] made for it so far. */
    fun handleIncident(incident: Incident, attempts: Int)

    /** Records that the session [sessionId] waits for an incident of [type] that it may have raised. */
    fun markWaiting(sessionId: String, type: Incident.Type)

    /** Links the incident [incidentUuid] (null: none happened) of [type] to the session [sessionId]. */
    fun linkIncident(sessionId: String?, incidentUuid: String?, type: Incident.Type)

    /** For each session id, whether all of its incidents are linked (true when it has none). */
    fun getSessionsStoreState(sessionIds: List<String>): Map<String, Boolean>
}
