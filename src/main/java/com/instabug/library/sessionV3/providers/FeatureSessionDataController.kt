package com.instabug.library.sessionV3.providers

import com.instabug.library.model.v3Session.IBGSessionData

/**
 * A feature's part of the v3 sessions' payloads: it collects its data for the given sessions and drops it
 * once they are sent.
 */
interface FeatureSessionDataController {

    fun collectSessionsData(sessionIds: List<String>): Map<String, IBGSessionData>

    fun dropSessionData(sessionIds: List<String>)
}
