package com.instabug.bug.proactivereporting.configs

/**
 * The proactive-reporting settings: enabled as the remote config and the feature cache say, whether the prompt was
 * shown and when last, and its timeout and interval (cached values first, then the stored ones).
 */
interface ProactiveReportingConfigsProvider {
    var isEnabledCache: Boolean
    var enabled: Boolean
    var shown: Boolean
    var lastShown: Long
    var timeoutCache: Long
    var intervalCache: Long

    fun isEnabled(): Boolean
    fun getTimeout(): Long
    fun setTimeout(timeout: Long)
    fun getInterval(): Long
    fun setInterval(interval: Long)
}
