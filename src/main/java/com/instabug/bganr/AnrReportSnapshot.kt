package com.instabug.bganr

import com.instabug.anr.model.AnrIncident

/**
 * What the past runs' sessions held, as the background ANR coordinator reads it: the ANR incidents built from
 * them, the names (ids) of the sessions read, and the timestamps of the exits that were matched to a session
 * (the early ANR detection leaves those out).
 */
class ReportSnapshot(
    val incidents: List<AnrIncident>,
    val sessionIds: List<String>,
    val earlyAnrData: List<Long>
) {
    override fun toString(): String = "ReportSnapshot($incidents, $sessionIds, $earlyAnrData)"
}
