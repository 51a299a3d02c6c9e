package com.instabug.bug.configurations

/**
 * The bug-reporting settings that come from the server: the features response's JSON and the SDK's own
 * feature values (by key).
 */
interface BugConfigurations {
    /** Applies the features response; false if it could not be read. */
    fun parseConfig(featuresConfig: String?): Boolean

    fun handle(featuresConfig: Map<Int, Any>)
}
