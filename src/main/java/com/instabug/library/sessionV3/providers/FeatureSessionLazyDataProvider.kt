package com.instabug.library.sessionV3.providers

/**
 * A feature that tells, for each of the given data keys, whether its session data is ready to be sent.
 */
interface FeatureSessionLazyDataProvider {
    fun isDataReady(keys: List<String>): Map<String, Boolean>
}
