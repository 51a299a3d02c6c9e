package com.instabug.commons.session

import com.instabug.commons.models.Incident

data class SessionRecord(
    val sessionId: String,
    val incidentUuid: String?, // null for session-level incidents
    val type: Incident.Type,
    val attempts: Int = 0,
    val timestamp: Long = System.currentTimeMillis(),
) {
    fun hasAttempts() = attempts > 0
}
