package com.instabug.commons.session

import com.instabug.commons.models.Incident

/**
 * Where the sessions' incident records are kept.
 */
interface IncidentSourceContract {

    fun insert(record: SessionRecord)

    fun storeIncident(sessionId: String, incidentUuid: String?, type: Incident.Type, attempts: Int)

    fun queryBySessionIds(sessionIds: List<String>): List<SessionRecord>

    fun deleteBySessionIds(sessionIds: List<String>)

    /** Keeps at most [maxCount] records of [targetType] for [sessionId], dropping the oldest. */
    fun trimToLimit(sessionId: String, targetType: Incident.Type, maxCount: Int)
}
