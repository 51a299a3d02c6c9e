package com.instabug.library.featuresflags.caching

import com.instabug.library.featuresflags.model.IBGFeatureFlag

/**
 * Where the feature flags are kept.
 */
interface FeatureFlagsCache {

    /** The flags kept, for a session sampled at [percentage]. */
    fun getFlags(percentage: Float): List<IBGFeatureFlag>

    fun insert(vararg flags: IBGFeatureFlag)

    fun deleteByKeys(keys: List<String>)

    fun deleteAll()

    /** Keeps at most [limit] flags, dropping the oldest; returns how many were dropped. */
    fun trimToLimit(limit: Int): Int
}
