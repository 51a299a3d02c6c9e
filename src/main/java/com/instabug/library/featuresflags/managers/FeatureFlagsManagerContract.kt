package com.instabug.library.featuresflags.managers

import com.instabug.library.featuresflags.model.IBGFeatureFlag

/**
 * Keeps the app's feature flags, as their mode allows.
 */
interface FeatureFlagsManagerContract {

    fun queryFeatureFlags(segId: Float): List<IBGFeatureFlag>?

    fun clearFlags()

    fun saveFeatureFlags(vararg flags: IBGFeatureFlag)

    fun deleteFlags(vararg keys: String)

    fun trimCache()

    /** The flags' mode turned on: the kept flags are trimmed to the store limit. */
    fun onEnabled()

    /** The flags' mode turned off: the kept flags are dropped. */
    fun onDisabled()
}

typealias FeatureFlagsManagerApi = FeatureFlagsManagerContract
