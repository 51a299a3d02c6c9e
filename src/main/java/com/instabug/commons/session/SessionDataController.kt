package com.instabug.commons.session

import com.instabug.commons.di.CommonsLocator
import com.instabug.library.sessionV3.providers.FeatureSessionDataController
import org.json.JSONException

/**
 * A [FeatureSessionDataController] implementation that collects and processes session data
 */
internal object SessionDataController : FeatureSessionDataController {

    private val cachingHandler: IncidentSourceContract
        get() = CommonsLocator.sessionIncidentCachingHandler

    /**
     * Collects and processes session data for the specified session IDs
     * @param sessionIds List of session IDs to process
     * @return Map of session IDs to their associated data
     */
    @Throws(JSONException::class)
    override fun collectSessionsData(sessionIds: List<String>) =
        sessionIds
            .let { sessionsList ->
                cachingHandler.queryBySessionIds(sessionsList) // get stored incidents for these sessions
            }
            .let { incidents ->
                buildSessionDataMap(incidents)  // creates a map of sessionId to its session data
            }
            .let { data ->
                // ensure that all sessions are represented, even if they have no stored data
                addMissingSessions(data, sessionIds)
            }


    /**
     * Deletes session data for the specified session IDs from the cache
     * @param sessionIds List of session IDs whose data should be deleted
     */
    override fun dropSessionData(sessionIds: List<String>) {
        cachingHandler.deleteBySessionIds(sessionIds)
    }
}
