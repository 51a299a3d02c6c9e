package com.instabug.library.sessionV3.cache

import com.instabug.library.featuresflags.managers.FeatureFlagsManagerApi
import com.instabug.library.featuresflags.model.IBGFeatureFlag

/**
 * Links the app's feature flags to the v3 session that they were on in.
 */
interface SessionFeaturesFlagsCacheManager {
    /**
     * Keeps the flags on now for the session stored under [sessionRowId].
     */
    fun saveFeaturesFlags(sessionRowId: Long)
}

/**
 * Keeps each session's flags in memory, by the session's row id.
 */
class SessionFeaturesFlagsCacheManagerImpl(
    private val featureFlagsManager: FeatureFlagsManagerApi
) : SessionFeaturesFlagsCacheManager {

    private val flagsBySession = HashMap<Long, List<IBGFeatureFlag>>()

    override fun saveFeaturesFlags(sessionRowId: Long) {
        // all of the kept flags (the whole of the store limit)
        val flags = featureFlagsManager.queryFeatureFlags(1f) ?: return
        synchronized(flagsBySession) {
            flagsBySession[sessionRowId] = flags
        }
    }
}
