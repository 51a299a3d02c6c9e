package com.instabug.commons.session

import com.instabug.commons.models.Incident

/**
 * Keeps the sessions' incident records in memory for the life of the process.
 */
class InMemoryIncidentSource : IncidentSourceContract {

    private val records = mutableListOf<SessionRecord>()

    @Synchronized
    override fun insert(record: SessionRecord) {
        records.removeAll { it.sessionId == record.sessionId && it.type == record.type && it.incidentUuid == record.incidentUuid }
        records.add(record)
    }

    override fun storeIncident(sessionId: String, incidentUuid: String?, type: Incident.Type, attempts: Int) {
        insert(SessionRecord(sessionId = sessionId, incidentUuid = incidentUuid, type = type, attempts = attempts))
    }

    @Synchronized
    override fun queryBySessionIds(sessionIds: List<String>): List<SessionRecord> =
        records.filter { it.sessionId in sessionIds }

    @Synchronized
    override fun deleteBySessionIds(sessionIds: List<String>) {
        records.removeAll { it.sessionId in sessionIds }
    }

    @Synchronized
    override fun trimToLimit(sessionId: String, targetType: Incident.Type, maxCount: Int) {
        val matching = records.filter { it.sessionId == sessionId && it.type == targetType }
            .sortedBy { it.timestamp }
        val excess = matching.size - maxCount
        if (excess > 0) records.removeAll(matching.take(excess).toSet())
    }
}
